package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.modules.me.bean.HouseAuthDataResult;

public interface ProfileDetailView extends LoadingView {
    void showSettingsResult(HouseAuthDataResult.HouseAuthData result);
}
