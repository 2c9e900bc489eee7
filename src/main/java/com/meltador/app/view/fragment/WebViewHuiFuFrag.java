/*
 * Inflates a title bar and a WebView, sets the title from the arguments and loads the argument url
 * with JavaScript on; back finishes the hosting activity.
 */
package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meltador.app.R;

/**
 * Shows the page at the extra "url" under the extra "title" (BindBankAct2 opens the bank's
 * real-name verification page here, with "type" = "bindcard").
 */
public class WebViewHuiFuFrag extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view_hui_fu, container, false);
        // Missing arguments fall back to an empty Bundle, so the lookups below return null instead
        // of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) view.findViewById(R.id.title_name)).setText(args.getString("title"));
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this view rather than handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(args.getString("url"));
        return view;
    }
}
