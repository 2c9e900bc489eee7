/*
 * Gives a ListView a list of strings, each shown in the platform's simple_list_item_1 text row.
 * Count, items and rows all come from the private titles list, which starts empty.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video list under the search page. The search page gives it no videos, so it shows none.
 */
public class SearchVideoListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> titles = new ArrayList<>();

    public SearchVideoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView, which is the root of
        // simple_list_item_1. Otherwise a new row is inflated.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setText(titles.get(position));
        return view;
    }
}
