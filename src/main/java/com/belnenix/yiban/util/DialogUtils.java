/*
 * Dialogs for reporting or blocking a user and for handling the server's answer.
 * showBlackListDialog, and its alias showMoreDialog, offer report and block. Report opens the
 * report page and notifies the presenter's view if it is a UserInfoCallback. Block asks for
 * confirmation in confirmBlacklist, which then calls presenter.handleAuthResult.
 * handleRequestResult turns a response code into a toast, posted events or an alert dialog.
 */
package com.belnenix.yiban.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.main.a.HideState;
import com.belnenix.yiban.modules.user.model.BlackStatus;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;

import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.ListDialog;
import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

public class DialogUtils {

    /**
     * Item order fixes the switch below: position 0 is report and position 1 is block.
     */
    public static Dialog showBlackListDialog(final Context context, final ActionPresenter presenter, final int id, final int type) {
        String[] items = new String[]{context.getString(R.string.report), context.getString(R.string.pull_black)};
        return ListDialog.show(context, context.getString(R.string.pull_black), items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id0) {
                switch (position) {
                    case 0:
                        ActivityNavigator.openReport(context, id, type, type);
                        // Lets an open user-info screen react once the report page has been
                        // launched.
                        if (presenter.getView() != null && presenter.getView() instanceof UserInfoCallback) {
                            ((UserInfoCallback) presenter.getView()).onReport();
                        }
                        break;
                    case 1:
                        confirmBlacklist(presenter, type, context);
                        break;
                }
            }
        });
    }

    /**
     * Adapts list-row clicks to a View.OnClickListener by storing the clicked position in the row
     * view's tag. The listener reads it with getTag(). The dialog has no title.
     */
    public static Dialog showItemListDialog(Context context, String[] items, View.OnClickListener listener) {
        return ListDialog.show(context, null, items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id0) {
                view.setTag(position);
                listener.onClick(view);
            }
        });
    }

    /**
     * Only the confirm button triggers the action, and a null presenter makes it a no-op.
     */
    public static void confirmBlacklist(final ActionPresenter presenter, final int UserId, final Context context) {
        DialogHelper.showConfirmDialogResIds(context, R.string.tip, R.string.go_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.handleAuthResult(UserId, context);
                }
            }
        });
    }

    /**
     * A null response shows the network-error toast. Code 200 posts BlackStatus(true) and then, by
     * falling through, also shows the message and posts HideState(true). Code 452 does only the
     * latter. Codes 453 and 454 show a modal alert with the server message. Any other code shows a
     * toast.
     */
    public static void handleRequestResult(BaseResponse stringResult, Context context) {
        if (stringResult != null) {
            switch (stringResult.getCode()) {
                case 200:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BlackStatus(true));
                    // 继续执行452的处理
                case 452:
                    ToastUtils.showText(stringResult.getMsg());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new HideState(true));
                    break;
                case 453:
                case 454:
                    DialogHelper.showCancelDialogResButton(context, R.string.alert, stringResult.getMsg(), R.string.ok_know, null);
                    break;
                default:
                    ToastUtils.showText(stringResult.getMsg());
                    break;
            }
        } else {
            ToastUtils.showRes(R.string.net_error);
        }
    }

    public static Dialog showMoreDialog(Context context, ActionPresenter presenter, int id, int type) {
        return showBlackListDialog(context, presenter, id, type);
    }

}
