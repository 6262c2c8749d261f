/*
 * Lets the user pick an area filter. It asks DiscoveryInfoPresenter for location data, then
 * showDetail fills a current-city row, a hometown row and a grid of hot areas. A tap posts a
 * LocationInfo on the event bus and closes the screen. Each posted event fills only the city or
 * the province and leaves the other empty, which AreaActivity's onFilterEvent uses to choose which
 * preference to store.
 */
package com.belnenix.yiban.modules.discovery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.discovery.model.CityResponse;
import com.belnenix.yiban.modules.discovery.model.LocationInfo;
import com.belnenix.yiban.modules.discovery.presenter.DiscoveryInfoPresenter;
import com.belnenix.yiban.modules.discovery.view.DiscoveryDetailView;
import com.belnenix.yiban.widget.NoScrollGridView;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;

public class AreaFilterActivity extends BaseActivity<DiscoveryDetailView, DiscoveryInfoPresenter> implements DiscoveryDetailView {


    @BindView(R.id.btn_now_city)
    Button btnNowCity;
    @BindView(R.id.btn_now_province)
    Button btnNowProvince;
    @BindView(R.id.tv_no_now_city)
    TextView tvNoNowCity;
    @BindView(R.id.ll_filtrate_now_city)
    LinearLayout llFiltrateNowCity;
    @BindView(R.id.btn_hometown_city)
    Button btnHometownCity;
    @BindView(R.id.btn_hometown_province)
    Button btnHometownProvince;
    @BindView(R.id.tv_no_hometown)
    TextView tvNoHometown;
    @BindView(R.id.gv_area)
    NoScrollGridView gvArea;
    @BindView(R.id.ll_area_filtrate_hometown)
    LinearLayout llAreaFiltrateHometown;
    @BindView(R.id.exp_content_scroll)
    ScrollView expContentScroll;
    @BindView(R.id.activity_area_filtrate)
    LinearLayout activityAreaFiltrate;
    @BindView(R.id.ll_hometown)
    LinearLayout llHometown;
    @BindView(R.id.ll_now_city)
    LinearLayout llNowCity;


    @Override
    public DiscoveryDetailView getView() {
        return this;
    }

    @Override
    public DiscoveryInfoPresenter createModel() {
        return new DiscoveryInfoPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_area_filter, R.string.address_filtrate);
        // Data arrives later through showDetail, and refresh repeats the same request.
        getPresenter().loadInfo();
    }

    @Override
    protected void refresh() {
        super.refresh();
        getPresenter().loadInfo();
    }

    @Override
    public void showDetail(CityResponse.CityData data) {
        // Both rows follow the same rule, so the current location and hometown show or hide
        // independently.
        bindAreaRow(data.getCity(), data.getProvince(), tvNoNowCity, btnNowCity, btnNowProvince, llNowCity);
        bindAreaRow(data.getHomeCity(), data.getHomeProvince(), tvNoHometown, btnHometownCity, btnHometownProvince, llHometown);
        gvArea.setAdapter(new AreaNameAdapter(data.getHotAreaList()));
    }

    /**
     * Without a city the whole row is hidden and the no-data text is shown, even if a province
     * exists; otherwise the button texts and tags are set, and onViewClicked later posts the tags.
     */
    private void bindAreaRow(String city, String province, TextView text, Button btnCity, Button btnProvince, LinearLayout layout) {
        if (TextUtils.isEmpty(city)) {
            text.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {
            btnCity.setText(city);
            btnCity.setTag(city);
            btnProvince.setText(province);
            btnProvince.setTag(province);
            text.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_now_city, R.id.btn_now_province, R.id.btn_hometown_city, R.id.btn_hometown_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_now_city:
                // Each button posts only one field: city buttons leave the province empty and
                // province buttons leave the city empty.
                BaseUtils.postEvent(new LocationInfo((String) btnNowCity.getTag(), ""));
                break;
            case R.id.btn_now_province:
                BaseUtils.postEvent(new LocationInfo("", (String) btnNowProvince.getTag()));
                break;
            case R.id.btn_hometown_city:
                BaseUtils.postEvent(new LocationInfo((String) btnHometownCity.getTag(), ""));
                break;
            case R.id.btn_hometown_province:
                BaseUtils.postEvent(new LocationInfo("", (String) btnHometownProvince.getTag()));
                break;
            default:
                break;
        }
        // Every click, including an unmatched id, closes the screen after posting.
        finish();
    }

    /**
     * Grid adapter over hot area names; each cell is a button that posts its name as a city
     * filter.
     */
    private class AreaNameAdapter extends BaseAdapter {

        private List<String> items;

        public AreaNameAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // All rows report id 0, so the grid works only with positions.
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // The button itself is the row view, with its holder stored in the tag, so recycled
            // cells skip inflation.
            if (view == null) {
                holder = new ViewHolder();
                holder.button = (Button) ViewUtils.inflate(viewGroup.getContext(), R.layout.item_discovery_area, viewGroup);
                view = holder.button;
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.button.setText(items.get(i));
            // The listener is replaced on every bind so it captures the current position, not the
            // one the recycled view first had.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hot areas are posted as cities, with the province empty.
                    BaseUtils.postEvent(new LocationInfo(items.get(i), ""));
                    finish();
                }
            });
            return view;
        }

        class ViewHolder {
            Button button;
        }
    }
}
