package com.belnenix.yiban.modules.me.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class PhotoDeleteBody extends BaseReqBody {
}
