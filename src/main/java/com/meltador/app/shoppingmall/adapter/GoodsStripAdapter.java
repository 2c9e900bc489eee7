/*
 * Binds goods into cells of one given layout, each showing a picture, a name, a price and a
 * struck-through old price. Subclasses say which field of their row fills each part and which
 * goods id to open. A tap builds an intent with "id" plus any subclass extras and pushes
 * TeMaiActivity.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;

import java.util.List;

/**
 * Goods in cells of one layout: picture, name, price over the struck old price; a cell opens the
 * product (TeMaiActivity, "id"). Each list names what its rows show.
 */
public abstract class GoodsStripAdapter<T> extends RecyclerView.Adapter<GoodsStripAdapter.MyViewHolder> {
    /**
     * Held by reference rather than copied. The owning screen changes it and notifies, and each
     * bind reads from it.
     */
    protected List<T> mList;
    protected final Context context;
    /**
     * Inflated for every cell; it must contain product_img, product_name, product_price and
     * product_price_old.
     */
    private final int layout;

    GoodsStripAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.mList = list;
        this.layout = layout;
    }

    protected abstract String name(T item);

    protected abstract String price(T item);

    protected abstract String oldPrice(T item);

    protected abstract String image(T item);

    /** The product's goods id, the "id" the product page opens with. */
    protected abstract String goodsId(T item);

    /** Further extras for the product page. */
    protected void extras(T item, Intent intent) {
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The item is final so the click listener captures this row's data rather than a position
        // that may change.
        final T item = mList.get(position);
        holder.name.setText(name(item));
        holder.price.setText("￥" + price(item));
        holder.oldPrice.setText("￥" + oldPrice(item));
        // Set on every bind because holders are recycled. setFlags replaces the paint flags with
        // just strike-through and anti-alias.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A picture that fails to load shows nodata_img instead.
        Glide.with(context).load(image(item)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "id" is put first and subclass extras after it, so an extra using the same key
                // would replace it.
                Intent intent = new Intent();
                intent.putExtra("id", goodsId(item));
                extras(item, intent);
                // The context is cast to Activity, so the adapter must be built with an Activity.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        TextView oldPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.product_img);
            name = itemView.findViewById(R.id.product_name);
            price = itemView.findViewById(R.id.product_price);
            oldPrice = itemView.findViewById(R.id.product_price_old);
        }
    }
}
