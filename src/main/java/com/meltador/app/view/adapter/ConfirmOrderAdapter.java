/*
 * Renders one card per store at checkout and writes the remark typed on each card back into that
 * store's bean. Binding fills the store name, a multi-line goods summary and the subtotal, then
 * points the holder at the store. Each holder is the TextWatcher of its own remark box, registered
 * once, so edits go to whichever store the holder was last bound to. The holder's store must be
 * cleared while the saved remark is put into the box, or that write would land in the wrong bean.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ConfirmOrderBean;

import java.util.List;

/**
 * The checkout's goods, one row a store: its goods and a remark box whose text goes into the
 * store's bean (setRemarks), from where the order is submitted.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.Holder> {
    private final Context context;
    private final List<ConfirmOrderBean.ResultBean.StoreCartListApiBean> list;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderBean.ResultBean.StoreCartListApiBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.confirm_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ConfirmOrderBean.ResultBean.StoreCartListApiBean store = list.get(position);
        holder.storeName.setText(store.getStore_name());
        // Builds one line per goods item; for example, two items give "A  ￥5 x2" and "B  ￥3 x1"
        // joined by a newline. A null goods list leaves the text empty.
        StringBuilder goods = new StringBuilder();
        if (store.getGoods_list() != null) {
            for (ConfirmOrderBean.ResultBean.StoreCartListApiBean.GoodsListBean g : store.getGoods_list()) {
                // The newline goes before every item except the first, so the text has no trailing
                // blank line.
                if (goods.length() > 0) {
                    goods.append('\n');
                }
                goods.append(g.getGoods_name()).append("  ￥").append(g.getGoods_price()).append(" x").append(g.getGoods_num());
            }
        }
        holder.goods.setText(goods.toString());
        holder.total.setText("小计：￥" + store.getStore_goods_total());
        // Detaches the watcher's target first: setText fires afterTextChanged, and with the old
        // store still attached, a recycled row would copy this store's remark into the bean of the
        // store it showed before.
        holder.store = null;
        holder.remark.setText(store.getRemarks());
        // Attached only after the box shows this store's saved remark, so from here on typing
        // updates this store alone.
        holder.store = store;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder implements TextWatcher {
        final TextView storeName;
        final TextView goods;
        final TextView total;
        final EditText remark;
        /**
         * The bean the remark box writes into; it is null only while binding swaps the box's text.
         */
        ConfirmOrderBean.ResultBean.StoreCartListApiBean store;

        Holder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            goods = itemView.findViewById(R.id.goods_txt);
            total = itemView.findViewById(R.id.store_total);
            remark = itemView.findViewById(R.id.remark_edit);
            // Registered once for the holder's lifetime; rebinding changes the store field rather
            // than adding more listeners.
            remark.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Ignores the text change that setText causes during binding, when store is null.
            if (store != null) {
                store.setRemarks(s.toString());
            }
        }
    }
}
