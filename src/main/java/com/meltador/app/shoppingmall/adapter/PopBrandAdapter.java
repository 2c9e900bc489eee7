/*
 * Shows a list of plain text entries, one title per row, and reports a tapped row's position to a
 * listener if one has been set.
 */
package com.meltador.app.shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopBrandAdapter extends SuperBaseAdapter<String> {
    private OnItemClickListener onItemClickListener;
    List<String> data = new ArrayList<>();
    Context context;
    public PopBrandAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
        // Keeps its own reference to the same list passed to the base adapter.
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView title = holder.getView(R.id.title);
        LinearLayout item_view = holder.getView(R.id.item_view);

        title.setText(item);

        // The position is captured when the row is bound. With no listener set, a tap does
        // nothing.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.pop_brand_itemview;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
