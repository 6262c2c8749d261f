/*
 * Declares a presenter bound to HomeListBaseView that adds nothing to ActionPresenter.
 */
package com.belnenix.yiban.modules.home.presenter;

import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.home.list.HomeListBaseView;

public class HomeTopicPresenter extends ActionPresenter<HomeListBaseView> {

}
