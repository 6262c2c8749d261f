/*
 * Builds and shows app-styled dialogs on top of Android's AlertDialog. Each builder gets a dialog
 * from createDialog or createCancelableDialog and shows it (showGravityDialog only under a
 * condition). It then replaces the window content with a layout, fills the title, message and
 * button views found by id, wires click listeners, and returns the dialog so callers can keep or
 * dismiss it. Every button handler dismisses the dialog first and then calls the caller's
 * listener, if any, passing the clicked view. The varargs methods take any layout plus a list of
 * view ids that share one dismiss-and-callback listener. The showConfirmDialog, showTipDialog and
 * showDialog overloads forward to the named variants.
 */
package yiban.yiban1314.com.lib.widge.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * 公用的Dialog
 */
public class DialogUtils {
    /**
     * 带有标题的对话框,有标题,消息, 取消键, 确认键
     *
     * @param context
     * @param title
     * @param msg
     * @param l
     * @return
     */
    public static Dialog showConfirmDialog(final Context context,
                                           final String title, final String msg, final OnClickListener l) {

        // createDialog turns off cancelling, so the Back key cannot close this dialog; the two
        // buttons wired below are the way it closes.
        final AlertDialog dialog = createDialog(context);
        // show() has to come before setContentView. AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier, so the custom layout goes in
        // afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        // dialog_ok_cancel must contain tv_title, tv_message, btn_cancel and btn_ok, because each
        // lookup result is used without a null check.
        window.setContentView(R.layout.dialog_ok_cancel);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        // Cancel only dismisses and reports nothing back to the caller.
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        // l is invoked without a null check in this overload, so callers pass a non-null listener;
        // showConfirmDialogTitleRes below accepts null.
        window.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another dialog or finishes the Activity does so after this one is already
                // closing. The view handed on is the OK button itself.
                dialog.dismiss();
                l.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Same flow as the String showConfirmDialog, except that the title comes from a string
     * resource and l may be null, in which case OK only closes the dialog.
     */
    public static Dialog showConfirmDialogTitleRes(final Context context,
                                                   final int titleRes, final String msg, final OnClickListener l) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        window.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This guard is what makes l optional in this variant.
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }


