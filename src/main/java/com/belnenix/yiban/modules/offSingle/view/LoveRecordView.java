/*
 * Adds two row-level callbacks, for a deleted and a blessed record, to a paged list view of love
 * records.
 */
package com.belnenix.yiban.modules.offSingle.view;

import com.belnenix.yiban.modules.offSingle.event.OfflineSingleListResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 爱情记录
 */

public interface LoveRecordView extends ListMvpView<OfflineSingleListResult.PageData> {
    void onRecordDeleted(int position);

    void onRecordBlessed(int position);
}
