/*
 * BaseFragmentPagerAdapter whose destroyItem does nothing, so FragmentPagerAdapter never detaches
 * a page's fragment once it is added, and the fragment keeps its view across swipes.
 */
package yiban.yiban1314.com.lib.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

/**
 * 同BaseFragmentPagerAdapter
 */
public class BasePagerAdapter extends BaseFragmentPagerAdapter {

    public BasePagerAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragments) {
        super(context, fm, fragments);
    }

    /**
     * 滑出缓存范围的页面不销毁其 View：BaseMvpFragment 的内容只在第一次显示时加载
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