    /**
     * Title and message both come from string resource ids. As in the String version, OK calls l
     * without a null check.
     */
    public static Dialog showConfirmDialogResIds(final Context context,
                                                 final int titleRes, final int msgRes, final OnClickListener l) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        window.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                l.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Like showConfirmDialogResIds, but Cancel also reports to the caller. Both cancelListener and
     * okListener are called without null checks, so both are needed.
     */
    public static Dialog showConfirmDialogTwoListeners(final Context context,
                                                       final int titleRes, final int msgRes, final OnClickListener okListener, final OnClickListener cancelListener) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelListener.onClick(v);
                    }
                });
        window.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                okListener.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Adds button captions from string resources to the resource-id confirm dialog. Cancel only
     * closes; OK closes and then calls l.
     */
    public static Dialog showConfirmDialogButtonTexts(final Context context,
                                                      final int titleRes, final int msgRes, final int okRes, final int cancelRes, final OnClickListener l) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);

        // These casts require btn_ok and btn_cancel to be Button views in dialog_ok_cancel.
        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                l.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Mixed form: the title and button captions are resource ids and the message is a plain
     * String. OK still calls l unguarded.
     */
    public static Dialog showConfirmDialogMixed(final Context context,
                                                final int titleRes, final String msg, final int okRes, final int cancelRes, final OnClickListener l) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                l.onClick(v);
            }
        });
        return dialog;
    }


    /**
     * msg is a Spanned, so any styling and spans it carries are kept when it is set on the message
     * view.
     */
    public static Dialog showConfirmDialogSpanned(final Context context,
                                                  final int title, final Spanned msg, final int okRes, final int cancelRes, final OnClickListener l) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        // LinkMovementMethod makes URLSpan or ClickableSpan ranges in msg respond to taps. Without
        // it those spans are drawn but ignore clicks.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                l.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Full resource-id variant with separate OK and Cancel callbacks. Each callback is optional: a
     * null listener means that button only closes the dialog.
     */
    public static Dialog showConfirmDialogBothListeners(Context context,
                                                        final int titleRes, final int msgRes, final int okRes, final int cancelRes, final OnClickListener okLinstener, final OnClickListener cancelListener) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okLinstener != null) {
                    okLinstener.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * Variant with a String title and message and resource captions. l may be null.
     */
    public static Dialog showLinkMessageDialog(Context context, String title,
                                               String msg, final int okRes, final int cancelRes, final OnClickListener l) {
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * Every text here is a String, so captions can be built at run time. Both listeners are
     * optional.
     */
    public static Dialog showConfirmDialogStringButtons(Context context,
                                                        final String title, final String msg, final String okText,
                                                        final String cancelText, final OnClickListener okLinstener,
                                                        final OnClickListener cancelListener) {
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        // TextView treats a null String as empty text, so a null okText or cancelText gives a
        // blank button.
        btnCancel.setText(cancelText);
        btnOk.setText(okText);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okLinstener != null) {
                    okLinstener.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * Same as showConfirmDialogBothListeners, except that the message is a String.
     */
    public static Dialog showConfirmDialogStringBothListeners(Context context,
                                                              final int titleRes, final String msg, final int okRes, final int cancelRes, final OnClickListener okLinstener, final OnClickListener cancelListener) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okLinstener != null) {
                    okLinstener.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * The caller decides cancelability here. With cancelable true, Back can close the dialog
     * without l ever being called.
     */
    public static Dialog showConfirmDialogCancelable(Context context,
                                                     final int titleRes, final String msg, final int okRes, final int cancelRes, final OnClickListener l, boolean cancelable) {

        // createCancelableDialog takes the place of createDialog in this method; that is the only
        // difference from showConfirmDialogMixed apart from the null check on l.
        final AlertDialog dialog = createCancelableDialog(context, cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 可以点击的Span 对话框，设置cancelable属性
     *
     * @param context
     * @param title
     * @param span
     * @param okRes
     * @param cancelRes
     * @param l
     * @param cancelable
     * @return
     */
    public static Dialog showSpannableDialog(Context context, final String title,
                                             final Spannable span, final int okRes, final int cancelRes, final OnClickListener l, boolean cancelable) {

        // cancelable is passed through createCancelableDialog, so when it is true Back closes the
        // dialog and l is not called.
        final AlertDialog dialog = createCancelableDialog(context, cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_ok_cancel);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        // setClickable combined with LinkMovementMethod lets ClickableSpan regions in span, such
        // as a linked phrase inside the message, handle their own taps. The buttons keep their
        // separate listeners.
        tvMsg.setClickable(true);
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsg.setText(span);

        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelRes);
        btnOk.setText(okRes);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 只有取消按钮
     *
     * @param context
     * @param titleRes
     * @param msg
     * @return
     */
    public static Dialog showCancelDialog(final Context context,
                                          final int titleRes, final String msg) {

        // dialog_cancle has a single button, btn_cancel. Here that button only closes the dialog
        // and no callback is involved.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        return dialog;
    }

    /**
     * 只有一个关闭按钮
     *
     * @param context
     * @param titleRes
     * @param msg
     * @return
     */
    public static Dialog showSureDialog(final Context context,
                                        final int titleRes, final String msg) {

        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        // dialog_sure reuses the btn_cancel id for its single button, so the same close-only
        // handler applies.
        window.setContentView(R.layout.dialog_sure);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        window.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        return dialog;
    }

    /**
     * 视频认证的鉴权弹框
     */
    public static Dialog showVideoAuthDialog(final Context context, String message, final View.OnClickListener toOpenListener, final View.OnClickListener toUploadListener) {
        // The window gravity is set to centre before the content goes in, so the dialog sits in
        // the middle of the screen.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_video_auth);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);

        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        // A null or empty message hides the message view. Otherwise surrounding whitespace is
        // trimmed; for example "  text \n" becomes "text".
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message.trim());
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        TextView tvVipMessage = (TextView) window.findViewById(R.id.tv_vip_message);
        // The colour resource's int value is concatenated in decimal into the font tag. For an
        // opaque colour the alpha byte makes that number negative; for example, 0xFF0000FF becomes
        // "-16776961". Html.fromHtml turns the markup into styled text.
        tvVipMessage.setText(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.c_main) + "'>开通VIP即可马上查看 ></font>"));
        // The VIP line itself is the tap target. It closes the dialog and then calls
        // toOpenListener when one is given.
        tvVipMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (toOpenListener != null) toOpenListener.onClick(v);
            }
        });


        TextView tvTip = (TextView) window.findViewById(R.id.tv_upload_tip);
        tvTip.setText(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.red) + "'>*</font>如已上传，请耐心等待审核"));


        // btn_to_sure acts as the upload button. iv_cancel below is a close icon that only
        // dismisses the dialog.
        Button btnToUpload = (Button) window.findViewById(R.id.btn_to_sure);

        ImageView imgCancel = (ImageView) window.findViewById(R.id.iv_cancel);
        imgCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The upload button closes the dialog first and then calls toUploadListener when it is
        // non-null.
        btnToUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (toUploadListener != null) {
                    toUploadListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 自定义布局的居中弹框，设置消息文字
     *
     * @param context
     * @param titleRes 布局
     * @param msg
     * @param ok
     * @param ids      点击后关闭弹框并回调的控件id
     * @return
     */
    public static Dialog showMessageDialog(final Context context,
                                           final int titleRes, final String msg, final OnClickListener ok, int... ids) {

        // titleRes is passed to setContentView, so it is a layout resource id, not a title string.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Any layout can be passed in. Only the views named in ids, plus an optional tv_message,
        // are touched.
        window.setContentView(titleRes);

        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        // tv_message is optional in the layout; if it is absent, msg is ignored.
        // StringUtils.formatText prepares the text, and what it changes is defined in that class.
        if (tvMessage != null) {
            tvMessage.setText(StringUtils.formatText(msg));
        }

        // Called with no ids, Java passes an empty array, so the loop wires nothing; ids is null
        // only when a caller passes null explicitly. All ids share one listener instance.
        if (ids != null) {
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ok != null) ok.onClick(v);
                }
            };
            // Every id must exist in the layout, because the findViewById result is used directly.
            // For example, ids {R.id.btn_ok, R.id.iv_cancel} make both views close the dialog and
            // call ok with whichever view was tapped.
            for (int i : ids) {
                window.findViewById(i).setOnClickListener(listener);
            }
        }
        return dialog;
    }

    /**
     * 带图片、消息和确认按钮的提示弹框
     *
     * @param context
     * @param title
     * @param imgId
     * @param msg
     * @param OkButtonText
     * @param ok
     * @return
     */
    public static Dialog showDialogToImprove(final Context context, String title, int imgId, String msg, String OkButtonText, final OnClickListener ok) {
        // Each optional argument falls back to what the layout already has. An empty title or
        // button text keeps the layout's own text, imgId 0 hides the image, and an empty msg hides
        // the message.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_to_improve);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        ImageView imgIcon = (ImageView) window.findViewById(R.id.iv_img);
        // 0 is never a valid Android resource id, so it serves as "no image" and hides the
        // ImageView instead of loading anything.
        if (imgId == 0) imgIcon.setVisibility(View.GONE);
        else imgIcon.setImageResource(imgId);

        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(msg)) tvMessage.setText(msg.trim());
        else tvMessage.setVisibility(View.GONE);

        Button btnToUpload = (Button) window.findViewById(R.id.btn_to_sure);
        // Only a non-empty caption replaces the button's text; null or "" leaves the layout's
        // default.
        if (!TextUtils.isEmpty(OkButtonText)) {
            btnToUpload.setText(OkButtonText);
        }
        ImageView imgCancel = (ImageView) window.findViewById(R.id.iv_cancel);
        imgCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnToUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 全屏dialog ,传入xml
     *
     * @param context
     * @param titleRes 布局
     * @param l
     * @param ids      点击后关闭弹框并回调的控件id
     * @return
     */
    public static Dialog showFullScreenDialog(final Context context,
                                              final int titleRes, final OnClickListener l, int... ids) {
        // Uses the same id wiring as showMessageDialog, but has no message and stretches the
        // window over the screen.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(titleRes);
        // Setting the window layout to MATCH_PARENT in both directions makes the dialog as wide
        // and tall as the screen. That is the only difference from showDialogWithViews.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if (ids != null) {
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (l != null) l.onClick(v);
                }
            };
            for (int i : ids) {
                window.findViewById(i).setOnClickListener(listener);
            }
        }
        return dialog;
    }

    /**
     * 自定义的xml的弹框 dialog ,传入xml
     */
    public static Dialog showDialogWithViews(final Context context,
                                             final int titleRes, final OnClickListener l, int... ids) {
        // Plain custom-layout dialog. There is no gravity or size change, so the window keeps what
        // the mydialog style and the layout give it.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(titleRes);

        if (ids != null) {
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (l != null) l.onClick(v);
                }
            };
            for (int i : ids) {
                window.findViewById(i).setOnClickListener(listener);
            }
        }
        return dialog;
    }

    /**
     * 设置Gravity 居中的自定义弹框
     */
    public static Dialog showGravityDialog(final Context context,
                                           final int titleRes, String message, final OnClickListener l, int... ids) {
        // Unlike the other builders, this one shows the dialog only when context is an Activity
        // that is not finishing.
        final AlertDialog dialog = createDialog(context);
        // When the context is not an Activity, for example an application context, the show is
        // skipped and the dialog comes back unshown with its views still wired.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(titleRes);

        // tv_message is optional in the layout. When it is present, message must be non-null
        // because it is trimmed.
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(message.trim());
        }

        // iv_cancel must exist in every layout passed here. It closes without calling l, while the
        // views in ids close and then call l.
        window.findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (ids != null) {
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (l != null) l.onClick(v);
                }
            };
            for (int i : ids) {
                window.findViewById(i).setOnClickListener(listener);
            }
        }
        return dialog;
    }

    /**
     * 全屏并设置背景的自定义弹框
     */
    public static Dialog showBackgroundDialog(final Context context,
                                              final int titleRes, final int backgroundId, final int backgroundRes, final OnClickListener l, int... ids) {
        // Full-screen custom dialog whose background is replaced at run time. backgroundId names a
        // view inside the layout, and backgroundRes is the drawable or colour resource put on it.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(titleRes);

        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This must follow setContentView, because the background view is looked up in the layout
        // just set.
        window.findViewById(backgroundId).setBackgroundResource(backgroundRes);

        if (ids != null) {
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (l != null) l.onClick(v);
                }
            };
            for (int i : ids) {
                window.findViewById(i).setOnClickListener(listener);
            }
        }
        return dialog;
    }

    /**
     * 只有取消按钮
     *
     * @param context
     * @param title
     * @param msg
     * @return
     */
    public static Dialog showCancelDialogWithListener(final Context context,
                                                      final String title, final String msg, final String btnText, final OnClickListener l) {

        // Single-button dialog with String texts. Unlike showCancelDialog, it sets the button's
        // caption, and a tap also calls l when l is non-null.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        // The button keeps the btn_cancel id even when its caption turns it into a confirm-style
        // action.
        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(btnText);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 只有取消按钮
     */
    public static Dialog showCancelDialogResWithListener(final Context context,
                                                         final int titleRes, final int msgRes, final int btnTextRes, final OnClickListener l) {

        // Resource-id form of showCancelDialogWithListener. l may be null.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);

        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);

        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(btnTextRes);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 只有取消按钮
     */
    public static Dialog showCancelDialogResButton(final Context context,
                                                   final int titleRes, final String msg, final int btnTextRes, final OnClickListener l) {

        // Uses a resource title and button caption with a String message. showTipDialog forwards
        // here.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(btnTextRes);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
        return dialog;
    }

    /**
     * 只有取消按钮
     */
    public static Dialog showCancelDialogText(final Context context,
                                              final String title, final String msg, final String btnText) {
        // String-only single-button dialog that just closes; there is no callback.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(btnText);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 只有取消按钮
     *
     * @param context
     * @param titleRes
     * @param msgRes
     * @param cancelRes
     * @return
     */
    public static Dialog showCancelDialogIds(final Context context,
                                             final int titleRes, final int msgRes, final int cancelRes) {

        // Resource-id single-button dialog with a caption and no callback.
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msgRes);
        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(cancelRes);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Same as showCancelDialogIds, except that the message is a String.
     */
    public static Dialog showCancelDialogStringRes(final Context context,
                                                   final int titleRes, final String msg, final int cancelRes) {
        final AlertDialog dialog = createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancle);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        Button btn = (Button) window.findViewById(R.id.btn_cancel);
        btn.setText(cancelRes);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 默认创建形式，不可取消
     *
     * @param context 应用程序的Context
     * @return 一般弹框
     */
    public static Dialog showConfirmDialog(final Context context,
                                           final int titleRes, final int msgRes, final int okRes, final OnClickListener l) {
        // Builds the resource-id confirm dialog and then replaces the OK caption. The cast to
        // TextView works because Button extends TextView. The Cancel caption stays as the layout
        // defines it, and l is still called unguarded by the delegate.
        Dialog dialog = showConfirmDialogResIds(context, titleRes, msgRes, l);
        ((TextView) dialog.getWindow().findViewById(R.id.btn_ok)).setText(okRes);
        return dialog;
    }

    /**
     * Overload taking five resource ids. It is identical to showConfirmDialogButtonTexts.
     */
    public static Dialog showConfirmDialog(final Context context,
                                           final int titleRes, final int msgRes, final int okRes, final int cancelRes, final OnClickListener l) {
        return showConfirmDialogButtonTexts(context, titleRes, msgRes, okRes, cancelRes, l);
    }

    /**
     * Overload that adds cancelable and forwards to showConfirmDialogCancelable.
     */
    public static Dialog showConfirmDialog(final Context context, final int titleRes, final String msg,
                                           final int okRes, final int cancelRes, final OnClickListener l, boolean cancelable) {
        return showConfirmDialogCancelable(context, titleRes, msg, okRes, cancelRes, l, cancelable);
    }

    /**
     * Single-button tip dialog that forwards to showCancelDialogResButton, so a null l only closes
     * the dialog.
     */
    public static Dialog showTipDialog(final Context context,
                                       final int titleRes, final String msg, final int btnTextRes, final OnClickListener l) {
        return showCancelDialogResButton(context, titleRes, msg, btnTextRes, l);
    }

    /**
     * Overload with the layout id named layoutRes. It forwards to showDialogWithViews.
     */
    public static Dialog showDialog(final Context context,
                                    final int layoutRes, final OnClickListener l, int... ids) {
        return showDialogWithViews(context, layoutRes, l, ids);
    }

    /**
     * Factory shared by most builders here. The mydialog style supplies the look, and
     * setCancelable(false) stops Back from closing the dialog, so only the wired views dismiss it.
     * The dialog is created but not shown.
     */
    public static AlertDialog createDialog(Context context) {
        return new AlertDialog.Builder(context,R.style.mydialog).
                setCancelable(false).
                create();
    }

    /**
     * Same as createDialog, but the caller chooses the cancel flag.
     */
    public static AlertDialog createCancelableDialog(Context context, boolean cancelable) {
        return new AlertDialog.Builder(context,R.style.mydialog).
                setCancelable(cancelable).
                create();
    }

    /**
     * @param context
     * @param isCancelable 是否可取消
     * @param isCloseOnKey 按键时是否关闭弹框并结束Activity
     * @return
     */
    public static AlertDialog createKeyDialog(Context context, boolean isCancelable, boolean isCloseOnKey) {
        // Installs an OnKeyListener in addition to the style and cancel flag. When isCloseOnKey is
        // true, context has to be an Activity, because the listener casts it in order to finish
        // it.
        return new AlertDialog.Builder(context,R.style.mydialog).
                setCancelable(isCancelable).
                setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves the key to normal dialog handling, so with
                        // isCancelable true the Back key still cancels.
                        if (!isCloseOnKey) {
                            return false;
                        } else {
                            // With isCloseOnKey set, any key event, not only Back, closes the
                            // dialog and finishes the Activity. Returning true consumes the event
                            // so the default handling does not also run.
                            dialog.dismiss();
                            ((Activity) context).finish();
                            return true;
                        }
                    }
                }).
                create();
    }
}
