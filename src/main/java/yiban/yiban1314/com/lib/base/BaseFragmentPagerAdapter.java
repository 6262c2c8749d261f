/*
 * FragmentPagerAdapter that serves fragments straight from the list passed in: getCount is the
 * list size and getItem is the element at that position.
 */
package yiban.yiban1314.com.lib.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager中的Fragment列表适配器
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected Context context;
    private final List<? extends Fragment> fragments;

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.context = context;
        // The list is kept, not copied, so changes the caller makes show through and need
        // notifyDataSetChanged before the pager sees a new count.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
