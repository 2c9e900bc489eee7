/*
 * Shows a two-level category list in which each outer row takes one category entry, puts its value
 * in the heading, and fills a nested three-column grid with that entry's children. Each child cell
 * shows the child's value and an image loaded through Glide, with a fallback image if the load
 * fails. Tapping a cell opens the search-result screen and passes the child's value under the
 * extra "content". The nested grid gets a new layout manager and adapter on every bind, so a
 * reused row always shows the item it is currently bound to. The context must be an Activity,
 * because the click handler casts it before navigating.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.ShopClassify2Bean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.SearchResultListActivity1;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SortRightAdapter2 extends SuperBaseAdapter<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> {
    Context context;
    public SortRightAdapter2(Context context, List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final  ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item, final int position) {
        TextView product_title = (TextView) holder.getView(R.id.title);
        RecyclerView recycler_view = (RecyclerView) holder.getView(R.id.recycler_view);
        product_title.setText(item.getValue());

        // Uses three columns, so a group with 7 children lays out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);

        recycler_view.setLayoutManager(gridLayoutManager);

        // The anonymous adapter captures the final item, so a recycled row that is rebound to
        // another entry must get a new adapter, which this line supplies on each convert call.
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sortright_list_view, viewGroup, false)) {

                };
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position3) {
                final TextView product_title=(TextView)viewHolder.itemView.findViewById(R.id.product_title);
                final ImageView product_img=(ImageView)viewHolder.itemView.findViewById(R.id.product_img);
                final LinearLayout item_view=(LinearLayout)viewHolder.itemView.findViewById(R.id.item_view);
                // position3 indexes item.getChildren() directly; getItemCount sizes the grid from
                // the same list, so the index stays in range as long as that list is not changed
                // after binding.
                product_title.setText(item.getChildren().get(position3).getValue());
                RequestOptions requestOptions1 = new RequestOptions();
                requestOptions1.error(R.mipmap.nodata_img);
               Glide.with(context)
                        .load(item.getChildren().get(position3).getImage())
                         .apply(requestOptions1)
                        .into(product_img);
               // The listener is set again on every bind so that a recycled cell opens the child
               // it currently shows.
               item_view.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent=new Intent();
                       intent.putExtra("content",item.getChildren().get(position3).getValue());
                       ActivityUtils.push((Activity) context, SearchResultListActivity1.class,intent);
                   }
               });
            }

            @Override
            public int getItemCount() {
                // A null children list yields an empty grid rather than a call on null.
                return item.getChildren()!=null?item.getChildren().size():0;
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item) {
        // Every row uses the same parent layout whatever its position or item, so this adapter has
        // a single view type.
        return R.layout.item_sortright_parent_list_view;
    }

    private SortRightAdapter2.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SortRightAdapter2.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callers implement this to receive a row position as an int.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
