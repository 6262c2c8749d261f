/*
 * Settings menu whose rows mostly open other screens through ActivityNavigator, chosen by view id
 * in onViewClicked. On creation it shows the content, measures the image cache size in the
 * background and asks the presenter for invite info. showItemDetail then shows or hides the invite
 * and bail rows and stores their URLs as view tags, which the click handler reads back. A stored
 * flag controls a one-time red dot on the top-info row, and clearing the cache resets the
 * displayed size.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.common.LoadingUtils;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.me.bean.SettingRedDotEvent;
import com.belnenix.yiban.modules.me.presenter.InvitePresenter;
import com.belnenix.yiban.modules.me.presenter.UpdatePresenter;
import com.belnenix.yiban.modules.me.view.ItemDetailView;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.utils.StorageUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class SettingActivity extends BaseActivity implements ItemDetailView {
    @BindView(R.id.scl_clear_cache)
    SettingItemConstrainLayout sclClearCache;
    @BindView(R.id.scl_invite_friend)
    SettingItemConstrainLayout sclInviteFriend;
    @BindView(R.id.scl_check_update)
    SettingItemConstrainLayout sclCheckUpdate;
    @BindView(R.id.scl_info_top)
    SettingItemConstrainLayout sclInfoTop;
    @BindView(R.id.scl_ys)
    SettingItemConstrainLayout sclYs;
    @BindView(R.id.scl_yinsi_setting)
    SettingItemConstrainLayout sclYinsiSetting;
    @BindView(R.id.scl_back_bail)
    SettingItemConstrainLayout sclBackBail;
    @BindView(R.id.scl_help_me_greet)
    SettingItemConstrainLayout sclHelpMeGreet;
    @BindView(R.id.scl_logout_accounts)
    SettingItemConstrainLayout sclLogoutAccounts;

    @Override
    public MvpView initMvpView() {
        return getMvpView();
    }

    @Override
    public BaseModel initPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.activity_setting, R.string.setting);
        // The content is shown at once and does not wait for the invite info reply.
        showRealView();
        ((InvitePresenter) getPresenter()).loadInviteInfo();
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);

        // Runs off the main thread, so the size appears only once the measurement finishes.
        loadCacheSize();

        // The top-info and ys rows are shown only when UserPrefs reports the marriage feature
        // open.
        sclInfoTop.setVisibility((UserPrefs.isMarriageIsOpen()) ? View.VISIBLE : View.GONE);
        // The red dot shows until the setting_red flag has been stored as true, which happens the
        // first time the row is tapped, and it is never set on a hidden row.
        if (!ConfigStore.getBoolean2("setting_red", false) && sclInfoTop.getVisibility() == View.VISIBLE) {
            sclInfoTop.setLeftRedDotVisible(true);
        }
        sclYs.setVisibility((UserPrefs.isMarriageIsOpen()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtils.bindClick(sclCheckUpdate, new ClickCallback() {
            @Override
            public void onClick(Object t) {
                LoadingUtils.attach(SettingActivity.this);
                showLoadingDialog(R.string.waiting);
                new UpdatePresenter(context, true).checkUpdate();

                ((ItemDetailView) getAttachedView()).hideLoadingDialog();
            }
        });
        // The account-logout row is handled here, not in onViewClicked. onViewClicked lists
        // scl_logout, a different row that opens the after-logout guide.
        ClickUtils.bindClick(sclLogoutAccounts, new ClickCallback() {
            @Override
            public void onClick(Object t) {
                ActivityNavigator.openLogoutVerify(context, true);
            }
        });
    }

    /**
     * Each listed id has to exist in the layout, because the binding treats click targets as
     * required. The switch maps each id to one navigation or action, and any other id falls to the
     * empty default.
     */
    @OnClick({
            R.id.scl_edit_words,
            R.id.scl_change_phone,
            R.id.scl_change_pass,
            R.id.scl_new_msg_notice,
            R.id.scl_opinion,
            R.id.scl_about_us,
            R.id.scl_blacklist,
            R.id.scl_logout,
            R.id.scl_clear_cache,
            R.id.scl_invite_friend,
            R.id.scl_info_top,
            R.id.scl_ys,
            R.id.scl_yinsi_setting,
            R.id.scl_wx_setting,
            R.id.scl_back_bail,
            R.id.scl_help_me_greet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scl_edit_words:
                ActivityNavigator.openCommunicateWords(context);
                break;
            case R.id.scl_change_phone:
                ActivityNavigator.openOldPhoneState(context);
                break;
            case R.id.scl_change_pass:
                ActivityNavigator.openForgetPasswd(context, R.string.set_pass);
                break;
            case R.id.scl_new_msg_notice:
                ActivityNavigator.openNewMsgNotice(context);
                break;
            case R.id.scl_opinion:
                ActivityNavigator.openFeedback(context);
                break;
            case R.id.scl_about_us:
                ActivityNavigator.openAboutUs(context);
                break;
            case R.id.scl_blacklist:
                ActivityNavigator.openBlackList(context);
                break;
            case R.id.scl_logout:
                ActivityNavigator.openGuideAfterLogout(context);
                break;
            case R.id.scl_clear_cache:
                // Only the image loader's disk cache is cleared. The label is set to a formatted 0
                // without measuring the folder again.
                ImageLoader.getInstance().clearDiskCache();
                sclClearCache.setRightContent(Formatter.formatFileSize(context, 0));
                break;
            case R.id.scl_invite_friend:
                // The tag is the InviteUrls stored by showItemDetail; until it is stored the tap
                // does nothing.
                if (view.getTag() != null && view.getTag() instanceof InviteResult.InviteUrls)
                    ActivityNavigator.openRecommendWeb(context, ((InviteResult.InviteUrls) view.getTag()).getInviteUrl(), ((InviteResult.InviteUrls) view.getTag()).getInviteCourseUrl());
                break;
            case R.id.scl_info_top:
                ActivityNavigator.openInfoTop(context);
                // Hides the dot and stores the flag so it stays hidden on later visits; the
                // SettingRedDotEvent lets subscribers elsewhere react to the same change.
                sclInfoTop.setLeftRedDotVisible(false);
                ConfigStore.setBoolean("setting_red", true);
                EventBus.getDefault().post(new SettingRedDotEvent());
                break;
            case R.id.scl_ys:
                ActivityNavigator.openUserHideList(context);
                break;
            case R.id.scl_yinsi_setting:
                ActivityNavigator.openYinsiSetting(context);
                break;
            case R.id.scl_wx_setting:
                ActivityNavigator.openWxSetting(context);
                break;
            case R.id.scl_back_bail:
                // The tag is the bail-apply URL string stored by showItemDetail; without it the
                // tap is ignored.
                if (view.getTag() != null && view.getTag() instanceof String)
                    ActivityNavigator.openWebUrl(context, (String) view.getTag(), context.getString(R.string.apply_back_bail));
                break;
            case R.id.scl_help_me_greet:
                ActivityNavigator.openSettingAutoGreet(context);
                break;
            default:
                break;
        }
    }


    /**
     * Sizes the cache directory on the io scheduler and formats the byte count on the main thread
     * with Formatter.formatFileSize for the current locale. Errors go to an empty onError, leaving
     * the label as it was, and the emitter never calls onComplete.
     */
    private void loadCacheSize() {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                long size = getFolderSize(StorageUtils.getCacheDirectory(context));
                e.onNext(size);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Long aLong) {
                String s = Formatter.formatFileSize(getContext(), aLong);
                sclClearCache.setRightContent(s);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Gives the recursive size in bytes: null counts 0, a plain file counts its length and a
     * directory counts the sum of its entries. For example, a directory with files of 100 and 250
     * bytes plus a subfolder holding 50 bytes gives 400. A directory whose listing returns null
     * counts as 0.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null)
            return 0;

        if (!file.isDirectory()) {
            size = file.length();
        } else {
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File subFile : fileList) {
                    size += getFolderSize(subFile);
                }
            }
        }
        return size;
    }

    public InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    public ItemDetailView getMvpView() {
        return this;
    }


    /**
     * Each row is shown only for a non-empty URL. The invite row gets the whole InviteUrls as its
     * tag and the bail row only its URL string, matching the instanceof checks in onViewClicked.
     */
    @Override
    public void showItemDetail(InviteResult.InviteUrls bean) {
        if (!TextUtils.isEmpty(bean.getInviteUrl())) {
            sclInviteFriend.setVisibility(View.VISIBLE);
            sclInviteFriend.setTag(bean);
        } else {
            sclInviteFriend.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getBaoApplyUrl())) {
            sclBackBail.setVisibility(View.VISIBLE);
            sclBackBail.setTag(bean.getBaoApplyUrl());
        } else {
            sclBackBail.setVisibility(View.GONE);
        }
    }


}
