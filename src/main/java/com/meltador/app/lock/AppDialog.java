package com.meltador.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.R;

/**
 * The app's question dialog: a title, a hint, and a confirm and a cancel button whose texts and
 * actions the caller sets (before or after show()).
 */
public class AppDialog extends Dialog {
    private final TextView title;
    private final TextView hint;
    private final TextView ensure;
    private final TextView cancel;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_app);
        title = (TextView) findViewById(R.id.app_dialog_title);
        hint = (TextView) findViewById(R.id.app_dialog_hint);
        ensure = (TextView) findViewById(R.id.app_dialog_ensure);
        cancel = (TextView) findViewById(R.id.app_dialog_cancel);
    }

    public void setDialogTitle(CharSequence text) {
        title.setText(text);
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
