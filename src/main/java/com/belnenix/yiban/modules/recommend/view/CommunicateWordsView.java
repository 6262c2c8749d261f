/*
 * Contract for the words screen: it joins ActionView with the RecommendView imported from the
 * contract package, which shadows the same-package one, and adds list display and a submit-success
 * signal.
 */
package com.belnenix.yiban.modules.recommend.view;

import com.belnenix.yiban.base.view.ActionView;
import com.belnenix.yiban.contract.RecommendView;
import com.belnenix.yiban.modules.recommend.model.ConfigResponse;

import java.util.List;

public interface CommunicateWordsView extends ActionView, RecommendView {

    void showCommunicateWords(List<ConfigResponse.ConfigItem> items);

    void showSubmitSuccess();
}
