/*
 * Extends the quick-adapter view holder so that every view lookup goes through getView, which
 * caches findViewById results per id. The library's setter methods are routed to same-purpose
 * methods here that return BaseVH for chaining. These methods treat a missing view in two ways.
 * The text, image-resource, bitmap, visibility, click and RecyclerView setters skip quietly when
 * the view is absent or of another type. The others use the view directly and need the id to be
 * present in the item layout. The bind helpers rebuild a LinearLayout of inflated TextView chips
 * for age, height and labels, and format a marriage-time status.
 */
package yiban.yiban1314.com.lib.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.widge.ExpandableTextView;

/**
 * 统一对BaseViewHolder进行重写，查找控件使用SparseArray缓存
 */

public class BaseVH extends BaseViewHolder {
    /**
     * Maps a view id to the view found under itemView, and lives as long as this holder, which is
     * reused across rows. SparseArray.get returns null both for an absent key and for a stored
     * null, so an id that is not in the layout is searched again on every call.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    // 库中的设置方法统一交给本类的实现处理
    @Override
    public BaseViewHolder setAlpha(@IdRes int viewId, @FloatRange(from = 0.0, to = 1.0) float value) {
        // The return type stays BaseViewHolder to match the library signature, but the object
        // returned is this BaseVH, so chained calls still reach the methods below.
        return setAlphaValue(viewId, value);
    }

    @Override
    public BaseViewHolder setBackgroundColor(@IdRes int viewId, int color) {
        return setBgColor(viewId, color);
    }

    @Override
    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        // The view must implement Checkable: setCheckedState casts without a type check, so any
        // other view throws ClassCastException.
        return setCheckedState(viewId, checked);
    }

    @Override
    public BaseViewHolder setImageBitmap(@IdRes int viewId, @NonNull Bitmap bitmap) {
        return setBitmap(viewId, bitmap);
    }

    @Override
    public BaseViewHolder setImageDrawable(@IdRes int viewId, @NonNull Drawable drawable) {
        return setDrawable(viewId, drawable);
    }

    @Override
    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        return setImageResId(viewId, imageResId);
    }

    @Override
    public BaseViewHolder setOnClickListener(@IdRes int viewId, @NonNull View.OnClickListener listener) {
        return setClick(viewId, listener);
    }

    @Override
    public BaseViewHolder setOnLongClickListener(@IdRes int viewId, @NonNull View.OnLongClickListener listener) {
        return setLongClick(viewId, listener);
    }

    @Override
    public BaseViewHolder setOnTouchListener(@IdRes int viewId, @NonNull View.OnTouchListener listener) {
        return setTouch(viewId, listener);
    }

    @Override
    public BaseViewHolder setTag(@IdRes int viewId, int key, Object tag) {
        return setKeyedTag(viewId, key, tag);
    }

    @Override
    public BaseViewHolder setTag(@IdRes int viewId, Object tag) {
        return setTagValue(viewId, tag);
    }

    @Override
    public BaseViewHolder setText(@IdRes int viewId, @StringRes int value) {
        return setTextResource(viewId, value);
    }

    @Override
    public BaseViewHolder setTextColor(@IdRes int viewId, int textColor) {
        return setTextColorValue(viewId, textColor);
    }

    @Override
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        return setVisibleFlag(viewId, visible);
    }

    public BaseVH(View view) {
        super(view);
    }

    @Override
    public <T extends View> T getView(int viewId) {
        // The first lookup for an id walks the item's view tree and stores the result; later calls
        // for the same id return the cached view without searching.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // The cast to T is unchecked, so asking for the wrong type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) view;
    }

    /**
     * @param viewId The view id.
     * @param value  The string resource id for a TextView.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setTextResource(@IdRes int viewId, @StringRes int value) {
        // instanceof is false for null, so a missing id or a view that is not a TextView is
        // skipped without error.
        if (getView(viewId) instanceof TextView)
            ((TextView) getView(viewId)).setText(value);
        return this;
    }

    public BaseVH setExpandableText(@IdRes int viewId, String value, int maxLines) {
        // A new, empty SparseBooleanArray is passed on every call, so nothing is carried from one
        // call to the next through that argument.
        if (getView(viewId) instanceof ExpandableTextView)
            ((ExpandableTextView) getView(viewId)).setText(value, new SparseBooleanArray(), maxLines);
        return this;
    }

    /**
     * @param viewId The view id.
     * @param value  The string value of a TextView.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setTextValue(@IdRes int viewId, String value) {
        // A null or empty value leaves the view's current text unchanged. In a reused holder that
        // is the text from the previous binding.
        if (!TextUtils.isEmpty(value) && getView(viewId) != null && getView(viewId) instanceof TextView)
            ((TextView) getView(viewId)).setText(value);
        return this;
    }

    /**
     * 设置图片[resId]
     */
    public BaseVH setImageResId(@IdRes int viewId, @DrawableRes int imageResId) {
        if (getView(viewId) != null && getView(viewId) instanceof ImageView)
            ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }

