/*
 * Binds help-category beans to rows showing a title and an image that Glide loads from the bean. A
 * tap on a row starts QuestionAnwserDetaiAct from the adapter's context. The intent carries the
 * category's id and title.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.bean.QuestionAnwserBean;
import com.meltador.app.view.activity.QuestionAnwserDetaiAct;

import java.util.List;

/**
 * The help categories: an icon over a name; a tap opens the category's questions.
 */
public class ImageTxtAdapter extends RecyclerView.Adapter<ImageTxtAdapter.Holder> {
    private final Context context;
    private final List<QuestionAnwserBean.DataBean> list;

    public ImageTxtAdapter(Context context, List<QuestionAnwserBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image_txt, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final QuestionAnwserBean.DataBean item = list.get(position);
        holder.txt.setText(item.getTitle());
        // Glide loads asynchronously into the holder's ImageView. Starting a new load on each bind
        // replaces the request left over from the row's previous item.
        Glide.with(context).load(item.getImage()).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys "class_id" and "title". The receiving screen must read
                // the same keys, so renaming either one here breaks the lookup.
                Intent intent = new Intent(context, QuestionAnwserDetaiAct.class);
                intent.putExtra("class_id", item.getId());
                intent.putExtra("title", item.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the image and title views, found once for each inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView txt;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.item_img);
            txt = view.findViewById(R.id.item_txt);
        }
    }
}
