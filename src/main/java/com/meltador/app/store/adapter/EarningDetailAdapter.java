/*
 * Fills each earning_detail_item row with an income entry's title, add time and amount, shown as
 * the bean gives them with no formatting.
 */
package com.meltador.app.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.EarningDetailInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The store bill's income entries: what, when and how much.
 */
public class EarningDetailAdapter extends SuperBaseAdapter<EarningDetailInfo.DataBean.IncomeInfoBean> {

    public EarningDetailAdapter(Context context, List<EarningDetailInfo.DataBean.IncomeInfoBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarningDetailInfo.DataBean.IncomeInfoBean item, int position) {
        ((TextView) holder.getView(R.id.income_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.income_time)).setText(item.getAdd_time());
        ((TextView) holder.getView(R.id.income_amount)).setText(item.getAmount());
    }

    /**
     * The layout does not depend on position or item, so every income row uses the same one.
     */
    @Override
    protected int getItemViewLayoutId(int position, EarningDetailInfo.DataBean.IncomeInfoBean item) {
        return R.layout.earning_detail_item;
    }
}
