/*
 * Builds bottom-anchored dialogs with side-by-side wheel columns and reports the chosen indices
 * and texts. Each public entry point builds its WheelViews with wheel() and may attach an
 * OnWheelChangedListener that swaps a dependent column's adapter. It then hands the wheels to the
 * private show(context, title, wheels, onPicked, cancelListener), directly or through showPair.
 * Confirm reads each wheel's current index into an array for an OnPicked callback, which turns
 * them into listener calls; cancel picks the onCancel call by the listener's runtime type. Texts
 * come from TextAdapter.getItemValue, so the UNLIMITED entry and out-of-range indices are reported
 * as "".
 */
package yiban.yiban1314.com.lib.widge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import yiban.yiban1314.com.lib.widge.like.DpUtils;
import yiban.yiban1314.com.lib.widge.wheelcity.OnWheelChangedListener;
import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;
import yiban.yiban1314.com.lib.widge.wheelcity.adapter.AbstractWheelTextAdapter;

/**
 * 底部滚轮选择框：单选、范围（第二列从第一列所选项开始）、省市联动、日期。
 * "不限"项显示为"不限"，回调的文字为""。
 */
public class PickerDialog {

    /**
     * The label shown for the no-limit entry; TextAdapter.getItemValue reports it as "", so
     * callbacks cannot tell it apart from an empty item.
     */
    private static final String UNLIMITED = "不限";
    /**
     * Month labels "01" to "12", zero-padded by numbers(); the month part of a date string must
     * use the same form to be found.
     */
    public static final String[] MONTHS = numbers(1, 12);

    /**
     * 单选回调，子类重写其中任一方法即可
     */
    public abstract static class OnSingleSelectListener {
        /**
         * The three methods chain onSelect to onSelected to onSingleSelected, so overriding any
         * one of them catches the pick; overriding an earlier one cuts off the later ones unless
         * it calls super.
         */
        public void onSelect(int position, String content) {
            onSelected(position, content);
        }

        public void onSelected(int position, String content) {
            onSingleSelected(position, content);
        }

        public void onSingleSelected(int position, String content) {
        }

        /**
         * Called by the cancel button after the dialog is dismissed.
         */
        public void onCancel() {
        }
    }

    /**
     * 两列选择回调，子类重写其中任一方法即可
     */
    public abstract static class OnRangeSelectListener {
        /**
         * Same chain as for single selection, onSelect to onSelected to onRangeSelected; a text is
         * "" when its column shows the unlimited entry.
         */
        public void onSelect(int first, int second, String firstText, String secondText) {
            onSelected(first, second, firstText, secondText);
        }

        public void onSelected(int first, int second, String firstText, String secondText) {
            onRangeSelected(first, second, firstText, secondText);
        }

        public void onRangeSelected(int first, int second, String firstText, String secondText) {
        }

        public void onCancel() {
            // Cancel falls through to onRangeReset, so a subclass may override either method.
            onRangeReset();
        }

        public void onRangeReset() {
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position, String content);
    }

    public interface OnSalarySelectListener {
        void onSalarySelected(int leftIndex, int rightIndex, String left, String right);
    }