    /**
     * 设置图片[bitmap]
     */
    public BaseVH setBitmap(@IdRes int viewId, @NonNull Bitmap bitmap) {
        if (getView(viewId) != null && getView(viewId) instanceof ImageView) {
            ImageView imageView = (ImageView) getView(viewId);
            // A null bitmap keeps whatever image the view already shows.
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * 设置图片[drawable]
     */
    public BaseVH setDrawable(@IdRes int viewId, @NonNull Drawable drawable) {
        // The id must resolve to an ImageView, because the cast happens before any check.
        ImageView imageView = (ImageView) getView(viewId);
        if (drawable != null)
            imageView.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置背景颜色
     */
    public BaseVH setBgColor(@IdRes int viewId, int color) {
        // The id must exist in the item layout, since getView returns null for a missing id and
        // this call then throws NullPointerException.
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * 设置文本颜色
     *
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setTextColorValue(@IdRes int viewId, int textColor) {
        // The id must resolve to a TextView, because the cast is unchecked.
        TextView tv = (TextView) getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    /**
     * Sets the alpha of the view.
     *
     * @param viewId The view id.
     * @param value  The alpha value of the view, specified with a value between 0.0 and 1.0.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setAlphaValue(@IdRes int viewId, @FloatRange(from = 0, to = 1) float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    /**
     * Sets the view visibility.
     *
     * @param viewId  The view id.
     * @param visible The visibility of the view.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setVisibleFlag(@IdRes int viewId, boolean visible) {
        // A false flag maps to GONE rather than INVISIBLE, so the view also gives up its layout
        // space. A missing id is skipped.
        if (getView(viewId) != null)
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Sets the view tag.
     *
     * @param viewId The view id.
     * @param tag    The tag of the view.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setTagValue(@IdRes int viewId, Object tag) {
        // Like setBgColor and setAlphaValue, this needs the view to exist; there is no null check.
        getView(viewId).setTag(tag);
        return this;
    }

    /**
     * Sets the view tag for a key.
     *
     * @param viewId The view id.
     * @param key    The key of tag.
     * @param tag    The tag of the view.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setKeyedTag(@IdRes int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }

    /**
     * Sets the checked state of a Checkable view.
     *
     * @param viewId  The view id.
     * @param checked The checked state.
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setCheckedState(@IdRes int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    /**
     * @param viewId
     * @param listener
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setClick(@IdRes int viewId, @NonNull View.OnClickListener listener) {
        // Unlike setTouch and setLongClick, this one skips a missing view instead of dereferencing
        // it.
        View view = getView(viewId);
        if (view != null)
            view.setOnClickListener(listener);
        return this;
    }

    /**
     * @param viewId
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setTouch(@IdRes int viewId, @NonNull View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    /**
     * @param viewId
     * @return The BaseViewHolder for chaining.
     */
    public BaseVH setLongClick(@IdRes int viewId, @NonNull View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * This alias keeps the rule of setTextValue, so an empty string does not clear the view.
     */
    public BaseVH bindText(@IdRes int viewId, String value) {
        return setTextValue(viewId, value);
    }

    public BaseVH bindImage(@IdRes int viewId, @DrawableRes int imageResId) {
        return setImageResId(viewId, imageResId);
    }

    /**
     * It uses the same VISIBLE/GONE mapping as setVisibleFlag, but without the null check, so the
     * id must exist.
     */
    public BaseVH bindVip(@IdRes int viewId, boolean vip) {
        getView(viewId).setVisibility(vip ? View.VISIBLE : View.GONE);
        return this;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The call is applied only when the id resolves to a RecyclerView; for any other view, or a
     * missing one, it does nothing.
     */
    public BaseVH setRecyclerLayoutManager(int id, LinearLayoutManager layoutManager) {
        if (getView(id) instanceof RecyclerView)
            ((RecyclerView) getView(id)).setLayoutManager(layoutManager);
        return this;
    }

    public BaseVH setRecyclerAdapter(int id, BaseQuickAdapter adapter) {
        if (getView(id) instanceof RecyclerView)
            ((RecyclerView) getView(id)).setAdapter(adapter);
        return this;
    }

    /**
     * The chips are rebuilt on every bind. Existing children are removed first, so reused rows do
     * not pile up chips. The return value casts getView to LinearLayout, so it is null for a
     * missing id and throws for a view of another type.
     */
    public LinearLayout bindAgeAndHeight(Context context, int id, int age, int height, int textViewResId) {
        if (getView(id) instanceof LinearLayout) {
            ((LinearLayout) getView(id)).removeAllViews();
            if (age != 0) {
                // The layout at textViewResId must have a TextView root because of this cast. An
                // age of 0 adds no chip.
                TextView textView = (TextView) StringUtils.inflate(context, textViewResId, (ViewGroup) getView(id));
                textView.setText(age + "岁");
                ((LinearLayout) getView(id)).addView(textView);
            }
            if (height != 0) {
                TextView heightView = (TextView) StringUtils.inflate(context, textViewResId, (ViewGroup) getView(id));
                // Heights fall into three bands. For example, 140 shows 145cm以下, 205 shows
                // 200cm以上, and 170 shows 170cm. 145 and 200 themselves are in the middle band.
                if (height < 145) {
                    heightView.setText("145cm以下");
                } else if (height > 200) {
                    heightView.setText("200cm以上");
                } else {
                    heightView.setText(height + "cm");
                }
                ((LinearLayout) getView(id)).addView(heightView);
            }
        }
        return (LinearLayout) getView(id);
    }

    /**
     * 绑定标签
     */
    public void bindTagLabels(Context context, int layoutId, int textViewResId, Integer age, Integer height, String label1, String label2) {
        // Returns at once unless the id resolves to a LinearLayout; a missing id fails the same
        // test.
        if (getView(layoutId) == null || !(getView(layoutId) instanceof LinearLayout))
            return;
        LinearLayout layout = (LinearLayout) getView(layoutId);
        layout.removeAllViews();
        // Null is tested first, so the Integer is never unboxed when it is null. Both null and 0
        // mean no chip. Chips are added in the order age, height, label1, label2.
        if (age != null && age != 0) {
            TextView textView = (TextView) StringUtils.inflate(context, textViewResId, layout);
            textView.setText(age + "岁");
            layout.addView(textView);
        }
        if (height != null && height != 0) {
            TextView heightView = (TextView) StringUtils.inflate(context, textViewResId, layout);
            if (height < 145) {
                heightView.setText("145cm以下");
            } else if (height > 200) {
                heightView.setText("200cm以上");
            } else {
                heightView.setText(height + "cm");
            }
            layout.addView(heightView);
        }
        // Null or empty labels add no chip.
        if (!TextUtils.isEmpty(label1)) {
            TextView labelView = (TextView) StringUtils.inflate(context, textViewResId, layout);
            labelView.setText(label1);
            layout.addView(labelView);
        }
        if (!TextUtils.isEmpty(label2)) {
            TextView labelView = (TextView) StringUtils.inflate(context, textViewResId, layout);
            labelView.setText(label2);
            layout.addView(labelView);
        }
    }

    /**
     * 绑定期待结婚状态
     */
    public BaseVH setMarriageStatus(int id, Integer status) {
        // Quietly does nothing when the view is missing or is not a TextView.
        if (getView(id) == null || !(getView(id) instanceof TextView))
            return this;
        TextView textView = (TextView) getView(id);
        // Null leaves the current text as it is. -1 gets a fixed sentence and 0 clears the text.
        // Any other code is looked up in Constants.MARRY_TIME_MAP and placed inside the 期待…结婚
        // sentence.
        if (status == null) {
            return this;
        } else if (status == -1) {
            textView.setText("不限结婚时间");
        } else if (status == 0) {
            textView.setText("");
        } else {
            textView.setText("期待" + Constants.MARRY_TIME_MAP.get(status) + "结婚");
        }
        return this;
    }
}
