/*
 * List view contract that adds no methods to those it inherits from ListMvpView.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.MemberPageResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface AiView extends ListMvpView {

}
