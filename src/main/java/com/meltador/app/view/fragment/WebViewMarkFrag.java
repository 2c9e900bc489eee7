/*
 * Shows a title bar over a WebView that loads the argument url with JavaScript enabled; back
 * finishes the activity.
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
 * Shows the page at the argument "url" under the title "title" (agreements, help pages). Back
 * closes the screen.
 */
public class WebViewMarkFrag extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview_mark, container, false);
        // Null arguments are replaced by an empty Bundle, so both lookups below fall back to their
        // defaults.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView title = view.findViewById(R.id.title_name);
        // A missing title shows as empty text instead of null.
        title.setText(args.getString("title", ""));
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With this client set, links followed in the page load in the same view.
        webView.setWebViewClient(new WebViewClient());
        String url = args.getString("url");
        // Without a url the view stays blank: nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }
}
