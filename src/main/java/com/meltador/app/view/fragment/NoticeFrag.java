/*
 * A subclass supplies the title and the text, and they are written into a shared notice layout
 * when the view is created.
 */
package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;

/**
 * A page that shows only a title and a line of text, with a back button.
 */
public abstract class NoticeFrag extends Fragment {

    /**
     * Called from onCreateView, so the value is read once for each view.
     */
    protected abstract String title();

    /**
     * Called from onCreateView like the title, and set once as the notice line.
     */
    protected abstract String text();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mine_notice, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(title());
        ((TextView) view.findViewById(R.id.mine_notice_text)).setText(text());
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the host activity, not just this fragment.
                getActivity().finish();
            }
        });
        return view;
    }
}
