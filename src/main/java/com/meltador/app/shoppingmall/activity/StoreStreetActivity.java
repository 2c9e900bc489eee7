package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;

/**
 * The store street: the search-results screen in its own layout, which has a title, a location
 * icon and a category button, and a back area that is a LinearLayout. StoreStreetActivity_ViewBinding
 * binds it.
 */
public class StoreStreetActivity extends SearchResultListActivity {
    LinearLayout icBack;
    TextView title_name;
    ImageView location;
    ImageView store_fenlei;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_store_street);
    }
}
