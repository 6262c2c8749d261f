/*
 * View contract for an incrementally loaded list of DiscoverResponse.DiscoverData that can also
 * show a loading-more state.
 */
package com.belnenix.yiban.modules.discovery.view;

import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface DiscoveryRefreshView extends ListMvpView<DiscoverResponse.DiscoverData> {
    void setLoadingMore(boolean isLoadingMore);

    /**
     * The default just forwards to setData, so implementers need not override it.
     */
    default void showList(DiscoverResponse.DiscoverData data) {
        setData(data);
    }
}
