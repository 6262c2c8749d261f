/*
 * View contract typed on the send configuration, with a hook receiving one chosen config entry.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.SendConfigResponse;
import yiban.yiban1314.com.lib.base.MvpView;

public interface MessageSelectCallback extends MvpView<SendConfigResponse> {

    void onItemChosen(SendConfigResponse.SendConfig item);
}
