/*
 * Subclass that adds nothing: it has the same constructor and the same list-backed getItem and
 * getCount as BaseFragmentPagerAdapter.
 */
package yiban.yiban1314.com.lib.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 同BaseFragmentPagerAdapter
 */
public class FragmentAdapter extends BaseFragmentPagerAdapter {

    public FragmentAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragments) {
        super(context, fm, fragments);
    }
}
