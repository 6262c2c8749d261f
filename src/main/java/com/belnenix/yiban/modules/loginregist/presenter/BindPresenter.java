package com.belnenix.yiban.modules.loginregist.presenter;

import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.view.ResultView;

public class BindPresenter extends ActionPresenter<ResultView> {
}
