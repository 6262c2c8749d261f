/*
 * Abstract subclass of BaseActivity that passes its view and model type parameters through and
 * adds an empty onSetup hook.
 */
package yiban.yiban1314.com.lib.text.mvp;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public abstract class BaseMvp<V extends MvpView,P extends BaseModel<V>>  extends BaseActivity<V, P>{

    protected void onSetup() {
    }
}
