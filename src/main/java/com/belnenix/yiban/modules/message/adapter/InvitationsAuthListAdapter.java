/*
 * Binds authentication invitation records into the shared item_love_list row layout, with the
 * behaviour switched on listType. Each bind fills the profile header through ProfileBinder and
 * builds the time-and-auth prompt text. It shows a type badge only for listType 1 records whose
 * state is 1, then attaches up to three click listeners. The downward button confirms through
 * DialogUtils2 and hands the record id, listType and bind-time position to
 * RecentVisitPresenter.removeVisit. In listType 2 the avatar is gated by a VIP check, then by the
 * current user's own auth of the same type, and a row tap opens the auth screen for the record's
 * type. Any other listType opens the target user's profile on a row tap.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.message.bean.AuthRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.RecentVisitPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class InvitationsAuthListAdapter extends BaseQuickAdapter<AuthRecordListResponse.AuthRecordPage.AuthRecord, BaseVH> {
    /**
     * Checked against 2 (avatar gating, coloured prompt, row tap to auth screens) and against 1
     * (auth badge); any other value takes the else branches with plain text and a row tap that
     * opens a profile.
     */
    private int listType;


    /**
     * Receives delete requests through removeVisit, which gets the record id, listType and
     * position so the presenter can act on the matching row.
     */
    private RecentVisitPresenter listener;

    public InvitationsAuthListAdapter(int listType, RecentVisitPresenter listener) {
        super(R.layout.item_love_list);
        this.listType = listType;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseVH vh, AuthRecordListResponse.AuthRecordPage.AuthRecord item) {
        bindView(vh, item);
    }

    /**
     * Every view that varies between records is set on each bind, because holders are reused
     * across rows.
     */
    protected void bindView(BaseVH vh, AuthRecordListResponse.AuthRecordPage.AuthRecord item) {
        ProfileBinder.bindProfileHeader(mContext, vh, item.getUser(), false, false);

        // Only listType 2 attaches an avatar listener here; other list types attach nothing to
        // iv_head in this method.
        if (listType == 2) {
            vh.setClick(R.id.iv_head, new AuthIconClickListener(item.getUserId(), item.getAuthType()));
        }

        vh.setImageResId(R.id.iv_love_or_del, R.mipmap.ic_home_downward);

        // listType 2 formats the time tip into invitation_auth_ta and appends "去" + authTip + "认证"
        // in the invitation_auth_type colour. Other types put the same words as plain text after
        // the invitation_auth_me format.
        if (listType == 2) {
            SpanUtils.builder()
                    .append(String.format(mContext.getString(R.string.invitation_auth_ta), item.getTimeTip()))
                    .appendColored("去" + item.getAuthTip() + "认证", mContext.getResources().getColor(R.color.invitation_auth_type))
                    .into((TextView) vh.getView(R.id.tv_love_time));
        } else {
            vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.invitation_auth_me), item.getTimeTip()) + "去" + item.getAuthTip() + "认证");
        }

        // The badge needs both listType 1 and state 1; each authType from 1 to 5 has its own
        // image, so a state-1 record with authType 3 shows ic_authed_cheliang.
        if (listType == 1 && item.getState() == 1) {
            switch (item.getAuthType()) {
                case 1:
                    vh.setImageResId(R.id.iv_auth_type, R.mipmap.ic_authed_zhiye);
                    vh.setVisibleFlag(R.id.iv_auth_type, true);
                    break;
                case 2:
                    vh.setImageResId(R.id.iv_auth_type, R.mipmap.ic_authed_xueli);
                    vh.setVisibleFlag(R.id.iv_auth_type, true);
                    break;
                case 3:
                    vh.setImageResId(R.id.iv_auth_type, R.mipmap.ic_authed_cheliang);
                    vh.setVisibleFlag(R.id.iv_auth_type, true);
                    break;
                case 4:
                    vh.setImageResId(R.id.iv_auth_type, R.mipmap.ic_authed_fangzi);
                    vh.setVisibleFlag(R.id.iv_auth_type, true);
                    break;
                case 5:
                    vh.setImageResId(R.id.iv_auth_type, R.mipmap.ic_authed_shipin);
                    vh.setVisibleFlag(R.id.iv_auth_type, true);
                    break;
            }
        } else {
            // Hiding the badge here keeps a reused holder from showing the badge of a record it
            // displayed earlier.
            vh.setVisibleFlag(R.id.iv_auth_type, false);
        }


        // Position is taken when the row is bound, not when it is clicked, and it is passed
        // unchanged to removeVisit.
        vh.setClick(R.id.iv_love_or_del, new InvitationActionListener(item.getId(), vh.getAdapterPosition()));

        // Uses getToUserId, while the avatar listener uses getUserId.
        vh.setClick(R.id.cl_item_main, new AuthItemClickListener(item.getToUserId(), item.getAuthType()));

    }

    /**
     * Keeps the record id and bind-time position until the user confirms; no presenter call
     * happens unless the confirm button is pressed.
     */
    private class InvitationActionListener implements View.OnClickListener {
        private int itemId;
        private int position;

        InvitationActionListener(int itemId, int position) {
            this.itemId = itemId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            DialogUtils2.showConfirmDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.removeVisit(itemId, listType, position);
                }
            });
        }
    }

    /**
     * Checks, in order, VIP status, then whether a user is logged in, then the user's own auth of
     * the same type, before opening the other user's profile.
     */
    private class AuthIconClickListener implements View.OnClickListener {

        private int userId;
        private int authType;

        public AuthIconClickListener(int userId, int authType) {
            this.userId = userId;
            this.authType = authType;
        }

        @Override
        public void onClick(View view) {

            // Read at click time, so login or auth changes made after the row was bound are taken
            // into account.
            UserProfile user = UserPrefs.getUser();

            // If checkVip returns true, the profile opens and no auth checks run. If it returns
            // false and no user is stored, the click does nothing.
            if (DialogUtils2.checkVip(mContext, false)) {
                ActivityNavigator.openUserInfo(mContext, userId);
            } else if (user == null) {
                return;
            }
            else {
                // Opening the profile requires the user's own auth record of the same kind to
                // exist with state 2. Otherwise a dialog with that type's invite string and
                // explanation offers a button to the matching auth screen. For example, authType 2
                // with getAuthEdu() null shows edu_auth_invite and the button calls openEduAuth.
                // Types outside 1 to 5 do nothing.
                switch (authType) {
                    case 1:
                        if (user.getAuthJob() != null && user.getAuthJob().getState() == 2) {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        } else {
                            DialogUtils2.showAuthDialog(mContext, 0, R.string.job_auth_invite, getAuthExplain(R.string.job_auth), 0, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.openJobAuth(mContext);
                                }

                            });
                        }

                        break;
                    case 2:
                        if (user.getAuthEdu() != null && user.getAuthEdu().getState() == 2) {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        } else {
                            DialogUtils2.showAuthDialog(mContext, 0, R.string.edu_auth_invite, getAuthExplain(R.string.edu_auth), 0, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.openEduAuth(mContext);
                                }

                            });
                        }

                        break;
                    case 3:
                        if (user.getAuthCar() != null && user.getAuthCar().getState() == 2) {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        } else {
                            DialogUtils2.showAuthDialog(mContext, 0, R.string.car_auth_invite, getAuthExplain(R.string.car), 0, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.openCarAuthSubmit(mContext);
                                }
                            });
                        }

                        break;
                    case 4:
                        if (user.getAuthHouse() != null && user.getAuthHouse().getState() == 2) {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        } else {
                            DialogUtils2.showAuthDialog(mContext, 0, R.string.house_auth_invite, getAuthExplain(R.string.house), 0, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.openHouseAuthSubmit(mContext);
                                }
                            });
                        }

                        break;
                    case 5:
                        if (user.getAuthVideo() != null && user.getAuthVideo().getState() == 2) {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        } else {
                            DialogUtils2.showAuthDialog(mContext, 0, R.string.video_auth_invite, getAuthExplain(R.string.video_auth), 0, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ActivityNavigator.openVideoAuth(mContext);

                                }
                            });
                        }

                        break;
                }
            }
        }
    }

    /**
     * Joins the type-specific string with the shared auth_invite_explain text; for example,
     * getAuthExplain(R.string.car) yields the car text followed by the explanation.
     */
    private String getAuthExplain(int authTypeTip) {
        return mContext.getResources().getString(authTypeTip) + mContext.getResources().getString(R.string.auth_invite_explain);
    }

    /**
     * In listType 2 a row tap goes straight to the auth screen for the record's type, with none of
     * the VIP or state checks the avatar applies. Other list types open the profile of toUserId.
     */
    private class AuthItemClickListener implements View.OnClickListener {
        private int authType;
        private int userId;

        AuthItemClickListener(int userId, int authType) {
            this.authType = authType;
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            if (listType == 2) {
                switch (authType) {
                    case 1:
                        ActivityNavigator.openJobAuth(mContext);
                        break;
                    case 2:
                        ActivityNavigator.openEduAuth(mContext);
                        break;
                    case 3:
                        ActivityNavigator.openCarAuthSubmit(mContext);
                        break;
                    case 4:
                        ActivityNavigator.openHouseAuthSubmit(mContext);
                        break;
                    case 5:
                        ActivityNavigator.openVideoAuth(mContext);
                        break;
                }
            } else {
                ActivityNavigator.openUserInfo(mContext, userId);
            }
        }
    }

}
