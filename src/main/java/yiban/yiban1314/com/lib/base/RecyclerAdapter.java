/*
 * RecyclerView adapter that lists the data items first and the footer views after them. Data rows
 * get type 0 and go to the subclass's create and bind methods. Footer rows get TYPE_FOOTER plus
 * the footer index, are wrapped in a plain holder and are never bound.
 */
package yiban.yiban1314.com.lib.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 带底部View（加载更多）的RecyclerView适配器，子类只处理数据项
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private List<T> data = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(VH holder, int position);

    public void setData(List<T> data) {
        // null becomes an empty list; a non-null list is kept as given, not copied.
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getDataCount() {
        return data.size();
    }

    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 data items and 2 footers, positions 3 and 4 get MIN_VALUE and MIN_VALUE + 1, and
        // every data row gets 0.
        return position < data.size() ? 0 : TYPE_FOOTER + position - data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses that mapping to a footer index; any other type, such as 0, goes to the
        // subclass.
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(viewType - TYPE_FOOTER)) {
            };
        }
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < data.size()) {
            onBindItemHolder((VH) holder, position);
        }
    }
}
