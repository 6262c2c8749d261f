/*
 * Checks rules of the shared library through minimal nested subclasses built with Robolectric.
 * BaseActivity attaches the presenter from createModel, shows the real content once and routes the
 * retry tap to refresh. ActivityStack finishes activities by exact class. MessageUtils round-trips
 * strings and maps. ClickCallback's accept reaches onCallback, and the range picker's second wheel
 * follows the first.
 */
package yiban.yiban1314.com.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;
import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;

@RunWith(RobolectricTestRunner.class)
public class LibRulesTest {

    public interface DemoView extends MvpView {
    }

    public static class DemoPresenter extends BaseModel<DemoView> {
    }

    public static class DemoActivity extends BaseActivity implements DemoView {
        /**
         * Count the calls to initRealView and refresh, which the first test compares against how
         * often the base class should make them.
         */
        int realViews, retries;

        public DemoPresenter createModel() {
            return new DemoPresenter();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A platform list-item layout serves as the page content behind the header title.
            setupHeaderTitle(android.R.layout.simple_list_item_1, "demo");
        }

        @Override
        protected void initRealView(View view) {
            realViews++;
        }

        @Override
        protected void refresh() {
            retries++;
        }
    }

    /**
     * Extends DemoActivity so finishing by DemoActivity.class can be checked not to reach subclass
     * instances.
     */
    public static class OtherActivity extends DemoActivity {
    }

    @Test
    public void presenterFromAnyFactoryIsAttached_contentShowsOnce_retryReachesSubclass() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertSame(activity, ((DemoPresenter) activity.getPresenter()).getView());
        assertEquals(0, activity.realViews);
        activity.showRealView();
        // The second call must not run initRealView again; the count stays at 1.
        activity.showRealView();
        assertEquals(1, activity.realViews);
        activity.showNetError();
        // The retry view comes from the library's own R, and tapping it calls the subclass's
        // refresh.
        activity.findViewById(R.id.tv_net_error_base).performClick();
        assertEquals(1, activity.retries);
    }

    @Test
    public void activityStackFinishesOnlyTheGivenClass() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        // The activity built last is on top of the stack.
        assertTrue(ActivityStack.isTop(OtherActivity.class));
        // OtherActivity survives although it is a DemoActivity, so matching is by exact class, not
        // instanceof.
        ActivityStack.finishActivity(DemoActivity.class);
        assertTrue(demo.isFinishing());
        assertFalse(other.isFinishing());
        assertFalse(ActivityStack.contains(DemoActivity.class));
        assertTrue(ActivityStack.contains(OtherActivity.class));
    }

    @Test
    public void prefsShareOneStoreAndKeepSerializableObjects() {
        MessageUtils.saveString("old_phone", "13800000000");
        assertEquals("13800000000", MessageUtils.getString("old_phone"));
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("ageMin", 20);
        MessageUtils.putMap("filter", filter);
        // equals compares contents, so the stored map only has to come back with the same entries.
        assertEquals(filter, MessageUtils.getMap("filter"));
        // A key that was never stored yields null instead of throwing.
        assertNull(MessageUtils.getObject("missing"));
    }

    @Test
    public void clickCallbackReachesWhicheverNameIsOverridden() throws Exception {
        final List<Object> clicks = new ArrayList<>();
        // Only onCallback is overridden; calling accept must still deliver the value to it.
        new ClickCallback() {
            @Override
            public void onCallback(Object o) {
                clicks.add(o);
            }
        }.accept("v");
        assertEquals("v", clicks.get(0));
    }

    @Test
    public void rangePickerSecondColumnStartsAtFirstChoiceAndReportsUnlimitedAsEmpty() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        Dialog dialog = PickerDialog.showRangePicker(activity, new String[]{"18岁", "19岁", "20岁"}, true,
                android.R.string.ok, new PickerDialog.OnRangeSelectListener() {
                    @Override
                    public void onRangeSelected(int first, int second, String firstText, String secondText) {
                        picked.add(first + "," + second + "," + firstText + "," + secondText);
                    }
                });
        // The dialog tree is reached by position: child 0 of the content frame is the layout, its
        // child 0 is the header row and its child 1 holds the two wheels.
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        ((WheelView) wheels.getChildAt(0)).setCurrentItem(2);
        WheelView second = (WheelView) wheels.getChildAt(1);
        // After that move, the second wheel offers three items.
        assertEquals(3, second.getViewAdapter().getItemsCount());
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        // The listener gets first index 2, second index 0, first text 19岁 and an empty second
        // text, the empty string standing for the unlimited choice named in the test.
        assertEquals("2,0,19岁,", picked.get(0));
    }
}
