/*
 * Static gate and dialog helpers for the app's business rules. The check methods read the cached
 * VIP and resume-review states from UserPrefs. When a check fails and showDialog is true, it
 * routes to the matching prompt: the VIP purchase page, a go-edit confirm dialog, or a
 * network-error toast. Most of the other methods are thin wrappers that fix titles, button labels
 * and click actions before handing off to the library DialogUtils. A few build AlertDialogs
 * directly for text input, photo source, duration and quick-reply choices. The gold unlock dialog
 * sends its request only after its confirm button is clicked.
 */
package com.belnenix.yiban.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.action.CommentReplyAction;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.view.UnreadView;
import com.belnenix.yiban.modules.message.bean.ChatUnlockResponse;
import com.belnenix.yiban.modules.offSingle.view.OffSinglePublishView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.UnlockVisitRequest;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.picker.PhotoPicker;
import io.rong.imkit.utilities.PermissionCheckUtil;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 业务弹框与权限检查（登录、会员、资料审核状态）
 * <p>
 * check 系列方法：条件满足返回 true；不满足时返回 false，showDialog 为 true 时给出对应提示。
 */
public class DialogUtils2 {

    /**
     * 资料审核状态：3 审核未通过，-100 状态获取失败
     */
    private static final int RESUME_NOT_PASSED = 3;
    /**
     * checkAccess fails only on these two values; every other resume state, including 0 or any
     * code not listed here, counts as allowed.
     */
    private static final int RESUME_UNKNOWN = -100;

    // ---- 登录 ----

    public static boolean checkLogin(Context context, boolean showDialog) {
        // Negates AuthGuard.checkTouristLogin and passes showDialog straight through, so any
        // prompt for a tourist account comes from that call and not from here.
        return !AuthGuard.checkTouristLogin(context, showDialog);
    }

    // ---- 会员 ----

    public static boolean checkVip(Context context, boolean showDialog) {
        // Any VIP state above 0 counts as a member; 0 and negative values fail. Example: state 2
        // returns true at once without prompting, while state 0 with showDialog false simply
        // returns false.
        if (UserPrefs.getVipState() > 0) {
            return true;
        }
        if (showDialog) {
            // With showDialog true, a failure jumps straight to the purchase page with flag true
            // and no question first; checkVipWithTip asks first and then opens the same page with
            // false.
            ActivityNavigator.openBuyVip(context, true);
        }
        return false;
    }

    /**
     * isVip, shouldShow, checkVipOrShowDialog and checkVipMessageAccess all delegate unchanged to
     * checkVip, so a change to checkVip changes every one of them.
     */
    public static boolean isVip(Context context, boolean showDialog) {
        return checkVip(context, showDialog);
    }

    public static boolean shouldShow(Context context, boolean showDialog) {
        return checkVip(context, showDialog);
    }

    public static boolean checkVipOrShowDialog(Context context, boolean showDialog) {
        return checkVip(context, showDialog);
    }

    public static boolean checkVipMessageAccess(Context context, boolean showDialog) {
        return checkVip(context, showDialog);
    }

