/*
 * Presenter bound to MarriageUserView, with all of its behaviour coming from WrapperPresenter.
 */
package com.belnenix.yiban.modules.marriage.presenter;

import com.belnenix.yiban.modules.user.presenter.WrapperPresenter;
import com.belnenix.yiban.modules.marriage.contract.MarriageUserView;

public class MarriageBasePresenter extends WrapperPresenter<MarriageUserView> {


}
