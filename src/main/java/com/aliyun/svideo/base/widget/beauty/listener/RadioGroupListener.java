/*
 * Callback that forwards a RadioGroup and the id of its newly checked option.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

import android.widget.RadioGroup;

public interface RadioGroupListener {
    void onOptionChecked(RadioGroup group, int checkedId);
}
