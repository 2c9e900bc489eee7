package com.meltador.app.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * A store's messages of one kind (the type its list was made with): each row shows the kind and
 * the message text.
 */
public class StoreMsgListAdapter extends SuperBaseAdapter<String> {
    private final String type;

    public StoreMsgListAdapter(Context context, List<String> data, String type) {
        super(context, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        ((TextView) holder.getView(R.id.msg_type)).setText(type);
        ((TextView) holder.getView(R.id.msg_content)).setText(item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.store_msg_list_item;
    }
}
