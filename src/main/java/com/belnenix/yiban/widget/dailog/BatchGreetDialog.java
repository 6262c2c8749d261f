/*
 * Shows a modal dialog with a three-column grid of user avatars that can be ticked, then sends one
 * batch greeting for the ticked users. The constructor shows the dialog first and only then puts
 * the layout into its window, so every view is looked up from the window. Tapping a cell toggles
 * the selected flag on that user object and redraws the cell, and the send button reads the
 * selection back from the adapter. While skipCommunicateWords is false, the first send press opens
 * another screen and flips the flag, so only a later press reaches the network.
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.a.GreetingResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.feed.BatchRequest;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.RecyclerAdapter;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * Description :批量问候
 */
public class BatchGreetDialog {

    private Context context;
    /**
     * Handed to the adapter in setupViews; selection is kept on each user object's own selected
     * flag, not in the adapter.
     */
    private ArrayList<GreetingResponse.GreetingData.GreetingUser> users;
    /**
     * Gate for the send button: while false, a press opens another screen and sets this to true
     * instead of sending.
     */
    private boolean skipCommunicateWords;
    private AlertDialog dialog;

    public class GreetAdapter extends RecyclerAdapter implements View.OnClickListener {

        class GreetVH extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_user_head)
            ImageView ivUserHead;
            @BindView(R.id.iv_select_user_flag)
            ImageView ivSelectUserFlag;

            public GreetVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((GreetVH) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public GreetVH createHolder(ViewGroup parent, int viewType) {
            return new GreetVH(ViewUtils.inflate(parent.getContext(), R.layout.item_dialog_batch_greet, parent));
        }

        public void bindHolder(GreetVH holder, int position) {
            // Returns without binding when there is no item at this position.
            if (getItem(position) == null) return;
            GreetingResponse.GreetingData.GreetingUser item = (GreetingResponse.GreetingData.GreetingUser) getItem(position);
            ImageLoaderHelper.displayCircle(holder.ivUserHead, item.getAvatarUrl());
            if (item.isSelected()) {
                holder.ivSelectUserFlag.setImageResource(R.mipmap.ic_batch_greet_selected);
            } else {
                holder.ivSelectUserFlag.setImageResource(R.mipmap.ic_batch_greet_unselected);
            }
            // The position is stored as the tag so the one shared onClick can tell which cell was
            // tapped; the adapter itself is the listener for every cell.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only Integer tags are handled; example: tapping the third cell, tag 2, flips item
            // 2's flag and rebinds only that cell, which swaps its flag icon.
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                GreetingResponse.GreetingData.GreetingUser item = (GreetingResponse.GreetingData.GreetingUser) getItem(position);
                item.setSelected(!item.isSelected());
                notifyItemChanged(position);
            }
        }

        /**
         * Walks every item in order and collects the user ids of those flagged as selected; when
         * none are selected the list is empty, not null.
         */
        public List<Integer> getSelectedUserIds() {
            List<Integer> selectedUserIds = new ArrayList<>();
            for (GreetingResponse.GreetingData.GreetingUser item : (List<GreetingResponse.GreetingData.GreetingUser>) getData()) {
                if (item.isSelected()) {
                    selectedUserIds.add(item.getUserId());
                }
            }
            return selectedUserIds;
        }
    }

    public BatchGreetDialog(Context context, ArrayList<GreetingResponse.GreetingData.GreetingUser> users, boolean skipCommunicateWords) {
        this.context = context;
        this.users = users;
        this.skipCommunicateWords = skipCommunicateWords;
        // The dialog is shown before setContentView, because the content is set on its window
        // afterwards.
        dialog = DialogUtils.createDialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        // With no window, no layout or listeners are installed.
        if (window != null) {
            window.setContentView(R.layout.dialog_batch_greet);
            setupViews(window);
        }
    }

    private void setupViews(Window window) {
        ImageView ivClose = (ImageView) window.findViewById(R.id.iv_close_dialog);
        RecyclerView rvList = (RecyclerView) window.findViewById(R.id.rv_batch_greet);
        Button btnBatchGreet = (Button) window.findViewById(R.id.btn_batch_greet);
        CheckBox cbBatchGreet = (CheckBox) window.findViewById(R.id.cb_batch_greet);
        RoundAngleConstraintLayout rclBatchGreet = (RoundAngleConstraintLayout) window.findViewById(R.id.rcl_batch_greet);

        ShapeBackgrounds.setSolidBackground(rclBatchGreet, context.getResources().getColor(R.color.white), ViewUtils.dpToPx(context, 12.0F));
        ShapeBackgrounds.setHorizontalGradient(btnBatchGreet, new int[]{context.getResources().getColor(R.color.c_40d6bd), context.getResources().getColor(R.color.c_33c1cb)}, ViewUtils.dpToPx(context, 4.0F));

        // Three avatars per row.
        rvList.setLayoutManager(new GridLayoutManager(context, 3));
        GreetAdapter adapter = new GreetAdapter();
        rvList.setAdapter(adapter);
        adapter.setData(users);
        ClickUtils.setClickListener(ivClose, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        ClickUtils.setClickListener(btnBatchGreet, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // The selection is recomputed from the items' flags on each press, and again when
                // the request is built.
                if (ViewUtils.isNotEmpty(adapter.getSelectedUserIds())) {
                    if (!skipCommunicateWords) {
                        skipCommunicateWords = true;
                        ActivityNavigator.openCommunicateWords(context);
                        return;
                    }
                    if (!ViewUtils.isNetworkAvailable(context)) {
                        ToastUtils.showToast(R.string.on_net_error);
                        return;
                    }
                    // Disabled to block repeat sends while the request is in flight; onComplete
                    // re-enables it on every outcome.
                    btnBatchGreet.setEnabled(false);
                    // The request carries the selected user ids plus the checkbox state.
                    ApiClient.getInstance().batchGreet(new BatchRequest(adapter.getSelectedUserIds(), cbBatchGreet.isChecked()), new ApiCallback<BaseResponse>() {
                        @Override
                        public void onError(ApiException error) {
                            super.onError(error);
                            ToastUtils.showToast(UserPrefs2.getErrorTip());
                        }

                        @Override
                        public void onSuccess(BaseResponse result) {
                            // Only success closes the dialog; fail and error leave it open for
                            // another try.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtils.showToast(result.getMsg());
                        }

                        @Override
                        public void onFail(BaseResponse result) {
                            ToastUtils.showToast(result.getMsg());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            btnBatchGreet.setEnabled(true);
                        }
                    });
                } else {
                    ToastUtils.showToast(context.getString(R.string.brach_greet_no_select_tip));
                }
            }
        });
    }
}
