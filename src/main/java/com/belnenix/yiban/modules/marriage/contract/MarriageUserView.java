/*
 * Contract for marriage user screens. It adds nothing beyond BuyGoldView.
 */
package com.belnenix.yiban.modules.marriage.contract;

import com.belnenix.yiban.modules.user.view.BuyGoldView;

public interface MarriageUserView extends BuyGoldView {

}
