/*
 * Binds a list of address beans to recycled list rows and passes row taps to a SetDefaultInte
 * callback. Each row shows the name and phone on one line and the area and detail on another. Both
 * the list and the callback are set after construction. getCount treats a null list as empty, so
 * the adapter can be attached before setList is called.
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
 * The member's addresses in the product detail's address pop. Tapping a row hands its position
 * and its check icon to the SetDefaultInte.
 */
public class ConsigeeAddressAdapter1 extends BaseAdapter {

    /**
     * The host screen implements this. It receives the tapped row's position and that row's own
     * default_icon view, so it can change the icon directly.
     */
    public interface SetDefaultInte {
        void setDefault(int position, ImageView default_icon);
    }

    private final Context context;
    private List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;

    public ConsigeeAddressAdapter1(Context context) {
        this.context = context;
    }

    public void setList(List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list) {
        // Keeps the caller's list by reference and does not notify, so the caller must call
        // notifyDataSetChanged after setting or changing it.
        this.list = list;
    }

    public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
        this.setDefaultInte = setDefaultInte;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row, so every view below is set again on each call,
        // not only when the row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consigee_address1, parent, false);
        }
        // The name and phone are joined by two spaces. A null detail becomes an empty string, so
        // area "A" with no detail gives "A ".
        ConsigeeAddressListInfo.ResultBean.AddressListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.address_user)).setText(item.getAddress_realname() + "  " + item.getAddress_mob_phone());
        ((TextView) convertView.findViewById(R.id.address_area)).setText(item.getArea_info() + " " + (item.getAddress_detail() == null ? "" : item.getAddress_detail()));
        final ImageView icon = (ImageView) convertView.findViewById(R.id.default_icon);
        // The click listener is replaced on every call, so a recycled row reports its current
        // position and its own icon. The callback field is read when tapped, so a SetDefaultInte
        // set after binding is still used.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setDefaultInte != null) {
                    setDefaultInte.setDefault(position, icon);
                }
            }
        });
        return convertView;
    }
}
