/*
 * Lets the user pick a topic for a new mood, or go on without one, before publishing.
 * SelectTopicFragment fills the content frame. The bottom button's action depends on its text and
 * on the publish type from the intent: 1 opens the publish screen, 3 opens a photo picker whose
 * callback hands the photos and topic on as sticky EventBus events, and 4 posts the tag sticky and
 * opens video selection.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.modules.mood.list.SelectTopicFragment;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ActivityNavigator;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class SelectTopicActivity extends BaseActivity2 {
    @BindView(R.id.fl_select_topic_content)
    FrameLayout flSelectTopicContent;

    @BindView(R.id.btn_no_select_topic)
    Button btnNoSelectTopic;
    private int fromType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Publish type from the intent, 1 when absent; it is passed to the fragment and picks the
        // button's branch.
        fromType = getIntent().getIntExtra(MoodPublishActivity.EXTRA_PUBLISH_TYPE, 1);

        setupHeaderTitleRes(R.layout.activity_select_topic, R.string.select_topic_title);

    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added under a tag so the photo callback can find it later and read the
        // chosen topic.
        SelectTopicFragment selectTopicFragment = SelectTopicFragment.newInstance(new SelectTopicFragment(), fromType);
        transaction.replace(R.id.fl_select_topic_content, selectTopicFragment, "SelectTopicFragment");
        transaction.commit();
        // When a publish screen is already open, the button is relabelled, which sends clicks to
        // the first branch below: post a tag with id 0 and just close.
        if (ActivityStack.hasActivity(MoodPublishActivity.class)) {
            btnNoSelectTopic.setText(R.string.no_select);
        }
        ClickUtils.setOnClick(btnNoSelectTopic, new ClickCallback() {
            @Override
            public void onClicked(Object data) {
                if (btnNoSelectTopic.getText().toString().equals(getString(R.string.no_select))) {
                    BaseUtils.postEvent(new MoodTagResult.MoodTag(0, btnNoSelectTopic.getText().toString()));
                    finish();
                } else {
                    // Types other than 1, 3 and 4 do nothing on click.
                    switch (fromType) {
                        case 1:
                            BaseUtils.postEvent(new MoodTagResult.MoodTag(0, btnNoSelectTopic.getText().toString()));
                            ActivityNavigator.openMoodPublish(context, fromType);
                            finish();
                            break;
                        case 3:
                            // pick up to 9 photos
                            new PhotoPicker(topicListener, context).openGalleryMuti(9);
                            break;
                        case 4:
                            // Sticky, so a subscriber registered after this post still gets the
                            // tag; unlike type 1, this screen is not finished here.
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new MoodTagResult.MoodTag(0, btnNoSelectTopic.getText().toString()));
                            ActivityNavigator.openVideoSelect(context, 1);

                            break;
                    }
                }
            }
        });
    }

    private PhotoCallback topicListener = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> datas) {
            // An empty or null selection does nothing and leaves this screen open.
            if (datas != null && datas.size() > 0) {

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(datas);
                // The photos are posted first, then the fragment's selected topic, or a tag with
                // id 0 and the button text when none is chosen.
                if (getSupportFragmentManager().findFragmentByTag("SelectTopicFragment") != null) {
                    if (((SelectTopicFragment) getSupportFragmentManager().findFragmentByTag("SelectTopicFragment")).getSelectedTopic() != null) {
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(((SelectTopicFragment) getSupportFragmentManager().findFragmentByTag("SelectTopicFragment")).getSelectedTopic());
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new MoodTagResult.MoodTag(0, btnNoSelectTopic.getText().toString()));
                    }

                }
                ActivityNavigator.openMoodPublish(context, 3);
                finish();
            }
        }

        // A failed pick leaves the screen as it is.
        @Override
        public void onFailure(int i, String s) {

        }
    };

    public PhotoCallback getTopicListener() {
        return topicListener;
    }
}
