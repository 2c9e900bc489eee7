/*
 * Shows a list of strings in a RecyclerView, each row with a cancel button. The adapter-wide type
 * shows or hides these buttons. Button taps go to an OnItemCancelClickListener with the row's
 * position. The type is read only at bind time, so a change to it needs a rebind to take effect.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;

import java.util.List;

/**
 * Rows of texts; with type 1 each row has a cancel button that reports its position.
 */
public class HomeStoreAdapter extends RecyclerView.Adapter<HomeStoreAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list;
    /**
     * Only the value 1 shows the cancel buttons. The default 0 and any other value hide them.
     */
    private int type;
    private OnItemCancelClickListener cancelClickListener;

    public HomeStoreAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCancelClickListener(OnItemCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(list.get(position));
        holder.cancel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The handler keeps the position passed to this bind. The listener field is checked when
        // tapped, so with no listener the button does nothing.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.onCancelClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemCancelClickListener {
        void onCancelClick(int position);
    }

    /**
     * Finds the two text views once for each inflated row, so each bind avoids searching the view
     * tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView cancel;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.store_text);
            cancel = itemView.findViewById(R.id.cancel_btn);
        }
    }
}
