/*
 * MVP view contract with two display callbacks: showTag gets a whole BizUrlResponse and
 * showJobInfo gets the nested institution data.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.BizUrlResponse;
import com.belnenix.yiban.modules.me.bean.InstitutionResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface JobView extends MvpView{
    void showTag(BizUrlResponse tag);
    void showJobInfo(InstitutionResponse.InstitutionData info);
}
