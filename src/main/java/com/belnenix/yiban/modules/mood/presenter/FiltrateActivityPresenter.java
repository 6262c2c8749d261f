package com.belnenix.yiban.modules.mood.presenter;

import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.view.BaseMoodView;

public class FiltrateActivityPresenter extends ActionPresenter<BaseMoodView> {
}
