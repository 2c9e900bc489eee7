package com.meltador.app.utils;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * A SuperBaseAdapter over one item layout: subclasses only fill a row in convert.
 */
public abstract class CommonAdapterForSuper<T> extends SuperBaseAdapter<T> {
    private final int layoutId;

    public CommonAdapterForSuper(Context context, List<T> data, int layoutId) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    protected int getItemViewLayoutId(int position, T item) {
        return layoutId;
    }
}
