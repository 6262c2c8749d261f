package com.belnenix.yiban.modules.user.presenter;

import com.belnenix.yiban.base.mvp.presenter.BasePresenter;
import com.belnenix.yiban.modules.user.view.BuyGoldView;

public class WrapperPresenter extends BasePresenter<BuyGoldView> {

}
