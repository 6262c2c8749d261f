/*
 * Binds ActionPresenter to GenericView and adds no behaviour of its own.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.view.GenericView;

public class SettingsPresenter extends ActionPresenter<GenericView> {
}