    /**
     * 非会员时弹出带说明的开通会员弹框
     */
    public static boolean checkVipWithTip(final Context context, String tip, boolean showDialog) {
        if (UserPrefs.getVipState() > 0) {
            return true;
        }
        if (showDialog) {
            // The method returns false immediately while this dialog is still showing. The
            // caller's tip becomes the message under the fixed vip_dialog title, and the purchase
            // page opens only if the open_vip2 button is tapped.
            DialogUtils.showConfirmDialogMixed(context, R.string.vip_dialog, tip, R.string.open_vip2, R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openBuyVip(context, false);
                }
            });
        }
        return false;
    }

    // ---- 资料审核状态 ----

    public static boolean checkAccess(final Context context, boolean showDialog) {
        // Example: state 3 with showDialog true shows the edit prompt and returns false. State
        // -100 triggers a refetch and, only with showDialog true, a network toast. State 1 returns
        // true.
        int state = UserPrefs.getResumeState();
        if (state != RESUME_NOT_PASSED && state != RESUME_UNKNOWN) {
            return true;
        }
        if (state == RESUME_UNKNOWN) {
            // 状态未取到，重新获取
            new CertPresenter().clearFeed();
            // The refetch above runs even when showDialog is false; only the toast depends on the
            // flag. The call still returns false because the state is not yet known.
            if (showDialog) ToastUtils.showRes(R.string.net_error);
        } else if (showDialog) {
            // The message is resolved to a string here because showConfirmDialogMixed takes the
            // message as a String; the go_edit button opens the base-info editor.
            DialogUtils.showConfirmDialogMixed(context, R.string.tip, context.getString(R.string.state_nopassed), R.string.go_edit, R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openBaseInfoEdit(context);
                }
            });
        }
        return false;
    }

    /**
     * checkAllow through isPassed, sixteen methods in all, delegate unchanged to checkAccess. A
     * new rule on the resume state therefore belongs in checkAccess so all of them pick it up.
     */
    public static boolean checkAllow(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkAllowed(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkAreaAccess(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkViewMore(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkViewUser(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    /**
     * Despite its name, this checks only the resume state through checkAccess and not the VIP
     * state.
     */
    public static boolean checkVipAccess(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkUserStatus(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkUserState(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkStatus(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkCanChat(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkCanOperate(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkAndPrompt(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkPublishAllowed(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkAndShowDialog(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean checkWithDialog(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    public static boolean isPassed(Context context, boolean showDialog) {
        return checkAccess(context, showDialog);
    }

    // ---- 提示框 ----

    /**
     * 只有一个按钮的提示
     */
    public static Dialog showDialog(Context context, String message) {
        // Single-button dialog with the fixed tip title. showMessage, showMessageDialog,
        // showLimitDialog and the one-string showTipDialog all end here.
        return DialogUtils.showCancelDialog(context, R.string.tip, message);
    }

    public static Dialog showMessage(Context context, String message) {
        return showDialog(context, message);
    }

    public static Dialog showMessageDialog(Context context, String message) {
        return showDialog(context, message);
    }

    public static Dialog showTipDialog(Context context, String message) {
        return showDialog(context, message);
    }

    public static Dialog showLimitDialog(Context context, String message) {
        return showDialog(context, message);
    }

    public static Dialog showMessageDialog(Context context, String message, View.OnClickListener ok, View.OnClickListener cancel) {
        // Two-button variant with fixed tip, ok and cancel labels; each listener is handed
        // straight to the library.
        return DialogUtils.showConfirmDialogStringBothListeners(context, R.string.tip, message, R.string.ok, R.string.cancel, ok, cancel);
    }

    public static Dialog showOkTipDialog(Context context, int titleRes, String message, int btnRes, View.OnClickListener l) {
        // showSingleButtonDialog delegates here unchanged. Title and button label are resource
        // ids, while the message is a runtime string.
        return DialogUtils.showCancelDialogResButton(context, titleRes, message, btnRes, l);
    }

    public static Dialog showSingleButtonDialog(Context context, int titleRes, String message, int btnRes, View.OnClickListener l) {
        return showOkTipDialog(context, titleRes, message, btnRes, l);
    }

    public static Dialog showConfirmDialog(Context context, String title, String message, String btnText, View.OnClickListener l) {
        // String-based counterpart of showOkTipDialog: title and button text are plain strings.
        // The showTipDialog overload of the same shape delegates here.
        return DialogUtils.showCancelDialogWithListener(context, title, message, btnText, l);
    }

    public static Dialog showTipDialog(Context context, String title, String message, String btnText, View.OnClickListener l) {
        return showConfirmDialog(context, title, message, btnText, l);
    }

    public static Dialog showConfirmDialog(Context context, int titleRes, String message, int okRes, int cancelRes, View.OnClickListener l) {
        // Title and both button labels are resource ids around a runtime message string. Both
        // showTipDialog and showTwoButtonTipDialog of this shape land here.
        return DialogUtils.showConfirmDialogMixed(context, titleRes, message, okRes, cancelRes, l);
    }

    public static Dialog showTipDialog(Context context, int titleRes, String message, int okRes, int cancelRes, View.OnClickListener l) {
        return showConfirmDialog(context, titleRes, message, okRes, cancelRes, l);
    }

    public static Dialog showTwoButtonTipDialog(Context context, int titleRes, String message, int okRes, int cancelRes, View.OnClickListener l) {
        return showConfirmDialog(context, titleRes, message, okRes, cancelRes, l);
    }

    public static Dialog showTipDialog(Context context, int titleRes, String message, View.OnClickListener l) {
        // Only the title is a resource id here; the button labels are whatever
        // showConfirmDialogTitleRes picks.
        return DialogUtils.showConfirmDialogTitleRes(context, titleRes, message, l);
    }

    public static Dialog showConfirmDialog(Context context, int titleRes, int msgRes, View.OnClickListener l) {
        return DialogUtils.showConfirmDialogResIds(context, titleRes, msgRes, l);
    }

    public static Dialog showTipDialog(Context context, int titleRes, int msgRes, View.OnClickListener l) {
        return showConfirmDialog(context, titleRes, msgRes, l);
    }

    public static Dialog showConfirmDialog(Context context, int titleRes, int msgRes, View.OnClickListener ok, View.OnClickListener cancel) {
        return DialogUtils.showConfirmDialogTwoListeners(context, titleRes, msgRes, ok, cancel);
    }

    public static Dialog showTipDialog(Context context, int titleRes, int msgRes, View.OnClickListener ok, View.OnClickListener cancel) {
        return showConfirmDialog(context, titleRes, msgRes, ok, cancel);
    }

    public static Dialog showConfirmDialog(Context context, int titleRes, int msgRes, int okRes, int cancelRes,
                                           View.OnClickListener ok, View.OnClickListener cancel) {
        // Fullest overload: every label is a resource id and each button gets its own listener.
        // showConfirmDialogBothListeners is an alias of it.
        return DialogUtils.showConfirmDialogBothListeners(context, titleRes, msgRes, okRes, cancelRes, ok, cancel);
    }

    public static Dialog showConfirmDialogBothListeners(Context context, int titleRes, int msgRes, int okRes, int cancelRes,
                                                        View.OnClickListener ok, View.OnClickListener cancel) {
        return showConfirmDialog(context, titleRes, msgRes, okRes, cancelRes, ok, cancel);
    }

    /**
     * 删除确认
     */
    public static Dialog showDeleteDialog(Context context, View.OnClickListener l) {
        // showConfirmDialog(Context, listener) delegates here, so that overload is the delete
        // confirmation, while the two-listener overload below is the task-center tip. The argument
        // count alone decides which dialog appears.
        return DialogUtils.showConfirmDialogResIds(context, R.string.alert, R.string.sure_del, l);
    }

    public static Dialog showConfirmDialog(Context context, View.OnClickListener l) {
        return showDeleteDialog(context, l);
    }

    /**
     * 发布成功后提示去任务中心
     */
    public static Dialog showConfirmDialog(Context context, View.OnClickListener ok, View.OnClickListener cancel) {
        // Although it shares the showConfirmDialog name, this overload always shows the
        // task-center tip with ok and cancel labels.
        return DialogUtils.showConfirmDialogBothListeners(context, R.string.tip, R.string.dialog_task_center_tip, R.string.ok, R.string.cancel, ok, cancel);
    }

    /**
     * 提示发布心情
     */
    public static Dialog showBulletDialog(Context context, View.OnClickListener l) {
        // All texts are fixed; only the click listener differs per caller.
        return DialogUtils.showConfirmDialogButtonTexts(context, R.string.tip, R.string.dialog_publish_mood_tip, R.string.publish_mood, R.string.cancel, l);
    }

    /**
     * 带图片（可带标题）和一个按钮的弹框；图片、标题、按钮文字传 0 时使用默认
     */
    public static Dialog showImageDialog(Context context, int imgRes, int titleRes, String message, int btnRes,
                                         boolean cancelable, View.OnClickListener l) {
        // A 0 title or button id is turned into null before the call, because showDialogToImprove
        // takes strings; imgRes is passed as given, 0 included. Example: titleRes 0 with btnRes
        // auth_go gives a null title and the auth_go text.
        Dialog dialog = DialogUtils.showDialogToImprove(context, titleRes == 0 ? null : context.getString(titleRes), imgRes, message,
                btnRes == 0 ? null : context.getString(btnRes), l);
        // Cancelability is applied to the dialog the library returns. showAuthDialog passes its
        // own flag through, and showIconTipDialog always passes true with no title.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static Dialog showAuthDialog(Context context, int imgRes, int titleRes, String message, int btnRes,
                                        boolean cancelable, View.OnClickListener l) {
        return showImageDialog(context, imgRes, titleRes, message, btnRes, cancelable, l);
    }

    public static Dialog showIconTipDialog(Context context, int imgRes, String message, int btnRes, View.OnClickListener l) {
        return showImageDialog(context, imgRes, 0, message, btnRes, true, l);
    }

    /**
     * 操作前需先完成的认证（1 职业 2 学历 3 车 4 房 5 视频，其它为实名）
     */
    public static Dialog showTypeDialog(final Context context, final int type) {
        int[] titles = {R.string.job_auth_invite, R.string.edu_auth_invite, R.string.car_auth_invite, R.string.house_auth_invite, R.string.video_auth_invite};
        // Maps types 1 to 5 onto the titles array at index type-1. Any other value (0, negative or
        // above 5) falls back to the identity-auth title. Example: type 3 picks titles[2],
        // car_auth_invite.
        int title = type >= 1 && type <= 5 ? titles[type - 1] : R.string.iden_auth;
        // Image 0 and a null message leave only the title and the auth_go button for
        // showImageDialog to render.
        return showImageDialog(context, 0, title, null, R.string.auth_go, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This switch must stay in step with the titles array: the type that picked a
                // title also picks the page, and the default branch matches the fallback title.
                switch (type) {
                    case 1:
                        ActivityNavigator.openJobAuth(context);
                        break;
                    case 2:
                        ActivityNavigator.openEduAuth(context);
                        break;
                    case 3:
                        ActivityNavigator.openCarAuthSubmit(context);
                        break;
                    case 4:
                        ActivityNavigator.openHouseAuthSubmit(context);
                        break;
                    case 5:
                        ActivityNavigator.openVideoAuth(context);
                        break;
                    default:
                        ActivityNavigator.openSelectIdAuth(context);
                        break;
                }
            }
        });
    }

    // ---- 离开页面 ----

    /**
     * 注册流程中返回：确认后退出登录回到引导页
     */
    public static Dialog showBackAlert(final Context context, int msgRes) {
        // The regist_one_dialog_cancel label goes in the ok slot with no listener. The logout
        // listener sits in the cancel slot under the regist_one_dialog_ok label, so only that
        // second button leaves the registration flow. showAlert is an alias.
        return DialogUtils.showConfirmDialogBothListeners(context, R.string.alert, msgRes, R.string.regist_one_dialog_cancel,
                R.string.regist_one_dialog_ok, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openGuideAfterLogout(context);
                    }
                });
    }

    public static Dialog showAlert(Context context, int msgRes) {
        return showBackAlert(context, msgRes);
    }

    /**
     * 内容未保存时返回：确认后关闭页面
     */
    public static Dialog showDiscardDialog(final Context context) {
        return DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.dialog_discard_tip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context is finished; with any other Context the click does
                // nothing here. showSaveTipDialog and showExitDialog delegate to this method.
                if (context instanceof Activity) ((Activity) context).finish();
            }
        });
    }

    public static Dialog showSaveTipDialog(Context context) {
        return showDiscardDialog(context);
    }

    public static Dialog showExitDialog(Context context) {
        return showDiscardDialog(context);
    }

    // ---- 输入、选择 ----

    /**
     * 评论输入框，未发送的内容按心情保存为草稿
     */
    public static Dialog showInputDialog(Context context, int moodId, final CommentReplyAction.InputCallback callback, String hint) {
        // The draft key joins the mood id and a fixed suffix (mood 42 gives
        // "42mooddetailcommentcontent"), so each mood keeps its own unsent comment. The edit box
        // starts with that saved draft.
        final String draftKey = moodId + "mooddetailcommentcontent";
        final EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setText(UserPrefs2.getMoodCommentContent(draftKey));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The trimmed text is what gets checked and sent, so whitespace-only input
                        // counts as empty and shows the please_add_reply toast.
                        String text = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showRes(R.string.please_add_reply);
                        } else {
                            // 发出的内容先存作草稿（发送成功时清掉），关窗时不再存
                            ((Dialog) d).setOnDismissListener(null);
                            // Because the dismiss listener was removed just above, this trimmed
                            // text stays saved and is not overwritten by the raw box content when
                            // the dialog closes.
                            UserPrefs2.setMoodCommentContent(draftKey, text);
                            callback.onInput(text);
                        }
                    }
                })
                .create();
        // Any close that does not pass through a successful send saves the current raw text, blank
        // included, as this mood's draft. That covers cancel, back, an outside touch, and an empty
        // send, since the standard AlertDialog button closes the dialog after its click.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                UserPrefs2.setMoodCommentContent(draftKey, editText.getText().toString());
            }
        });
        // The dialog is shown before it is returned, so callers always receive a visible dialog.
        dialog.show();
        return dialog;
    }

    /**
     * 选择照片来源；身份证正面可拍照识别
     */
    public static void showPhotoPicker(final Context context, final PhotoPicker picker, boolean isCardFront) {
        // Only the ID-card front offers the camera route. Every other photo goes to the picker's
        // own dialog, and nothing is built here; showPhotoSourceDialog and showImageSelector
        // always take this branch.
        if (!isCardFront) {
            picker.showPickDialog();
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first item, the camera; any other index opens the
                        // single-image gallery.
                        if (which == 0) {
                            ActivityNavigator.openIdCardCamera(context);
                        } else {
                            picker.openGallerySingle();
                        }
                    }
                }).show();
    }

    public static void showSelectDialog(Context context, PhotoPicker picker, boolean isCardFront) {
        showPhotoPicker(context, picker, isCardFront);
    }

    public static void showPhotoSourceDialog(Context context, PhotoPicker picker) {
        showPhotoPicker(context, picker, false);
    }

    public static void showImageSelector(Context context, PhotoPicker picker) {
        showPhotoPicker(context, picker, false);
    }

    /**
     * 录制认证视频：已有相机权限直接录制，否则申请权限（结果在页面的 onRequestPermissionsResult 中处理，requestCode 1002）
     */
    public static AlertDialog showVideoPermissionDialog(Activity activity) {
        // When camera permission is already held, recording starts at once with no prompt. Both
        // paths return null, so callers must not treat the result as a dialog to dismiss.
        if (PermissionCheckUtil.checkPermissions(activity, PermissionUtils.PermissionGroup.CAMERA)) {
            VideoUtils.startVideoRecord(activity, 2);
        } else {
            ActivityCompat.requestPermissions(activity, PermissionUtils.PermissionGroup.CAMERA, 1002);
        }
        return null;
    }

    /**
     * 选择脱单时长（月）
     */
    public static void showDurationDialog(Context context, String duration, final OffSinglePublishView view) {
        final NumberPicker picker = new NumberPicker(context);
        // The bounds are set before setValue so the incoming value is applied within the 1 to 120
        // month range.
        picker.setMinValue(1);
        picker.setMaxValue(120);
        // Example: "6" preselects 6, while a non-numeric or null duration throws
        // NumberFormatException and falls back to 1.
        try {
            picker.setValue(Integer.parseInt(duration));
        } catch (NumberFormatException e) {
            picker.setValue(1);
        }
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The month count is read only when ok is tapped and then handed to
                        // onTypeSelected; cancel reports nothing.
                        view.onTypeSelected(picker.getValue());
                    }
                }).show();
    }

    // ---- 聊天、金币 ----

    /**
     * 聊天次数已用完：说明 + 开通会员
     */
    public static Dialog showChatLimitDialog(final Context context, ChatUnlockResponse.ChatUnlockData data, String userId, String nick, int giff) {
        // Each limit-explanation line is followed by a newline, then the buy-VIP text is appended,
        // and trim drops the trailing newline when that text is empty. Example: ["a","b"] with "c"
        // gives "a\nb\nc", and with "" gives "a\nb".
        StringBuilder message = new StringBuilder();
        if (data.getChatNumLimitExplain() != null) {
            for (String line : data.getChatNumLimitExplain()) {
                message.append(line).append('\n');
            }
        }
        if (!TextUtils.isEmpty(data.getBuyVipAddChatNumExplain())) {
            message.append(data.getBuyVipAddChatNumExplain());
        }
        return DialogUtils.showConfirmDialogMixed(context, R.string.tip, message.toString().trim(), R.string.open_vip2, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openBuyVip(context, false);
            }
        });
    }

    /**
     * 蜜度
     */
    public static Dialog showIntimacyDialog(Context context, String targetId, int userId, String chatTitle, ChatConfigResponse.ChatConfig chatData) {
        // Only chatTitle and the intimacy value reach the dialog; the second line reads "蜜度 "
        // followed by the number, for example "蜜度 1".
        return DialogUtils.showCancelDialog(context, R.string.midu_web_title, chatTitle + "\n蜜度 " + chatData.getChatIntimacy());
    }

    /**
     * 快捷回复：选一条回复发给对方
     */
    public static Dialog showGiftDialog(Context context, List<?> replies, List<?> notReplyUserIds, final int userId, final UnreadView callback) {
        // Each reply is shown through String.valueOf, so any element type works and a null element
        // appears as "null".
        String[] items = new String[replies.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(replies.get(i));
        }
        return new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped text is sent to a new copy of notReplyUserIds, whose elements
                        // are treated as Integer ids. The open dialog itself is passed to
                        // sendMessagesDelayed along with the callback.
                        ChatManager.sendMessagesDelayed(new ArrayList<>((List<Integer>) notReplyUserIds), items[which], (AlertDialog) dialog, false, callback);
                    }
                }).show();
    }

    /**
     * 确认花费金币解锁访客（visit/goldUntie），成功后回调；金币不足（460）去充值
     */
    public static Dialog showGoldDialog(final Context context, final int giftId, int goldCount, final DialogCallback callback) {
        // goldCount only fills in the cost text, and giftId goes into UnlockVisitRequest. Nothing
        // is requested until the confirm button is clicked.
        return DialogUtils.showConfirmDialog(context, context.getString(R.string.tip),
                context.getString(R.string.dialog_gold_cost_tip, goldCount), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiClient.getInstance().request(new UnlockVisitRequest(giftId), new ApiCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // onConfirm runs only after the server accepts the unlock, not
                                // when the button is tapped.
                                callback.onConfirm();
                            }

                            @Override
                            public void onFailure(BaseResponse response) {
                                // Code 460 opens the gold-coin dialog instead of a toast; every
                                // other failure shows the server's message text.
                                if (response.getCode() == 460) {
                                    ActivityNavigator.openGoldCoinDialog(context);
                                } else {
                                    ToastUtils.show(response.getMsg());
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Single-method callback that showGoldDialog fires once the unlock request succeeds.
     */
    public interface DialogCallback {
        void onConfirm();
    }
}
