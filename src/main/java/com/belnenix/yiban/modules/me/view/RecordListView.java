/*
 * List view contract that declares nothing beyond ListMvpView.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.GiftPageResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface RecordListView extends ListMvpView {

}
