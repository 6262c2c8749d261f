/*
 * Validates an edited profile and saves it only when it differs from the stored user info.
 * saveUserInfo checks ten required fields in a fixed order and stops at the first invalid one with
 * its own prompt. A changed profile is cleaned up, stamped with the current user id and sent
 * through requestWithButton; success refreshes the view and stores any returned birthday-edit
 * limits. An unchanged profile skips the request and calls loadMore.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileAccountSaveRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.data.bean.LimitResumeUpHistory;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.modules.me.bean.LimitResult;
import com.belnenix.yiban.modules.me.bean.UserProfile;
import com.belnenix.yiban.modules.me.view.ListActionView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

public class UserInfoPresenter extends ActionPresenter<ListActionView> {

    public void saveUserInfo(UserProfile profile, UserInfo2 oldUserInfo, View btn) {
        String nickName = profile.getNickName();
        String birthday = profile.getBirthday();
        Integer height = profile.getHeight();
        String city = profile.getCity();
        Integer education = profile.getEducation();
        Integer expectAge = profile.getExpectAge();
        Integer familyIncome = profile.getFamilyIncome();
        Integer liveSate = profile.getLiveState();
        Integer childState = profile.getChildState();
        String cameHometown = profile.getNation();

        // Checks run top to bottom and return on the first miss, so the user sees one message at a
        // time: a profile with neither nickname nor birthday only gets the nickname prompt.
        if (TextUtils.isEmpty(nickName)) {
            getView().showToastRes(R.string.please_input_nickname);
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            getView().showToastRes(R.string.please_select_birthday);
            return;
        }
        // For these numeric selections 0 means nothing was picked, and familyIncome needs at least
        // 2, so both 0 and 1 are rejected with income_error1.
        if (height == 0) {
            getView().showToastRes(R.string.height_error);
            return;
        }
        if (TextUtils.isEmpty(city)) {
            getView().showToastRes(R.string.please_select_city);
            return;
        }
        if (education == 0) {
            getView().showToastRes(R.string.please_education);
            return;
        }
        if (expectAge == 0) {
            getView().showToastRes(R.string.expect_error);
            return;
        }
        if (familyIncome < 2) {
            getView().showToastRes(R.string.income_error1);
            return;
        }
        if (liveSate == 0) {
            getView().showToastRes(R.string.marriage_error);
            return;
        }
        if (childState == 0) {
            getView().showToastRes(R.string.children_error);
            return;
        }
        if (TextUtils.isEmpty(cameHometown)) {
            getView().showToastRes(R.string.please_select_nation_1);
            return;
        }

        // equals compares the UserProfile with a UserInfo2, and the save only happens when that
        // comparison is false.
        if (!profile.equals(oldUserInfo)) {
            // Each optional number left at 0 is cleared to null, e.g. weight 0 becomes null while
            // weight 65 or null is kept; Somke, drink, family order and parent state follow the
            // same rule.
            if (profile.getWeight() == null || profile.getWeight() != 0) {
            } else {
                profile.setWeight(null);
            }

            if (profile.getSomke() == null || profile.getSomke() != 0) {
            } else {
                profile.setSomke(null);
            }

            if (profile.getDrink() == null || profile.getDrink() != 0) {
            } else {
                profile.setDrink(null);
            }

            if (profile.getFamilyOrder() == null || profile.getFamilyOrder() != 0) {
            } else {
                profile.setFamilyOrder(null);
            }

            if (profile.getParentState() == null || profile.getParentState() != 0) {
            } else {
                profile.setParentState(null);
            }

            // Constellation and pdesc are cleared on every save, and the user id comes from
            // UserPrefs rather than from the form.
            profile.setConstellation(null);
            profile.setPdesc(null);
            profile.setUserId(UserPrefs.getUserId());

            ApiClient.requestWithButton(getView(), new ProfileAccountSaveRequest(profile), new ApiCallback<LimitResult>() {

                @Override
                public void onSuccess(LimitResult result) {
                    // refresh runs on every success, whether or not limit data came back.
                    getView().refresh();
                    if (ViewUtils.isNotEmpty(result.getData())) {
                        LimitResult.LimitInfo limitInfo = result.getData();
                        LimitResumeUpHistory limitResumeUpHistory = new LimitResumeUpHistory();
                        limitResumeUpHistory.setBirthdayRemainCount(limitInfo.getBirthdayRemainCount());
                        limitResumeUpHistory.setBirthdayTotalCount(limitInfo.getBirthdayRemainCount());
                        limitResumeUpHistory.setLimitMsg(limitInfo.getLimitMsg());
                        UserPrefs.setLimitResumeUpHistory(limitResumeUpHistory);
                    }
                }

                @Override
                public void onFail(LimitResult result) {
                    super.onFail(result);

                    getView().showToastText(result.getMsg());
                }
            }, btn);
        } else {
            // With nothing changed, the view moves on through loadMore without a network call.
            getView().loadMore();
        }
    }
}
