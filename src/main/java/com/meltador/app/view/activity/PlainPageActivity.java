/*
 * Subclasses supply everything through the constructor, and onCreate puts the title and text into
 * the given layout, then makes ic_back finish the page.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * A page whose content nothing tells: its title, one line of text and the back button.
 */
public abstract class PlainPageActivity extends BaseActivity {
    private final int layout;
    private final int textId;
    private final String title;
    private final String text;

    /**
     * Android creates activities through a no-argument constructor, so each subclass needs one
     * that calls this with fixed values.
     */
    protected PlainPageActivity(int layout, int textId, String title, String text) {
        this.layout = layout;
        this.textId = textId;
        this.title = title;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain title_name, the view with textId and ic_back, because all three
        // are looked up right after it is set.
        setContentView(layout);
        ((TextView) findViewById(R.id.title_name)).setText(title);
        ((TextView) findViewById(textId)).setText(text);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
