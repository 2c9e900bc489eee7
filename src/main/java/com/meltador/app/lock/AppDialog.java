package com.meltador.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's question dialog: a title, a hint, and a confirm and a cancel button whose texts and
 * listeners the caller sets. (A plain version, written for the order screens.)
 */
public class AppDialog extends Dialog {
    private final TextView title;
    private final TextView hint;
    private final TextView ensure;
    private final TextView cancel;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(40, 40, 40, 20);
        title = text(context, 18);
        hint = text(context, 15);
        LinearLayout buttons = new LinearLayout(context);
        cancel = text(context, 16);
        ensure = text(context, 16);
        ensure.setTextColor(0xFFE53935);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ensure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(hint);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(10, 20, 10, 20);
        return view;
    }

    public void setDialogTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setDialogHint(CharSequence text) {
        hint.setText(text);
    }

    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        ensure.setText(text);
        ensure.setOnClickListener(listener);
    }

    public void setDialogCanceListener(View.OnClickListener listener, CharSequence text) {
        cancel.setText(text);
        cancel.setOnClickListener(listener);
    }
}
