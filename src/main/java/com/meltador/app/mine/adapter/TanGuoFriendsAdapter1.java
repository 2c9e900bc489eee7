package com.meltador.app.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;

import java.util.List;

/**
 * The friend picker: the friend list with a mark beside each friend, set on the one picked.
 */
public class TanGuoFriendsAdapter1 extends TanGuoFriendsAdapter {
    private int selectedGroup = -1;
    private int selectedItem = -1;

    public TanGuoFriendsAdapter1(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> data) {
        super(context, data);
    }

    /** Picks the friend at place i of group position (the rows redraw on notifyDataSetChanged). */
    public void selectPostion(int position, int i) {
        selectedGroup = position;
        selectedItem = i;
    }

    @Override
    protected void showMark(ImageView mark, int position, int i) {
        mark.setVisibility(View.VISIBLE);
        boolean picked = position == selectedGroup && i == selectedItem;
        mark.setImageResource(picked ? R.mipmap.guoxiao_select_yes : R.mipmap.guoxiao_select_no);
        mark.setSelected(picked);
    }
}
