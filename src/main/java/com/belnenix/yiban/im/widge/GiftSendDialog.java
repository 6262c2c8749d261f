/*
 * Builds and shows a full-screen dimmed dialog announcing a received gift, with the gift image, a
 * sender line and three preset replies of which one is marked selected. The constructor only
 * prepares the window; show() inflates the layout and binds the views, and initViews wires the
 * clicks, so the view fields are null until show has run. The reply picked through selectContent
 * is kept as text and handed to the listener on send, while the cancel icon reports onClose; both
 * then dismiss the dialog.
 */
package com.belnenix.yiban.im.widge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;

/**
 * 礼物弹窗
 */
public class GiftSendDialog {

    /**
     * Held as Context, but show() only proceeds when it is an Activity that is not finishing.
     */
    private Context context;
    private AlertDialog dialog;
    private GiftSendListener listener;

    private String senderName;
    private String giftImageUrl;
    /**
     * Text of the currently chosen reply; it starts as the first option's text once show binds the
     * views.
     */
    private String selectedContent;

    private ImageView cancelButton;
    private TextView nameText;
    private ImageView giftImage;

    private LinearLayout contentOne;
    private LinearLayout contentTwo;
    private LinearLayout contentThree;
    private ImageView contentOneImage;
    private ImageView contentTwoImage;
    private ImageView contentThreeImage;
    private TextView contentOneText;
    private TextView contentTwoText;
    private TextView contentThreeText;

    private Button sendButton;

    public GiftSendDialog(Activity context, String giftImageUrl, String senderName) {
        this.context = context;
        this.senderName = senderName;
        this.giftImageUrl = giftImageUrl;

        // Cancelable is set, but the key listener in show consumes back and outside touches are
        // turned off below, so the dialog closes only through its buttons or dismiss().
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setCancelable(true);
        dialog = builder.create();
        // Copies the current window attributes and stretches them to the full screen size with a
        // 0.4 dim; FLAG_DIM_BEHIND is what makes dimAmount take effect.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewUtils.getScreenWidth(context);
        lp.height = ViewUtils.getScreenHeight(context);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        if (dialog == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            // Set after dialog.show() so it replaces the content the AlertDialog creates when
            // first shown; every findViewById below relies on this layout.
            window.setContentView(R.layout.dialog_gift_send_chat);
            window.setGravity(Gravity.CENTER_VERTICAL);
            // Returning true for the back key swallows it so the dialog stays open; other keys
            // return false and get default handling.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {    //监听返回键
                        return true;
                    }
                    return false;
                }
            });
            cancelButton = (ImageView) window.findViewById(R.id.iv_cancel);
            nameText = (TextView) window.findViewById(R.id.tv_send_name);
            giftImage = (ImageView) window.findViewById(R.id.iv_send_img);

            contentOne = (LinearLayout) window.findViewById(R.id.ll_send_content_one);
            contentTwo = (LinearLayout) window.findViewById(R.id.ll_send_content_two);
            contentThree = (LinearLayout) window.findViewById(R.id.ll_send_content_three);

            contentOneImage = (ImageView) window.findViewById(R.id.iv_send_content_one);
            contentTwoImage = (ImageView) window.findViewById(R.id.iv_send_content_two);
            contentThreeImage = (ImageView) window.findViewById(R.id.iv_send_content_three);

            contentOneText = (TextView) window.findViewById(R.id.tv_send_content_one);
            contentTwoText = (TextView) window.findViewById(R.id.tv_send_content_two);
            contentThreeText = (TextView) window.findViewById(R.id.tv_send_content_three);

            // Aligns the stored reply with the first option before any tap.
            selectedContent = contentOneText.getText().toString();

            sendButton = (Button) window.findViewById(R.id.btn_ok_send);

            initViews();
        }
    }

    /**
     * Runs only from show, after every view field is bound. The cancel and send handlers call the
     * listener without a null check, so setListener must come before the user can tap them.
     */
    private void initViews() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
                dismiss();
            }
        });
        nameText.setText("Ta给你送了" + senderName + "礼物");
        ImageLoaderHelper.displayImage2(giftImage, giftImageUrl);
        contentOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContent(1);
            }
        });
        contentTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContent(2);
            }
        });
        contentThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContent(3);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSend(selectedContent);
                dismiss();
            }
        });
    }

    /**
     * Marks the tapped option's icon as selected, resets the other two and copies that option's
     * text into selectedContent; for example position 2 stores the second option's text. Values
     * other than 1 to 3 change nothing.
     */
    private void selectContent(int position) {
        switch (position) {
            case 1:
                contentOneImage.setImageResource(R.mipmap.select_send_msg);
                contentTwoImage.setImageResource(R.mipmap.unselect_send_msg);
                contentThreeImage.setImageResource(R.mipmap.unselect_send_msg);
                selectedContent = contentOneText.getText().toString();
                break;
            case 2:
                contentTwoImage.setImageResource(R.mipmap.select_send_msg);
                contentOneImage.setImageResource(R.mipmap.unselect_send_msg);
                contentThreeImage.setImageResource(R.mipmap.unselect_send_msg);
                selectedContent = contentTwoText.getText().toString();
                break;
            case 3:
                contentThreeImage.setImageResource(R.mipmap.select_send_msg);
                contentOneImage.setImageResource(R.mipmap.unselect_send_msg);
                contentTwoImage.setImageResource(R.mipmap.unselect_send_msg);
                selectedContent = contentThreeText.getText().toString();
                break;
        }
    }

    /**
     * Only forwards to the AlertDialog, which the constructor always creates.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 礼物发送回调
     */
    public interface GiftSendListener {
        /**
         * 默认回复
         */
        void onSend(String content);

        /**
         * 关闭
         */
        void onClose();
    }

    /**
     * Must be set before the user can tap cancel or send; see initViews.
     */
    public void setListener(GiftSendListener listener) {
        this.listener = listener;
    }
}
