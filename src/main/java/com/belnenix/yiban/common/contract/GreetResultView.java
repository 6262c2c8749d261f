package com.belnenix.yiban.common.contract;

import com.belnenix.yiban.contract.RecommendView;

/**
 * 打招呼结果（同 contract.RecommendView）
 */
public interface GreetResultView extends RecommendView {
}
