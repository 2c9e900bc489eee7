/*
 * Hosts three tab fragments in R.id.main_container under a bottom bar of three buttons. Each
 * fragment is created the first time its tab is shown, and after that it is hidden and shown
 * rather than replaced. The tab to show comes from the "page" extra on first creation or on a new
 * intent, from the saved index after recreation, and from the one-shot "home" preference on each
 * resume. All of these routes end in showTab, which keeps current and the buttons' selected state
 * in step.
 */
package com.meltador.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.shopcart.ShopCartFragment;
import com.meltador.app.shoppingmall.ShopFrag;
import com.meltador.app.mine.MineFragment2;
import com.meltador.app.utils.SPUtil;

/**
 * The main screen: a bottom bar over the app's tabs. The int extra "page" and the preference
 * "home" that other screens leave choose the tab; the product page's 购物车 leaves page 3 and
 * home 4 for the cart tab.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index of the cart tab. Both outside codes for the cart, page 3 and home 4, are mapped onto
     * it.
     */
    private static final int CART = 2;
    /**
     * Slot 0 is home, 1 is mine and 2 is cart; a null slot means that fragment has not been added
     * yet.
     */
    private final Fragment[] tabs = new Fragment[3];
    private TextView[] tabButtons;
    /**
     * Stays -1 until the first tab is shown; showTab uses it to decide whether an out-of-range
     * index falls back to tab 0 or is ignored.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The button order must match the indexes createTab uses: home 0, mine 1, cart 2.
        tabButtons = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_mine),
                (TextView) findViewById(R.id.tab_cart)};
        for (int i = 0; i < tabButtons.length; i++) {
            final int index = i;
            tabButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // After recreation the fragment manager already holds the fragments under the tags tab0 to
        // tab2; picking them up here stops showTab from adding a second copy.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        if (savedInstanceState == null) {
            showPage(getIntent().getIntExtra("page", 0));
        } else {
            // A saved index of -1 falls back to tab 0 in showTab, because no tab is current yet.
            showTab(savedInstanceState.getInt("tab"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it; an intent without a page extra leaves the
        // current tab as it is.
        setIntent(intent);
        if (intent.hasExtra("page")) {
            showPage(intent.getIntExtra("page", 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing key gives -1, and then nothing happens. The key is removed before switching,
        // so each value applies once: 4 shows tab 2, 1 shows tab 1, and 3 is out of range and is
        // ignored while a tab is showing.
        int home = (int) SPUtil.get(this, "home", -1);
        if (home >= 0) {
            SPUtil.remove(this, "home");
            showTab(home == 4 ? CART : home);
        }
    }

    /**
     * Any index other than 0 and CART gives the mine fragment.
     */
    private Fragment createTab(int index) {
        if (index == 0) {
            return new ShopFrag();
        }
        if (index == CART) {
            return new ShopCartFragment();
        }
        return new MineFragment2();
    }

    /**
     * Only 3 is remapped, so page 3 shows tab 2; other values pass through, which means page 2
     * also shows the cart.
     */
    private void showPage(int page) {
        showTab(page == 3 ? CART : page);
    }

    /** Shows the tab at index; an index that names no tab keeps the current one. */
    public void showTab(int index) {
        if (index < 0 || index >= tabs.length) {
            if (current >= 0) {
                return;
            }
            index = 0;
        }
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) {
            ft.hide(tabs[current]);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            ft.add(R.id.main_container, tabs[index], "tab" + index);
        } else {
            ft.show(tabs[index]);
        }
        // Unlike commit, this does not throw if it runs after the activity's state has been saved,
        // such as from onNewIntent; the cost is that this change may be lost.
        ft.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setSelected(i == index);
        }
    }
}
