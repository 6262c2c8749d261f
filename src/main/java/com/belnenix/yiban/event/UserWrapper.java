/*
 * Wraps one VoucherResponse.VoucherInfo.Voucher object, stored as user and returned unchanged by
 * getUser.
 */
package com.belnenix.yiban.event;

import com.belnenix.yiban.modules.user.model.VoucherResponse;

public class UserWrapper {
    private  VoucherResponse.VoucherInfo.Voucher user;

    public UserWrapper(VoucherResponse.VoucherInfo.Voucher user) {
        this.user = user;
    }

    public  VoucherResponse.VoucherInfo.Voucher getUser() {
        return user;
    }
}