    public interface OnDateSelectListener {
        void onSelected(int yearIndex, int monthIndex, int dayIndex, String year, String month, String day);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day, String selectedYear, String selectedMonth, String selectedDay);
    }

    /**
     * Internal bridge from the confirmed wheel indices, one per column in display order, to the
     * public listener types.
     */
    private interface OnPicked {
        void onPicked(int[] positions);
    }

    // ---------- 单选 ----------

    public static Dialog show(Context context, String[] items, String title, String current, final OnSingleSelectListener listener) {
        // indexOf gives -1 when current is null or not among the items, and that value goes
        // straight to setCurrentItem.
        final WheelView wheel = wheel(context, items, Arrays.asList(items).indexOf(current));
        // listener is passed again as the cancel target, which lets the cancel button reach its
        // onCancel.
        return show(context, title, new WheelView[]{wheel}, new OnPicked() {
            @Override
            public void onPicked(int[] positions) {
                listener.onSelect(positions[0], text(wheel));
            }
        }, listener);
    }

    public static Dialog show(Context context, String[] items, String title, OnSingleSelectListener listener) {
        return show(context, items, title, null, listener);
    }

    public static Dialog showSinglePicker(Context context, String[] items, String title, OnSingleSelectListener listener) {
        return show(context, items, title, null, listener);
    }

    public static Dialog showSinglePicker(Context context, String[] items, int titleRes, OnSingleSelectListener listener) {
        return show(context, items, context.getString(titleRes), null, listener);
    }

    public static Dialog showSinglePickerWithTitle(Context context, String[] items, String title, OnSingleSelectListener listener) {
        return show(context, items, title, null, listener);
    }

    public static Dialog showTitledSinglePicker(Context context, String[] items, String title, OnSingleSelectListener listener) {
        return show(context, items, title, null, listener);
    }

    public static Dialog showSelectedOptionPicker(Context context, String[] items, String title, String current, final OnItemSelectListener listener) {
        // Wraps the interface in an OnSingleSelectListener that overrides onSelect, so onSelected
        // and onSingleSelected are never reached.
        return show(context, items, title, current, new OnSingleSelectListener() {
            @Override
            public void onSelect(int position, String content) {
                listener.onItemSelected(position, content);
            }
        });
    }

    /**
     * 按编号顺序选择Map中的名称
     */
    public static Dialog showOptionPicker(Context context, Map<Integer, String> options, String title, OnItemSelectListener listener) {
        // TreeMap orders by integer key, so {3:"C", 1:"A"} shows "A" then "C", and the reported
        // position is the rank in that order, not the key.
        return showSelectedOptionPicker(context, new TreeMap<>(options).values().toArray(new String[0]), title, null, listener);
    }

    // ---------- 范围：第二列为"不限"加第一列所选项及之后的项 ----------

    public static Dialog showRangePicker(Context context, final String[] items, boolean unlimited, int titleRes, final OnRangeSelectListener listener) {
        // With unlimited, the first column gains a leading unlimited entry, which shifts its
        // indices by one compared with items.
        final String[] left = unlimited ? withUnlimited(items) : items;
        final WheelView first = wheel(context, left, 0);
        // The second column starts as the unlimited entry plus all items, matching the first
        // column's initial index 0.
        final WheelView second = wheel(context, withUnlimited(items), 0);
        first.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Converts the first column's index into an index into items: the offset is 1 with
                // unlimited and 0 without. For items {a, b, c} with unlimited, picking b (index 2)
                // gives start 1 and a second column of {unlimited, b, c}; picking the unlimited
                // entry gives -1, which is clamped to 0, so all items come back.
                int start = newValue - (left.length - items.length);
                second.setViewAdapter(new TextAdapter(wheel.getContext(),
                        withUnlimited(Arrays.copyOfRange(items, Math.max(start, 0), items.length))));
            }
        });
        return showPair(context, context.getString(titleRes), first, second, listener);
    }

    public static Dialog showSalaryRangePicker(Context context, String[] items, boolean unlimited, int titleRes, OnRangeSelectListener listener) {
        // Forwards unchanged to the one-array showRangePicker.
        return showRangePicker(context, items, unlimited, titleRes, listener);
    }

    // ---------- 两列各自选择 ----------

    public static Dialog showRangePicker(Context context, String[] from, String[] to, boolean unlimited, int titleRes, OnRangeSelectListener listener) {
        // The two columns are independent, with no change listener; each is optionally prefixed by
        // the unlimited entry and both start at index 0.
        return showPair(context, context.getString(titleRes), wheel(context, unlimited ? withUnlimited(from) : from, 0),
                wheel(context, unlimited ? withUnlimited(to) : to, 0), listener);
    }

    public static Dialog show(Context context, String[] from, String[] to, String current, int titleRes, OnRangeSelectListener listener) {
        // current is split on "-", so "a-b" preselects a in from and b in to; a missing part
        // leaves index 0, and a part that is not found gives -1.
        String[] parts = current == null ? new String[0] : current.split("-");
        return showPair(context, context.getString(titleRes), wheel(context, from, parts.length > 0 ? Arrays.asList(from).indexOf(parts[0]) : 0),
                wheel(context, to, parts.length > 1 ? Arrays.asList(to).indexOf(parts[1]) : 0), listener);
    }

    public static Dialog showSalaryPicker(Context context, String[] left, String[] right, String current, int titleRes, final OnSalarySelectListener listener) {
        // Adapts the range callback to OnSalarySelectListener by overriding onSelect; cancel
        // reaches only the wrapper's empty onRangeReset.
        return show(context, left, right, current, titleRes, new OnRangeSelectListener() {
            @Override
            public void onSelect(int first, int second, String firstText, String secondText) {
                listener.onSalarySelected(first, second, firstText, secondText);
            }
        });
    }

    // ---------- 省市联动 ----------

    public static Dialog showLinkagePicker(Context context, final String[] provinces, final String[][] cities, int titleRes, final boolean unlimited,
                                           OnRangeSelectListener listener, String province, String city) {
        // With unlimited, a leading entry is added to the province column, so province index p
        // maps to cities[p - 1] in cityItems.
        final String[] left = unlimited ? withUnlimited(provinces) : provinces;
        // An unknown or null province falls back to the first entry.
        int p = Math.max(Arrays.asList(left).indexOf(province), 0);
        final WheelView first = wheel(context, left, p);
        final WheelView second = wheel(context, cityItems(provinces, cities, p, unlimited), 0);
        // city is looked up in the same list the second column shows; an unknown or null city
        // gives -1.
        second.setCurrentItem(Arrays.asList(cityItems(provinces, cities, p, unlimited)).indexOf(city));
        first.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Each province change rebuilds the city list and moves the city column back to
                // its first entry.
                second.setViewAdapter(new TextAdapter(wheel.getContext(), cityItems(provinces, cities, newValue, unlimited)));
                second.setCurrentItem(0);
            }
        });
        return showPair(context, context.getString(titleRes), first, second, listener);
    }

    public static Dialog showLinkagePicker(Context context, String[] provinces, String[][] cities, int titleRes,
                                           OnRangeSelectListener listener, String province, String city) {
        return showLinkagePicker(context, provinces, cities, titleRes, false, listener, province, city);
    }

    public static Dialog showCityPicker(Context context, String[] provinces, String[][] cities, int titleRes, boolean unlimited,
                                        OnRangeSelectListener listener, String province, String city) {
        return showLinkagePicker(context, provinces, cities, titleRes, unlimited, listener, province, city);
    }

    public static Dialog showCityPicker(Context context, String[] provinces, String[][] cities, int titleRes,
                                        OnRangeSelectListener listener, String province, String city) {
        return showLinkagePicker(context, provinces, cities, titleRes, false, listener, province, city);
    }

    public static Dialog show(Context context, String[] provinces, String[][] cities, int titleRes,
                              OnRangeSelectListener listener, String province, String city) {
        return showLinkagePicker(context, provinces, cities, titleRes, false, listener, province, city);
    }

    public static Dialog show(Context context, String[] provinces, String[][] cities, int titleRes, OnRangeSelectListener listener) {
        return showLinkagePicker(context, provinces, cities, titleRes, false, listener, null, null);
    }

    private static String[] cityItems(String[] provinces, String[][] cities, int position, boolean unlimited) {
        // Without unlimited, position indexes cities directly. With it, position 0 (the unlimited
        // province) offers only the unlimited city, and position n offers the unlimited entry plus
        // cities[n - 1]; for provinces {A, B} and cities {{a1}, {b1, b2}}, position 2 gives
        // {unlimited, b1, b2}.
        if (!unlimited) {
            return cities[position];
        }
        return position == 0 ? new String[]{UNLIMITED} : withUnlimited(cities[position - 1]);
    }

    // ---------- 日期 ----------

    /**
     * 某年某月的日期列表（01起）
     */
    public static List<String> getDays(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 set below
        // count.
        calendar.clear();
        // The month text is 1-based while Calendar months are 0-based, hence the -1; text that is
        // not a number throws NumberFormatException.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
        // getActualMaximum gives the length of the month, so February of a leap year yields "01"
        // to "29"; the ArrayList wrapper returns a list that can be changed in size.
        return new ArrayList<>(Arrays.asList(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    public static Dialog showDatePicker(Context context, int titleRes, String date, final OnDateSelectedListener listener) {
        return showDate(context, titleRes, date, new OnDateSelectListener() {
            @Override
            public void onSelected(int yearIndex, int monthIndex, int dayIndex, String year, String month, String day) {
                // Parses the zero-padded texts back to ints, so "03" gives 3; the column indices
                // are not passed on.
                listener.onDateSelected(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), year, month, day);
            }
        });
    }

    public static Dialog showDatePicker(Context context, int titleRes, OnDateSelectListener listener) {
        // No preset date is given, so the year defaults to the tenth entry from the end and the
        // month to "01".
        return showDate(context, titleRes, null, listener);
    }

    /**
     * 生日：1940年起，到今年的18年前
     */
    private static Dialog showDate(Context context, int titleRes, String date, final OnDateSelectListener listener) {
        // The last year is the current year minus 18, computed when the dialog opens.
        final String[] years = numbers(1940, Calendar.getInstance().get(Calendar.YEAR) - 18);
        // Date parts are split on "-" and matched as text, so they need the padded form from
        // numbers(), for example "03" and not "3".
        String[] parts = date == null ? new String[0] : date.split("-");
        // A year outside the range gives -1.
        final WheelView year = wheel(context, years, parts.length > 0 ? Arrays.asList(years).indexOf(parts[0]) : years.length - 10);
        final WheelView month = wheel(context, MONTHS, parts.length > 1 ? Arrays.asList(MONTHS).indexOf(parts[1]) : 0);
        // The day column starts empty and is filled by refreshDays below.
        final WheelView day = wheel(context, new String[0], 0);
        OnWheelChangedListener refreshDays = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The listener ignores its arguments and rebuilds the days from the current year
                // and month texts, so one instance serves both columns.
                day.setViewAdapter(new TextAdapter(wheel.getContext(), getDays(text(year), text(month)).toArray(new String[0])));
            }
        };
        // Called once by hand, before any listener is attached, to fill the day column from the
        // initial year and month; the day preset below looks up its index in that list.
        refreshDays.onChanged(year, 0, 0);
        if (parts.length > 2) {
            day.setCurrentItem(getDays(text(year), text(month)).indexOf(parts[2]));
        }
        year.addChangingListener(refreshDays);
        month.addChangingListener(refreshDays);
        // A null cancel target means cancel on a date picker only dismisses the dialog.
        return show(context, context.getString(titleRes), new WheelView[]{year, month, day}, new OnPicked() {
            @Override
            public void onPicked(int[] positions) {
                listener.onSelected(positions[0], positions[1], positions[2], text(year), text(month), text(day));
            }
        }, null);
    }

    // ---------- 公用 ----------

    private static Dialog showPair(Context context, String title, final WheelView first, final WheelView second, final OnRangeSelectListener listener) {
        // Shared by all two-column pickers; listener also serves as the cancel target.
        return show(context, title, new WheelView[]{first, second}, new OnPicked() {
            @Override
            public void onPicked(int[] positions) {
                listener.onSelect(positions[0], positions[1], text(first), text(second));
            }
        }, listener);
    }

    /**
     * 底部弹出：取消、标题、确定，下面为各列滚轮
     */
    private static Dialog show(Context context, String title, final WheelView[] wheels, final OnPicked onPicked, final Object cancelListener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        // Each header label gets 15dp of padding on every side.
        int padding = DpUtils.dp2px(context, 15);
        TextView cancel = headerText(context, "取消", padding);
        TextView titleView = headerText(context, title, padding);
        TextView ok = headerText(context, "确定", padding);
        header.addView(cancel);
        // Width 0 with weight 1 lets the title take all the space between cancel and confirm.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(ok);
        root.addView(header);
        LinearLayout wheelRow = new LinearLayout(context);
        for (WheelView wheel : wheels) {
            // Equal weights give every column the same width.
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The target is typed Object, so it is dispatched by runtime type; anything else,
                // including null, gets no cancel callback.
                if (cancelListener instanceof OnSingleSelectListener) {
                    ((OnSingleSelectListener) cancelListener).onCancel();
                } else if (cancelListener instanceof OnRangeSelectListener) {
                    ((OnRangeSelectListener) cancelListener).onCancel();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // positions[i] is the current index of wheels[i], in the order the columns were
                // passed in.
                int[] positions = new int[wheels.length];
                for (int i = 0; i < wheels.length; i++) {
                    positions[i] = wheels[i].getCurrentItem();
                }
                onPicked.onPicked(positions);
            }
        });
        // Must come before setContentView, because Android rejects requesting a window feature
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity plus full width places the dialog along the bottom edge of the
            // screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static TextView headerText(Context context, String text, int padding) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private static WheelView wheel(Context context, String[] items, int current) {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new TextAdapter(context, items));
        // current is passed on as given, including -1 from a failed lookup.
        wheel.setCurrentItem(current);
        return wheel;
    }

    private static String text(WheelView wheel) {
        // Uses getItemValue rather than getItemText, so the unlimited entry and out-of-range
        // indices come back as "".
        CharSequence value = wheel.getViewAdapter().getItemValue(wheel.getCurrentItem());
        return value == null ? "" : value.toString();
    }

    private static String[] withUnlimited(String[] items) {
        // Returns a new array with the unlimited entry in front; {a, b} becomes {unlimited, a, b},
        // and the input is left as it is.
        String[] result = new String[items.length + 1];
        result[0] = UNLIMITED;
        System.arraycopy(items, 0, result, 1, items.length);
        return result;
    }

    private static String[] numbers(int from, int to) {
        // The range is inclusive and each value is zero-padded to at least two digits: numbers(1,
        // 12) gives "01" to "12", and four-digit years stay four digits. If from exceeds to by
        // more than one, the array size is negative and this line throws.
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format("%02d", from + i);
        }
        return values;
    }

    /**
     * Array-backed adapter: getItemText shows the raw label, while getItemValue maps the unlimited
     * label and invalid indices to "".
     */
    private static class TextAdapter extends AbstractWheelTextAdapter {
        private final String[] items;

        TextAdapter(Context context, String[] items) {
            super(context, 0);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Unlike getItemValue, this does no bounds check.
            return items[index];
        }

        @Override
        public CharSequence getItemValue(int index) {
            return index >= 0 && index < items.length && !UNLIMITED.equals(items[index]) ? items[index] : "";
        }
    }
}
