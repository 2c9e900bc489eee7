/*
 * Binds fuel-card beans to rows showing an icon, a company label, the card number and the holder
 * name. The card's type chooses both the icon and the label. Row taps and delete taps go to two
 * separate optional listeners with the bound position. The delete button has its own click
 * listener, so it takes its taps and the row listener does not fire for them.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.MyPersonalInfo;

import java.util.List;

/**
 * The member's oil cards: company, number and holder; a tap on the row or on "删除" goes to the
 * screen's listeners with the row's index.
 */
public class MyOidCardListAdapter extends RecyclerView.Adapter<MyOidCardListAdapter.ViewHolder> {
    private final Context context;
    private final List<MyPersonalInfo.DataBean.FuelcardBean> list;
    private OnItemClickListener onItemClickListener;
    private OnItemDelectListener delectListener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public interface OnItemDelectListener {
        void onItemDelectClick(int i);
    }

    public MyOidCardListAdapter(Context context, List<MyPersonalInfo.DataBean.FuelcardBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDelectListener(OnItemDelectListener listener) {
        delectListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyPersonalInfo.DataBean.FuelcardBean card = list.get(position);
        // Type 2 selects icon_zhongshiyou and its matching label. Every other type falls back to
        // icon_zhongshihua and the other label, so these two lines must keep the same condition.
        holder.icon.setImageResource(card.getType() == 2 ? R.mipmap.icon_zhongshiyou : R.mipmap.icon_zhongshihua);
        holder.company.setText(card.getType() == 2 ? "中国石油" : "中国石化");
        holder.num.setText(card.getCardno());
        holder.holder.setText(card.getName());
        // Both listeners are read when tapped, so with a null one the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectListener != null) {
                    delectListener.onItemDelectClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The field named holder is the text view for the card holder's name, not this ViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView company, num, holder, delete;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.oil_card_icon);
            company = view.findViewById(R.id.oil_card_company);
            num = view.findViewById(R.id.oil_card_num);
            holder = view.findViewById(R.id.oil_card_holder);
            delete = view.findViewById(R.id.oil_card_delete);
        }
    }
}
