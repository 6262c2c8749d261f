/*
 * Shows a paged list of love letters on top of BaseListFragment. requestData restarts at page 1
 * and loadMore asks LetterStatusPresenter for the next page; showData then replaces the adapter
 * data for page 1 and appends to it otherwise. pageIndex, hasMore and context come from the base
 * class, and getPage exposes the current page through the view contract. AppConfig.isModeOne picks
 * both the item layout and what removeItem does.
 */
package com.belnenix.yiban.modules.love_letter.fragment;

import android.app.Activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.adapter.LoveLetterVerticalListAdapter;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListEventBus;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.presenter.LetterStatusPresenter;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterDataView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;

import java.util.ArrayList;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.MvpView;

public class LoveLetterListFragment extends BaseListFragment<LoveLetterDataView, LetterStatusPresenter, LoveLetterResult.DataBean, LoveLetterVerticalListAdapter>
    implements LoveLetterDataView {

  @Override
  public void removeItem(int position) {
    // The cast assumes the adapter's data list is an ArrayList of ResultBean.
    ArrayList<LoveLetterResult.DataBean.ResultBean> newData = (ArrayList<LoveLetterResult.DataBean.ResultBean>) getAdapter().getData();
    // Posted as a sticky event so a subscriber that registers after this call still receives the
    // list, the hasMore flag, the position and the page.
    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new LoveLetterListEventBus(newData, hasMore, position,
        pageIndex));
    // Outside mode one, context must be an Activity, because it is finished here; in mode one the
    // detail screen is opened instead.
    if (!AppConfig.isModeOne())
      ((Activity) context).finish();
    else
      ActivityNavigator.openLoveLetterDetail(context);
  }

  @Override protected void requestData() {
    pageIndex = 1;
    getPresenter().loadStatus(pageIndex);
  }

  @Override protected void loadMore() {
    // Pre-increment: after page 1, this requests page 2, and pageIndex already holds 2 when
    // showData runs, so the results are appended.
    getPresenter().loadStatus(++pageIndex);
  }

  @Override public LoveLetterVerticalListAdapter createAdapter() {
    return attachPresenter();
  }

  @Override public LoveLetterDataView createView() {
    return getContract();
  }

  @Override public LetterStatusPresenter createPresenter() {
    return createModel();
  }

  /**
   * Builds the adapter with item_love_letter outside mode one and item_discovery_love_letter in
   * mode one, and hands it getPresenter().
   */
  public LoveLetterVerticalListAdapter attachPresenter() {
    return !AppConfig.isModeOne() ?
        new LoveLetterVerticalListAdapter(R.layout.item_love_letter, getPresenter())
        : new LoveLetterVerticalListAdapter(R.layout.item_discovery_love_letter, getPresenter());
  }

  public LetterStatusPresenter createModel() {
    return new LetterStatusPresenter();
  }

  @Override
  public void showData(LoveLetterResult.DataBean resultData) {
    // Relies on pageIndex still holding the requested page: 1 replaces the list, and any other
    // value appends.
    if (pageIndex == 1) {
      getAdapter().setNewData(resultData.getResult());
    } else {
      getAdapter().addData(resultData.getResult());
    }
  }

  @Override public int getPage() {
    return pageIndex;
  }

  public LoveLetterDataView getContract() {
    return this;
  }
}
