/*
 * Renders the home page's top menu entries, each with an icon, a name and a red notification dot,
 * and routes a tap to a destination. A tap first passes the login and entry-status gates. The
 * item's urlType then chooses an in-app web page, the external browser, or a native screen whose
 * code sits in jumpUrl. Once the gates pass, a notified item also asks the presenter to hide its
 * red dot.
 */
package com.belnenix.yiban.modules.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.home.bean.MenuListResult;
import com.belnenix.yiban.modules.home.presenter.HomeListPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class HomeTopEntryAdapter extends BaseQuickAdapter<MenuListResult.MenuItem, BaseVH>
{
    /**
     * Presenter that is asked to clear an entry's notification after it is tapped.
     */
    private HomeListPresenter listener;

    @Override
    protected void convert(BaseVH baseViewHolder, MenuListResult.MenuItem item)
    {
        bindItem((BaseVH)baseViewHolder, (MenuListResult.MenuItem) item);
    }

    /**
     * The adapter is built with only its item layout and no initial data list.
     */
    public HomeTopEntryAdapter(HomeListPresenter listener)
    {
        super(R.layout.item_home_top_entry);
        this.listener = listener;
    }

    protected void bindItem(final BaseVH vh, final MenuListResult.MenuItem item)
    {
        // The icon and name are set only when their strings are non-empty.
        if (!TextUtils.isEmpty(item.getPicture()))
        {
            ImageLoaderHelper.displayImage2((ImageView) vh.getView(R.id.iv_icon), item.getPicture());
        }
        if (!TextUtils.isEmpty(item.getName()))
        {
            ((TextView)vh.getView(R.id.tv_name)).setText(item.getName());
        }
        // The red dot depends on isNotify alone, and both branches are set because holders are
        // recycled.
        vh.getView(R.id.iv_red).setVisibility(item.isNotify() ? View.VISIBLE : View.GONE);
        ClickUtils.setOnClick(vh.getView(R.id.cl_item_top_entry), new ClickCallback()
        {
            @Override
            public void onClick(Object data)
            {
                // Navigation happens only when checkTouristLogin returns false and
                // checkEnterStatus returns true. Otherwise the tap does nothing.
                if (!AuthGuard.checkTouristLogin(mContext, true) && AuthGuard.checkEnterStatus(mContext))
                {
                    // Types 1 and 2 open jumpUrl as a web address, in-app with the entry name and
                    // refresh flag or in the external browser. Type 3 reads jumpUrl as a screen
                    // code. Any other type navigates nowhere. Each case skips an empty jumpUrl.
                    switch (item.getUrlType())
                    {
                        case 1:
                            if (!TextUtils.isEmpty(item.getJumpUrl()))
                            {
                                ActivityNavigator.openWebUrlWithType(mContext, item.getJumpUrl(), item.getName(), item.getRefresh());
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(item.getJumpUrl()))
                            {
                                ActivityNavigator.openUrlInBrowser(mContext, item.getJumpUrl());
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(item.getJumpUrl()))
                            {
                                navigateTo(item.getJumpUrl());
                            }
                            break;
                        default:
                            break;
                    }
                    // This runs after the switch for any urlType, so a notified entry has its dot
                    // cleared even when no navigation took place. The presenter receives the entry
                    // id and the dot view.
                    if (item.isNotify())
                    {
                        listener.hideAdOnLoad(item.getId(), (ImageView) vh.getView(R.id.iv_red));
                    }
                }
            }
        });
    }

    /**
     * Maps a numeric string code to a native screen. The caller only passes non-empty strings, so
     * the string switch never sees null. There is no "4" case, so "4" and any other unlisted code
     * do nothing.
     */
    private void navigateTo(String jumpType)
    {
        switch (jumpType)
        {
            case "1":
                // 情书
                ActivityNavigator.openLoveLetterDetailRequest(true, mContext);
                break;
            case "2":
                // 婚恋
                ActivityNavigator.openMainSelectingType(mContext, 2);
                break;
            case "3":
                // 事迹
                ActivityNavigator.openNotes(mContext);
                break;
            case "5":
                // 行情布告
                ActivityNavigator.openMarriagePrices(mContext);
                break;
            case "6":
                // 最近浏览
                ActivityNavigator.openRecentVisit(mContext);
                break;
            case "7":
                // 明珠认证
                ActivityNavigator.openInvitationsAuth(mContext);
                break;
            case "8":
                // 微信
                ActivityNavigator.openWxDownload(mContext);
                break;
            case "9":
                // 爱意
                ActivityNavigator.openLove(mContext);
                break;
            case "10":
                // 首要问候
                if(DialogUtils2.checkVipMessageAccess(mContext, false)){
                    ActivityNavigator.openSubGreetsConversationList(mContext);
                }else {
                    ActivityNavigator.openGreetsNoVipChatList(mContext);
                }

                break;
            case "11":
                // 我的二维码
                ActivityNavigator.openWxMyCode(mContext);
                break;
            // 实人认证
            case "12":
                ActivityNavigator.openVideoAuth(mContext);
                break;
            // 身份认证
            case "13":
                ActivityNavigator.openCardAuthentication(mContext);
                break;
            // 工作认证
            case "14":
                ActivityNavigator.openJobAuth(mContext);
                break;
            // 学历认证
            case "15":
                ActivityNavigator.openEduAuth(mContext);
                break;
            // 车产认证
            case "16":
                ActivityNavigator.openCarAuthSubmit(mContext);
                break;
            // 房产认证
            case "17":
                ActivityNavigator.openHouseAuthSubmit(mContext);
                break;
            //信息置顶
            case "18":
                ActivityNavigator.openInfoTop(mContext);
                break;
            // 微信设置
            case "19":
                ActivityNavigator.openWxSetting(mContext);
                break;
            // 交流话术
            case "20":
                ActivityNavigator.openCommunicateWords(mContext);
                break;
            // 消息提醒
            case "21":
                ActivityNavigator.openNewMsgNotice(mContext);
                break;
            // 意见反馈
            case "22":
                ActivityNavigator.openFeedback(mContext);
                break;
            // 黑名单
            case "23":
                ActivityNavigator.openBlackList(mContext);
                break;
            case "24":
                //关于我们
                ActivityNavigator.openAboutUs(mContext);
                break;
            default:
                break;
        }
    }
}
