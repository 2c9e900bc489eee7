package com.meltador.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * A screen that shows its title and nothing more; back closes it. The screens whose content
 * nothing in the app tells extend it.
 */
public abstract class TitlePageActivity extends BaseActivity {
    private final String title;

    protected TitlePageActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_page);
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
