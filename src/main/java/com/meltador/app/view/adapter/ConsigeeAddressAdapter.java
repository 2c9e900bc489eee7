/*
 * Backs a ListView of saved addresses and sends each row's actions out through three callback
 * interfaces. The screen supplies the data with setList and the callbacks with the three setters.
 * The adapter reads the list but never changes it or redraws on its own, so the screen must call
 * notifyDataSetChanged after the data changes. Every action passes the row's index, and the
 * default action also passes that row's tick icon.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ConsigeeAddressListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the address list: receiver, phone and address, with "默认" (set or unset the
 * default), "编辑" and "删除" handed to the screen's callbacks by list index.
 */
public class ConsigeeAddressAdapter extends BaseAdapter {

    public interface SetDefaultInte {
        /**
         * iconYes is the tick image of the tapped row, so the implementation can change that row's
         * icon directly.
         */
        void setDefault(int position, ImageView iconYes);
    }

    public interface EditInte {
        void edit(int position);
    }

    public interface DeleteInte {
        void delete(int position);
    }

    private final Context context;
    /**
     * Starts empty, so getCount returns 0 before setList is called; it must not be set to null,
     * since getCount calls size on it.
     */
    private List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public ConsigeeAddressAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list) {
        // Keeps the caller's list reference; no redraw happens here, so the change shows only
        // after the next notifyDataSetChanged.
        this.list = list;
    }

    public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
        this.setDefaultInte = setDefaultInte;
    }

    public void setEditInte(EditInte editInte) {
        this.editInte = editInte;
    }

    public void setDeleteInte(DeleteInte deleteInte) {
        this.deleteInte = deleteInte;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The index serves as the id, so an address's id changes when a row above it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; every text, icon and listener is set again
        // below, so nothing carries over from the address the row showed before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.consigee_address_item, parent, false);
        ConsigeeAddressListInfo.ResultBean.AddressListBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.address_name)).setText(bean.getAddress_realname());
        ((TextView) view.findViewById(R.id.address_phone)).setText(bean.getAddress_mob_phone());
        ((TextView) view.findViewById(R.id.address_txt)).setText(bean.getArea_info() + "  " + bean.getAddress_detail());
        final ImageView icon = view.findViewById(R.id.default_icon);
        // Only the exact string "1" marks the default address; any other value, null included,
        // shows the unchecked icon.
        icon.setImageResource("1".equals(bean.getAddress_is_default()) ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
        view.findViewById(R.id.default_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback is optional; a tap with no callback set does nothing.
                if (setDefaultInte != null) {
                    setDefaultInte.setDefault(position, icon);
                }
            }
        });
        view.findViewById(R.id.edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInte != null) {
                    editInte.edit(position);
                }
            }
        });
        view.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteInte != null) {
                    deleteInte.delete(position);
                }
            }
        });
        return view;
    }
}
