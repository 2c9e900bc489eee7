/*
 * Binds car beans to rows that show the plate (city prefix plus number) and a size label, with
 * three actions per row. Edit and delete taps go to optional listeners with the bound position. A
 * tap elsewhere on the row starts the detail screen from the adapter itself, passing the car's id.
 * Both listeners are read when tapped, so they can be set after the adapter is attached.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.MyCarListBean;
import com.meltador.app.view.activity.CarInquiryDetailAct;

import java.util.List;

/**
 * The member's cars. A tap on a car opens its violation records (CarInquiryDetailAct, extra
 * "carId"); "编辑" and "删除" go to the screen's listeners with the row's index.
 */
public class MyCarListAdapter extends RecyclerView.Adapter<MyCarListAdapter.ViewHolder> {
    private final Context context;
    private final List<MyCarListBean.DataBean> list;
    private OnItemEditListener editListener;
    private OnItemDeleteListener deleteListener;

    public interface OnItemEditListener {
        void onEditClick(int position);
    }

    public interface OnItemDeleteListener {
        void onDeleteClick(int position);
    }

    public MyCarListAdapter(Context context, List<MyCarListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemEditListener(OnItemEditListener listener) {
        editListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyCarListBean.DataBean car = list.get(position);
        // The city and number are joined with no separator, so city "A" and number "12345" give
        // "A12345".
        holder.carNo.setText(car.getCity() + car.getCar_no());
        // Only car type 2 is labelled as large. Every other value, including 0 or an unknown code,
        // gets the small label.
        holder.carType.setText(car.getCar_type() == 2 ? "大型车" : "小型车");
        // With no listener set, the button does nothing.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onEditClick(position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(position);
                }
            }
        });
        // The final car reference is fixed at bind time, so the id sent is the one for the item
        // bound to this row at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarInquiryDetailAct.class);
                intent.putExtra("carId", car.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These are the plate, size label, edit button and delete button views of one row.
         */
        TextView carNo, carType, edit, delete;

        ViewHolder(View view) {
            super(view);
            carNo = view.findViewById(R.id.car_no);
            carType = view.findViewById(R.id.car_type);
            edit = view.findViewById(R.id.car_edit);
            delete = view.findViewById(R.id.car_delete);
        }
    }
}
