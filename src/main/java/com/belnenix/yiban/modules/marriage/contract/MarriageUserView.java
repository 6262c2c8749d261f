package com.belnenix.yiban.modules.marriage.contract;

import com.belnenix.yiban.modules.user.contract.UserView;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;

public interface MarriageUserView extends UserView<VipInfoResponse> {

}
