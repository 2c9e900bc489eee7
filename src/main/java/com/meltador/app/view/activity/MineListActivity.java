/*
 * Sets the shared layout, title and back button, binds an ArrayAdapter over rows, then calls
 * load(). load() sends the subclass's request. On success it clears rows, lets read() refill them
 * and refreshes the adapter. A subclass supplies only title(), request() and read().
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of text rows loaded by one request: the base of the mine tab's plain record
 * screens. A subclass names the title, the request and how a reply becomes rows.
 */
public abstract class MineListActivity extends BaseActivity {
    /**
     * The adapter shows this list directly, so subclasses should change it only inside read(),
     * before the refresh.
     */
    protected final List<String> rows = new ArrayList<>();
    protected ListView listView;
    private ArrayAdapter<String> adapter;

    protected abstract String title();

    protected abstract Request<JSONObject> request();

    /** Fills rows from a successful reply; false when the reply is a refusal. */
    protected abstract boolean read(JSONObject reply);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ((TextView) findViewById(R.id.title_name)).setText(title());
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.mine_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        // The empty view shows whenever rows is empty, both before the reply and after a refusal.
        listView.setEmptyView(findViewById(R.id.mine_list_empty));
        load();
    }

    protected void load() {
        CallServer.getRequestInstance().add(this, 0, request(), new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject reply = response.get();
                // Clearing first makes a reload replace the rows instead of appending to them.
                rows.clear();
                if (!read(reply)) {
                    AppTools.toast(reply.optString("message"));
                }
                // This also runs after a refusal, so a refused reload leaves the list empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // After a network failure, rows keep what they held before.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
