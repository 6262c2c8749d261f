/*
 * Extends UserInfoCallback with one more method, attachPresenter, which implementers must provide.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.user.view.UserInfoCallback;

public interface LogoutView extends UserInfoCallback{
    void attachPresenter();
}
