/*
 * MVP view contract whose single callback receives ContactResult's contact info to show.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.ContactResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ProfileView extends MvpView {
    void showProfile(ContactResult.ContactInfo content);
}
