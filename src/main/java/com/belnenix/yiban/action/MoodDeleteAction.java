/*
 * Opens a list dialog for a mood's menu once the user is logged in. For the mood's author, picking
 * an item opens a delete confirmation that calls deleteMood. For anyone else, picking an item
 * opens the report screen. The dialog field holds whichever list dialog is showing, so the item
 * listener can dismiss it.
 */
package com.belnenix.yiban.action;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.widge.ListDialogUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class MoodDeleteAction extends ClickCallback {

    private final Context context;
    private int moodId, authorId;
    private ActionPresenter callback;
    /**
     * Set each time onClick shows a list, and read by that list's item listener.
     */
    private Dialog dialog;

    public MoodDeleteAction(Context context, int authorId, int moodId, ActionPresenter callback) {
        this.authorId = authorId;
        this.context = context;
        this.moodId = moodId;
        this.callback = callback;
    }

    @Override
    public void onClick(Object object) {
        // With no login, no menu is shown.
        if (!DialogUtils2.checkLogin(context, true))
            return;
        // The author branch is chosen only when the current user id equals authorId exactly.
        if (UserPrefs.getUserId() == authorId) {
            dialog = ListDialogUtils.showListDialog(context, context.getString(R.string.tip), new String[]{}, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // callback is used without a null check, so it must be non-null on this path;
                    // deleteMood runs only if the user confirms.
                    DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.del_mood_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.deleteMood(moodId);
                        }
                    });
                    // The list is dismissed right after the confirm dialog is requested, so only
                    // the confirmation stays up.
                    dialog.dismiss();
                }
            });
        } else {
            dialog = ListDialogUtils.showListDialog(context, context.getString(R.string.tip), new String[]{}, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the fixed value 3 with the author and mood ids; every item position
                    // leads to the same report call.
                    ActivityNavigator.openReport(context, 3, authorId, moodId);
                    dialog.dismiss();
                }
            });
        }
    }
}
