package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.modules.me.bean.CarDataResult;

public interface SettingsView extends LoadingView {
    void showSettings(CarDataResult.CarData settings);
}
