/*
 * Fills a MyBanner with one image page per banner entry and routes page taps by each entry's jump
 * type. The banner is hidden when the list is empty.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.BannerListResult;
import com.belnenix.yiban.widget.MyBanner;

import java.util.ArrayList;
import java.util.List;

public class VipBannerUtils {


    public static void showVipBanner(Context context, BannerListResult bannerListResult, MyBanner myBanner) {

        // A null banner returns before the data is touched.
        if (myBanner == null) {
            return;
        }

        if (ViewUtils.isNotEmpty(bannerListResult.getData())) {

            List<View> views = new ArrayList<>();
            for (int i = 0; i < bannerListResult.getData().size(); i++) {
                // Rows are inflated with the application context, and the ImageView, not the
                // inflated root, becomes the page.
                View itemView = ViewUtils.inflate(MyApplication.getInstance(), R.layout.item_vip_banner);
                ImageView imageView = itemView.findViewById(R.id.iv_img);
                ImageLoaderHelper.displayImage2(imageView, bannerListResult.getData().get(i).getPicture());
                views.add(imageView);
            }
            myBanner.setData(views, 1, 0.0, R.drawable.point_vip_bg);
            myBanner.setVisibility(View.VISIBLE);

            myBanner.setCurrentPageClick(new MyBanner.OnPageClickListener() {
                @Override
                public void onPageClick(int index) {
                    // The page index maps straight back into the same data list, read at tap time.
                    // Jump type 2 opens the URL in the in-app web page with the entry's name. Type
                    // 3 opens it in an external browser. Types 0, 1 and any others do nothing.
                    switch (bannerListResult.getData().get(index).getJumpType()) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            ActivityNavigator.openWebUrl(context, bannerListResult.getData().get(index).getUrl(), bannerListResult.getData().get(index).getName());
                            break;
                        case 3:
                            ActivityNavigator.openUrlInBrowser(context, bannerListResult.getData().get(index).getUrl());
                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            // An empty list hides the banner but leaves any earlier pages and click listener in
            // place.
            myBanner.setVisibility(View.GONE);
        }
    }


}
