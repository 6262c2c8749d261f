/*
 * A BaseQuickAdapter for choosing a topic for a mood. Each row shows "#name" and, when the topic
 * has a label, a red tag with rounded corners. When the publish screen is already in the activity
 * stack, tapping a row saves the topic and closes this screen. Otherwise the action depends on the
 * type given to the constructor. Type 1 saves the topic, opens publishing and closes. Type 3
 * remembers the topic and opens the gallery for up to 9 photos. Type 4 remembers the topic, posts
 * it as a sticky EventBus event and opens video selection. Any other type does nothing.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.activity.MoodPublishActivity;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ActivityStack;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;

public class SelectTopicListAdapter extends BaseQuickAdapter<MoodTagResult.MoodTag, BaseVH> implements ClickUtils.OnClickCallback {
    private PhotoPicker photoPicker;
    private int type;
    /**
     * Set only for types 3 and 4 and exposed through getSelectedTopic. Type 1 and the already-open
     * path save the topic through BaseUtils instead.
     */
    private MoodTagResult.MoodTag selectedTopic;

    public SelectTopicListAdapter(int type, PhotoPicker imageSelector) {
        super(R.layout.item_select_mood_topic);
        this.type = type;
        this.photoPicker = imageSelector;
    }

    @Override
    protected void convert(BaseVH holder, MoodTagResult.MoodTag resultData) {
        bindTopic(holder, resultData);
    }

    protected void bindTopic(BaseVH holder, MoodTagResult.MoodTag topic) {
        holder.setTextValue(R.id.tv_mood_select_topic, "#" + topic.getName());
        // The tag is hidden when the label is empty. Its background and text are still set, so the
        // view is ready whenever it is shown.
        holder.setVisibleFlag(R.id.tv_topic_tag, !TextUtils.isEmpty(topic.getLabel()));
        ShapeBackgrounds.setSolidBackground(holder.getView(R.id.tv_topic_tag), mContext.getResources().getColor(R.color.red), ViewUtils.dp2px(mContext, 3f));
        holder.setTextValue(R.id.tv_topic_tag, topic.getLabel());
        // The tag is how onClick finds out which topic the tapped row holds.
        holder.getItemView().setTag(topic);
        ClickUtils.bindClick(holder.getItemView(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof MoodTagResult.MoodTag) {
            LogUtils.debug("onPrClickSelect", "" + type);
            // A publish screen is already open under this one, so the topic is saved for it and
            // this screen closes instead of opening a second publish screen.
            if (ActivityStack.contains(MoodPublishActivity.class)) {//已经开启过发布界面
                BaseUtils.saveSelectedTopic(((MoodTagResult.MoodTag) v.getTag()));
                ((Activity) mContext).finish();
            } else {
                switch (type) {
                    case 1:
                        BaseUtils.saveSelectedTopic(((MoodTagResult.MoodTag) v.getTag()));
                        ActivityNavigator.openMoodPublish(mContext, type);
                        ((Activity) mContext).finish();
                        break;
                    case 3:
                        setSelectedTopic(((MoodTagResult.MoodTag) v.getTag()));
                        // The picker is opened with a limit of 9 photos. The chosen topic stays in
                        // selectedTopic for whoever handles the picker result.
                        photoPicker.openGalleryMuti(9);
                        break;
                    case 4:
                        setSelectedTopic(((MoodTagResult.MoodTag) v.getTag()));
                        // postSticky keeps the event in EventBus, so a subscriber in the screen
                        // opened next still receives it after registering.
                        EventBus.getDefault().postSticky(getSelectedTopic());
                        ActivityNavigator.openVideoSelect(mContext, 1);
                        break;
                }
            }
        }
    }

    public MoodTagResult.MoodTag getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(MoodTagResult.MoodTag selectedTopic) {
        this.selectedTopic = selectedTopic;
    }
}
