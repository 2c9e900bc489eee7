/*
 * Stand-in for SuperRecycleView's adapter base (com.superrecycleview.superlibrary), which no
 * registry serves. Rows: one header row holding every added header view (stacked in a vertical
 * LinearLayout, getHeaderLayout()), then one row per item of mData, inflated from
 * getItemViewLayoutId and filled by convert(holder, item, index in mData), then one footer row
 * holding the added footer views. Header and footer rows exist only once a view was added.
 */
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 0x7f7f0001;
    private static final int TYPE_FOOTER = 0x7f7f0002;

    protected Context mContext;
    public List<T> mData;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newLayout();
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newLayout();
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** The row holding the header views, or null while none was added. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    /** Replaces the items with this list (the list itself is kept) and redraws the rows. */
    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private LinearLayout newLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    private int dataCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        return headerCount() + dataCount() + (footerLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int index = position - headerCount();
        if (index >= dataCount()) {
            return TYPE_FOOTER;
        }
        return getItemViewLayoutId(index, mData.get(index));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            LinearLayout layout = viewType == TYPE_HEADER ? headerLayout : footerLayout;
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            return new BaseViewHolder(layout);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int index = position - headerCount();
        if (position >= headerCount() && index < dataCount()) {
            convert(holder, mData.get(index), index);
        }
    }
}
