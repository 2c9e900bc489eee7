/*
 * Binds question beans to rows with a title and an answer. The adapter keeps a set of item ids
 * whose answers are expanded. Each bind reads the set to restore the row's state. A tap toggles
 * the id and updates only that row's answer view, so a row scrolled away and back stays as it was.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.QuestionAnwserBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Questions; a tap on a question opens its answer beneath it, a second tap closes it.
 */
public class QuestionAnwserAdapter extends RecyclerView.Adapter<QuestionAnwserAdapter.Holder> {
    private final Context context;
    private final List<QuestionAnwserBean.DataBean> list;
    /**
     * Keyed by the item's id rather than by position, so an open answer stays with its question if
     * the list is reordered. Two questions that share an id open and close together.
     */
    private final Set<Integer> open = new HashSet<>();

    public QuestionAnwserAdapter(Context context, List<QuestionAnwserBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_question_anwser, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final QuestionAnwserBean.DataBean item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.answer.setText(item.getContent());
        holder.answer.setVisibility(open.contains(item.getId()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set.remove returns false when the id is absent. One call therefore closes an
                // open answer and also detects a closed one, which is then added: open becomes
                // closed and closed becomes open.
                if (!open.remove(item.getId())) {
                    open.add(item.getId());
                }
                // Visibility is set on this holder directly instead of notifying the adapter, so
                // no other rows rebind.
                holder.answer.setVisibility(open.contains(item.getId()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView answer;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.question_title);
            answer = view.findViewById(R.id.question_answer);
        }
    }
}
