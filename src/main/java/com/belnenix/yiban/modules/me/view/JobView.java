package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.BizUrlResult;
import com.belnenix.yiban.modules.me.bean.InstitutionData;

import yiban.yiban1314.com.lib.base.MvpView;

public interface JobView extends MvpView{
    void showTag(BizUrlResult.BizUrlResponse tag);
    void showJobInfo(InstitutionData info);
}
