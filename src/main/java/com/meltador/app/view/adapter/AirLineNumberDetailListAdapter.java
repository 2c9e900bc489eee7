/*
 * Fills a ListView with the seat classes of one flight, where each row shows the seat name,
 * discount and price. setData copies the seat list out of the flight bean, and setDate stores the
 * travel date. A tap on the reserve button writes that date into the bean, splits the price into
 * fare and taxes, and opens the reservation screen. Other buttons in the row open web pages with
 * baggage and refund notes.
 */
package com.meltador.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.CheckAllAirLineListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.WebViewMarkAct;
import com.meltador.app.view.activity.airlinetickets.AirLineTicketReServerActivity;

import java.util.ArrayList;
import java.util.List;

public class AirLineNumberDetailListAdapter extends BaseAdapter {
    Context context;
    /**
     * Flight-level data that must be present before reserve is tapped, since the taxes and date
     * are read from it.
     */
    private CheckAllAirLineListBean.DataBean dataBean = null;
    private List<CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean> dataList = new ArrayList<>();
    /**
     * Set separately from setData and only copied into the bean when reserve is tapped, so it
     * should be set before the user can reserve.
     */
    String date;

    public AirLineNumberDetailListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置展示数据
     *
     * @param dataBean
     */
    public void setData(CheckAllAirLineListBean.DataBean dataBean) {
        // A null bean or one with no seat container leaves the current rows unchanged instead of
        // clearing them.
        if (dataBean == null || dataBean.getAirSeats() == null)
            return;
        this.dataBean = dataBean;
        dataList.clear();
        // Copies the seats into this adapter's own list, so later changes to the bean's list do
        // not affect the rows until setData runs again.
        dataList.addAll(dataBean.getAirSeats().getAirSeat());
        notifyDataSetChanged();
    }

    public void setDate(String date) {
        this.date = date;
        notifyDataSetChanged();
    }

    /**
     * 清除现有展示数据
     */
    public void clearData() {
        if (dataBean != null) {
            // Empties the bean's seat list as well as the copy; it does nothing if setData never
            // succeeded.
            dataBean.getAirSeats().getAirSeat().clear();
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Standard holder pattern: views are looked up once when a row is inflated, then fetched
        // from the tag when the row is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.airline_number_item_view, parent, false);
            holder = new ViewHolder();
            holder.type = (TextView) convertView.findViewById(R.id.train_number_yingzuo);
            holder.price = (TextView) convertView.findViewById(R.id.train_number_yingzuo_price);
            holder.consign_intro = (TextView) convertView.findViewById(R.id.consign_intro);
            holder.refund_detail_btn = (TextView) convertView.findViewById(R.id.refund_detail_btn);
            holder.youhui_view = (LinearLayout) convertView.findViewById(R.id.youhui_view);
            holder.reserve_btn = (TextView) convertView.findViewById(R.id.reserve_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A discount of "8" shows as "<seat name> 8折".
        holder.type.setText(dataList.get(position).getSeatMsg() + " " + dataList.get(position).getDiscount() + "折");
        holder.price.setText(dataList.get(position).getParPrice());
        holder.reserve_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A seat status of "0" means no tickets for that time; any other value goes ahead
                // with booking.
                if (dataList.get(position).getSeatStatus().equals("0")) {
                    AppTools.toast("暂无该时间段的票");
                } else {
                    dataBean.setDate(date);
                    // Price and tax strings are parsed as doubles, so a value that is not numeric
                    // throws NumberFormatException. For example, a price of 800, fuel tax 50 and
                    // airport tax 50 give seatPrice 700.0 and jijian_fee 100.0, both sent as
                    // strings.
                    double yingzuo = Double.parseDouble(dataList.get(position).getParPrice());
                    double jiJianFux = Double.parseDouble(dataBean.getAdultFuelTax());
                    double jianguan = Double.parseDouble(dataBean.getAdultAirportTax());
                    double jijian_fee = jiJianFux + jianguan;
                    double seatPrice = yingzuo - jiJianFux - jianguan;
                    Intent intent = new Intent(context, AirLineTicketReServerActivity.class);
                    // The whole flight bean is sent together with the row position, so the next
                    // screen can find the chosen seat in the bean's seat list.
                    intent.putExtra("seatData", dataBean);
                    intent.putExtra("seatPrice", seatPrice + "");
                    intent.putExtra("jijian_fee", jijian_fee+"");
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            }
        });


        holder.consign_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=14");
                intent.putExtra("title", "无免费托运额说明");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });
        // The discount area opens the same baggage note as the consign link.
        holder.youhui_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=14");
                intent.putExtra("title", "无免费托运额说明");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });

        holder.refund_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=18");
                intent.putExtra("title", "飞机票退票须知");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView num;
        TextView type;
        TextView price;
        TextView consign_intro, refund_detail_btn;
        LinearLayout youhui_view;
        TextView reserve_btn;
    }
}
