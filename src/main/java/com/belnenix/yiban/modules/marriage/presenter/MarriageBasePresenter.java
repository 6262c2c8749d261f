package com.belnenix.yiban.modules.marriage.presenter;

import com.belnenix.yiban.base.mvp.presenter.BasePresenter;
import com.belnenix.yiban.modules.marriage.contract.MarriageUserView;

public class MarriageBasePresenter extends BasePresenter<MarriageUserView> {


}
