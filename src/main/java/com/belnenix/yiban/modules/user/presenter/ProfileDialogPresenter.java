/*
 * Drives the paid-image download flow for a profile: requestPayInfo asks the server about a
 * target, and DownloadResultCallback turns the returned state or failure code into a dialog. That
 * dialog's confirm button calls downloadWxImage with a download type chosen by the branch that
 * showed it. downloadWxImage fetches a URL, hands it to DownloadUtils to save under the external
 * storage DCIM/wx folder and then posts a MoodListState event. The dialog field is shared: the
 * callback stores the dialog it shows, and buildVipTip's clickable link dismisses that dialog
 * before opening the VIP purchase screen.
 */
package com.belnenix.yiban.modules.user.presenter;

import android.app.Dialog;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.net.request.user.FeedIdRequest;
import com.belnenix.yiban.net.request.user.FeedTypeRequest;
import com.belnenix.yiban.modules.mood.bean.MoodListState;
import com.belnenix.yiban.modules.user.model.ProductResponse;
import com.belnenix.yiban.modules.user.model.ResourceResponse;
import com.belnenix.yiban.modules.user.view.UserDownloadView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ErrorDialogUtils;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.DownloadUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class ProfileDialogPresenter extends BaseModel<UserDownloadView> {

    /**
     * Each call gets a fresh DownloadResultCallback carrying targetId, so any dialog button later
     * downloads for the same target that was queried.
     */
    public void requestPayInfo(int targetId) {
        FeedIdRequest request = new FeedIdRequest(targetId);
        ApiClient.request(getView(), request, new DownloadResultCallback(targetId));
    }

    /*
     * 开始微信下载
     */
    public void downloadWxImage(int downType, int targetId) {
        // downType comes from the calling branch: 2 or 11 from the state dialogs, 1 after the
        // state-1 confirmation, and 12 or 3 after the 40000 or 436 failure prompts.
        FeedTypeRequest request = new FeedTypeRequest(downType, targetId);
        ApiClient.request(getView(), request, new HttpCallback<ResourceResponse>() {
            @Override
            public void onSuccess(ResourceResponse response) {
                // An empty or null URL only shows an error message; nothing is downloaded and no
                // event is posted.
                if (TextUtils.isEmpty(response.getData().getUrl()))
                    getView().showMessageRes(R.string.wx_url_empty_error);
                else {
                    // The file name is the current time in milliseconds, so repeated downloads
                    // into the same folder get distinct names unless two start within the same
                    // millisecond.
                    DownloadUtils.downloadImage(getView().getContext(),
                            response.getData().getUrl(),
                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/wx",
                            System.currentTimeMillis() + "",
                            getView().getContext().getResources().getString(R.string.down_success));
                    // The event is posted as soon as downloadImage returns; this code waits for no
                    // completion signal from the download.
                    BaseUtils.postEvent(new MoodListState(false, true));
                }
            }

            @Override
            public void onFail(ResourceResponse error) {
                super.onFail(error);
                getView().showMessage(error.getMsg());
            }
        });
    }

    /**
     * Maps the server's product state to a dialog; any state other than -1, 0, 1 or 2 shows
     * nothing.
     */
    private class DownloadResultCallback extends HttpCallback<ProductResponse> {

        private int targetId;

        public DownloadResultCallback(int targetId) {
            this.targetId = targetId;
        }

        @Override
        public void onSuccess(ProductResponse productResponse) {
            final ProductResponse.ProductInfo info = productResponse.getData();
            // -1 offers gold coins instead of a download; 0 and 2 show the same dialog but
            // download as type 2 and type 11; 1 shows a plain confirm dialog without the VIP link
            // and does not store it in dialog.
            switch (info.getState()) {
                case -1:
                    dialog = DialogUtils.showSpannableDialog(getView().getContext(), info.getTitle(), buildVipTip(info.isShowVipTip(), info.getContent()),
                            R.string.buy_gold, R.string.cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityNavigator.openGoldCoinDialog(getView().getContext());
                                }
                            }, true);
                    break;
                case 0:
                    dialog = DialogUtils.showSpannableDialog(getView().getContext(), info.getTitle(), buildVipTip(info.isShowVipTip(), info.getContent()),
                            R.string.down1, R.string.cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    downloadWxImage(2, targetId);
                                }
                            }, true);
                    break;
                case 1:
                    DialogUtils.showConfirmDialogStringButtons(getView().getContext(), info.getTitle(), info.getContent(), getView().getContext().getString(R.string.sure), getView().getContext().getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    downloadWxImage(1, targetId);
                                }
                            }, null);
                    break;
                case 2:
                    dialog = DialogUtils.showSpannableDialog(getView().getContext(), info.getTitle(), buildVipTip(info.isShowVipTip(), info.getContent()),
                            R.string.down1, R.string.cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    downloadWxImage(11, targetId);
                                }
                            }, true);
                    break;
            }
        }

        @Override
        public void onFail(final ProductResponse error) {
            super.onFail(error);
            // Only codes 436 and 40000 get a confirm prompt that still allows a download; every
            // other code goes to the shared error dialog.
            if (error.getCode() == 436 || error.getCode() == 40000)
                DialogUtils.showConfirmDialogMixed(getView().getContext(), R.string.tip, error.getMsg(), R.string.sure, R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (error.getCode() == 40000)
                                    downloadWxImage(12, targetId);
                                else
                                    downloadWxImage(3, targetId);
                            }
                        });
            else
                ErrorDialogUtils.showErrorDialog(getView().getContext(), error.getMsg(), error.getCode());
        }

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().showMessage(UserPrefs2.getNetErrorTip());
        }
    }

    /**
     * Holds the last dialog returned by showSpannableDialog so the VIP link can close it before
     * navigating; it stays null until state -1, 0 or 2 has been handled.
     */
    private Dialog dialog;

    //vip对话框显示内容
    private Spannable buildVipTip(boolean is, String string) {
        // When is is false the content is returned unchanged, only wrapped as a Spannable, and no
        // link is added.
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        if (is) {
            String txt = "\n\nvip有免费次数赠送，去了解>>";
            builder.append(txt);
            // start is the index just past the two appended newlines, and the link covers offsets
            // 11 to 16 of the appended hint. For content "abc", start is 5 and the span runs from
            // 16 to 21, ending exactly at the builder's length of 3 + 2 + 16. Changing the hint
            // text requires changing these offsets.
            int start = string.length() + 2;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The null check covers the case where no spannable dialog has been stored
                    // yet.
                    if (dialog != null)
                        dialog.dismiss();
                    ActivityNavigator.openBuyVip(getView().getContext(), false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(MyApplication.getInstance().getResources().getColor(R.color.c_main));
                    ds.setUnderlineText(false);  //去掉默认的下划线
                }
            }, start + 11, start + 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
