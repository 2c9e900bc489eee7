/*
 * Shows each spec group as a row with its name and a LinearLayout of tag views, rebuilt on every
 * bind. Two maps keyed by row position hold each group's chosen value. A tag tap records the
 * choice, rebinds every row so the highlight moves, then builds the report for the listener.
 * Choices are stored by position, so they follow the current list order and are not cleared when
 * the list changes.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The spec groups of the buy pop, one row a group with its values as tags. Tapping a tag chooses
 * it in its group and reports every group's choice: the chosen names by row, and the chosen value
 * ids, one a row ("" for a row without a choice).
 */
public class ShopDetailSpecAdapter extends RecyclerView.Adapter<ShopDetailSpecAdapter.SpecHolder> {

    public interface OnItemTagClickListener {
        void onItemTagClick(HashMap<Integer, String> keyNamaList, List<String> keyList);
    }

    private final Context context;
    private final List<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> list;
    /**
     * Maps row position to the chosen value's name. The map is copied before it is reported, so
     * the listener cannot change the adapter's own map.
     */
    private final HashMap<Integer, String> chosenNames = new HashMap<>();
    /**
     * Maps row position to the chosen value's id. Binding compares each tag's id with this to
     * decide the highlight.
     */
    private final HashMap<Integer, String> chosenIds = new HashMap<>();
    private OnItemTagClickListener listener;

    public ShopDetailSpecAdapter(Context context, List<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_detail_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(SpecHolder holder, final int position) {
        ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean group = list.get(position);
        holder.name.setText(group.getSpec_name());
        // Tags are rebuilt on every bind, so a recycled row must be cleared first. Otherwise it
        // would also keep the previous group's tags.
        holder.tags.removeAllViews();
        // A group with no value list shows only its name.
        if (group.getSpec_value() == null) {
            return;
        }
        for (final ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean.SpecValueBean value : group.getSpec_value()) {
            TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_detail_spec_tag, holder.tags, false);
            tag.setText(value.getName());
            // Ids are compared with equals, and a tag with a null id is never chosen. A row with
            // no choice gets null from the map, so none of its tags match.
            boolean chosen = value.getId() != null && value.getId().equals(chosenIds.get(position));
            tag.setSelected(chosen);
            tag.setBackgroundResource(chosen ? R.color.colorAccent : R.color.bg_gray);
            tag.setTextColor(context.getResources().getColor(chosen ? R.color.white : R.color.black));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Putting replaces any earlier choice in this row, so each group holds at most
                    // one choice.
                    chosenIds.put(position, value.getId());
                    chosenNames.put(position, value.getName());
                    // Rebinds every row, so the old tag loses its highlight and the new one gains
                    // it.
                    notifyDataSetChanged();
                    if (listener != null) {
                        List<String> keys = new ArrayList<>();
                        // Builds one entry per group in row order. For example, with three groups
                        // and choices only in rows 0 and 2, keys holds id0, an empty string for
                        // row 1, then id2.
                        for (int i = 0; i < list.size(); i++) {
                            keys.add(chosenIds.containsKey(i) ? chosenIds.get(i) : "");
                        }
                        listener.onItemTagClick(new HashMap<>(chosenNames), keys);
                    }
                }
            });
            holder.tags.addView(tag);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class SpecHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout tags;

        SpecHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.spec_group_name);
            tags = (LinearLayout) itemView.findViewById(R.id.spec_tags);
        }
    }
}
