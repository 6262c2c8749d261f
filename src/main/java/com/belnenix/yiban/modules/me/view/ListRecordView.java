/*
 * List view contract that adds nothing to ListMvpView.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.IdentityPassResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface ListRecordView extends ListMvpView {
}
