/*
 * Shows a full-screen sheet, opened as soon as it is constructed, that offers to publish a text,
 * photo or video post. If no topic text was passed in, each choice opens topic selection with its
 * type code (1, 3 or 4). Otherwise the topic is forwarded as a MoodTag event and the matching
 * editor or picker opens. Each choice, and the close icon, dismisses the sheet, and the photo path
 * carries on in galleryListener once the picker returns.
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.util.AnimUtils;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class MoodPublishDialog {
    private Context context;
    private AlertDialog dialog;
    private ConstraintLayout selectLayout;
    private DrawableCenterTextView textButton, photoButton, videoButton;
    private ImageView closeButton;
    private String content;//已经输入的话题

    public MoodPublishDialog(Context context, String content) {
        this.context = context;
        this.content = content;
        // Not cancelable, so back does not close it. The layout is installed after show() and
        // stretched to fill the window.
        dialog = new AlertDialog.Builder(context, R.style.mydialog).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_mood_publish_select);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        selectLayout = window.findViewById(R.id.cl_publish_select);
        textButton = window.findViewById(R.id.dctv_mood_select_text);
        photoButton = window.findViewById(R.id.dctv_mood_select_photo);
        videoButton = window.findViewById(R.id.dctv_mood_select_video);
        closeButton = window.findViewById(R.id.iv_mood_select_close);
        // Only the first four of the eight radii are 12dp, so the white panel has rounded corners
        // on one side and square corners on the other.
        ShapeBackgrounds.setStrokeRadiiBackground(selectLayout, 0, 0, context.getResources().getColor(R.color.white),
                new float[]{ViewUtils.dpToPx(context, 12f), ViewUtils.dpToPx(context, 12f), ViewUtils.dpToPx(context, 12f),
                        ViewUtils.dpToPx(context, 12f), 0, 0, 0, 0});
        // Each button gets an entrance animation with a larger value than the one before it.
        AnimUtils.playEntranceAnimation(textButton, 3000f);
        AnimUtils.playEntranceAnimation(photoButton, 3800f);
        AnimUtils.playEntranceAnimation(videoButton, 4600f);
        bindClicks();
    }

    private void bindClicks() {
        ClickUtils.setOnClick(textButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // With a topic, the text path sends it through BaseUtils.postEvent, while the
                // photo and video paths post it sticky through EventBus.
                if (TextUtils.isEmpty(content)) {
                    ActivityNavigator.openSelectTopic(context, 1);
                } else {
                    BaseUtils.postEvent(new MoodTagResult.MoodTag(0, content));
                    ActivityNavigator.openMainSelectingType(context, 1);
                }
                dialog.dismiss();
            }
        });

        ClickUtils.setOnClick(photoButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (TextUtils.isEmpty(content)) {
                    ActivityNavigator.openSelectTopic(context, 3);
                } else {
                    // Opens a multi-select gallery for up to 9 photos. The result reaches
                    // galleryListener after this dialog has already been dismissed, and that
                    // listener still uses context and content.
                    new cn.finalteam.galleryfinal.picker.PhotoPicker(galleryListener, context).openGalleryMuti(9);
                }
                dialog.dismiss();
            }
        });

        ClickUtils.setOnClick(videoButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (TextUtils.isEmpty(content)) {
                    ActivityNavigator.openSelectTopic(context, 4);
                } else {
                    // Posted sticky so the video screen can still receive the tag if it subscribes
                    // after the post.
                    EventBus.getDefault().postSticky(new MoodTagResult.MoodTag(0, content));
                    ActivityNavigator.openVideoSelect(context, 1);
                }
                dialog.dismiss();
            }
        });

        ClickUtils.setOnClick(closeButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so galleryListener is already set when
     * bindClicks wires the photo button.
     */
    private cn.finalteam.galleryfinal.picker.PhotoCallback galleryListener = new cn.finalteam.galleryfinal.picker.PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
            // Only a non-empty selection goes on: the photo list and the topic are both posted
            // sticky, then the main screen opens with type 3. An empty or null result does
            // nothing.
            if (null != resultList && resultList.size() > 0) {
                EventBus.getDefault().postSticky(resultList);
                EventBus.getDefault().postSticky(new MoodTagResult.MoodTag(0, content));
                ActivityNavigator.openMainSelectingType(context, 3);
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {

        }
    };
}
