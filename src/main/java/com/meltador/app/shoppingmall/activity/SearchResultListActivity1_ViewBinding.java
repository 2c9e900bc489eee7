/*
 * Binds views from SearchResultListActivity1's layout to that activity's fields, wires their
 * clicks, and undoes both on demand. The constructor finds each id under a root view, casts it to
 * the field's declared type and stores it on the target. Nine clickable views also get a listener
 * that forwards the click to the target's single onViewClicked(View), so that method has to tell
 * the views apart by the view it receives. The clickable views are kept in this object so unbind()
 * can detach them later. unbind() may run only once, after construction.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SearchResultListActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that the
   * bindings were already cleared.
   */
  private SearchResultListActivity1 target;

  /**
   * Each view* field holds a view that received a click listener, so unbind() can remove it; views
   * bound only to fields are not kept here.
   */
  private View viewIcBack;

  private View viewActTxt;

  private View viewPriceView;

  private View viewSyntheticalView;

  private View viewSalesView;

  private View viewBrandView;

  private View viewIvSsBtnSplb;

  private View viewDgplBtnSplb;

  private View viewSalesView1;

  @UiThread
  public SearchResultListActivity1_ViewBinding(SearchResultListActivity1 target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, quoting the description string, when an id is
   * missing from source, and castView throws when the view has another class, so binding fails as
   * a whole if the layout lacks any listed id.
   */
  @UiThread
  public SearchResultListActivity1_ViewBinding(final SearchResultListActivity1 target,
      View source) {
    this.target = target;

    View view;
    // Clickable fields split lookup and cast because the same View must fill the field and also be
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been released on the main thread, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views use the combined find-and-cast call and are not stored here, since they
    // carry no listener to remove.
    target.syntheticalTxt = Utils.findRequiredViewAsType(source, R.id.synthetical_txt, "field 'syntheticalTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.sales_txt, "field 'salesTxt'", TextView.class);
    target.salesTxt1 = Utils.findRequiredViewAsType(source, R.id.sales_txt1, "field 'salesTxt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_txt, "field 'actTxt' and method 'onViewClicked'");
    target.actTxt = Utils.castView(view, R.id.act_txt, "field 'actTxt'", TextView.class);
    viewActTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.price_icon, "field 'priceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.price_view, "field 'priceView' and method 'onViewClicked'");
    target.priceView = Utils.castView(view, R.id.price_view, "field 'priceView'", LinearLayout.class);
    viewPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthetical_view, "field 'synthetical_view' and method 'onViewClicked'");
    target.synthetical_view = Utils.castView(view, R.id.synthetical_view, "field 'synthetical_view'", LinearLayout.class);
    viewSyntheticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view, "field 'sales_view' and method 'onViewClicked'");
    target.sales_view = Utils.castView(view, R.id.sales_view, "field 'sales_view'", LinearLayout.class);
    viewSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.brand_view, "field 'brandView' and method 'onViewClicked'");
    target.brandView = Utils.castView(view, R.id.brand_view, "field 'brandView'", LinearLayout.class);
    viewBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Two separate SuperRecyclerView fields are bound: rcyview from recycler_view and
    // recycler_view1 from its own id.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.top_filter_view = Utils.findRequiredViewAsType(source, R.id.top_filter_view, "field 'top_filter_view'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.syntheticalIcon = Utils.findRequiredViewAsType(source, R.id.synthetical_icon, "field 'syntheticalIcon'", ImageView.class);
    target.salesIcon = Utils.findRequiredViewAsType(source, R.id.sales_icon, "field 'salesIcon'", ImageView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    target.proListBotoomView = Utils.findRequiredViewAsType(source, R.id.pro_list_botoom_view, "field 'proListBotoomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ss_btn_splb, "field 'iv_ss_btn_splb' and method 'onViewClicked'");
    target.iv_ss_btn_splb = Utils.castView(view, R.id.iv_ss_btn_splb, "field 'iv_ss_btn_splb'", ImageView.class);
    viewIvSsBtnSplb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // dgpl_btn_splb and sales_view1 are bound only for clicks, so no activity field receives them
    // and the stored view is their only reference here.
    view = Utils.findRequiredView(source, R.id.dgpl_btn_splb, "method 'onViewClicked'");
    viewDgplBtnSplb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view1, "method 'onViewClicked'");
    viewSalesView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every activity field set by the constructor, then detaches each click listener and drops
   * the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultListActivity1 target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is rejected by the check above.
    this.target = null;

    target.icBack = null;
    target.syntheticalTxt = null;
    target.salesTxt = null;
    target.salesTxt1 = null;
    target.actTxt = null;
    target.priceTxt = null;
    target.priceIcon = null;
    target.priceView = null;
    target.synthetical_view = null;
    target.sales_view = null;
    target.brandTxt = null;
    target.brandIcon = null;
    target.brandView = null;
    target.rcyview = null;
    target.recycler_view1 = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.top_filter_view = null;
    target.search_view = null;
    target.syntheticalIcon = null;
    target.salesIcon = null;
    target.confirmBtn = null;
    target.proListBotoomView = null;
    target.iv_ss_btn_splb = null;
    target.tv_title = null;

    // Removing the listener matters because each anonymous listener captures the activity; leaving
    // it on the view would keep the activity reachable.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewActTxt.setOnClickListener(null);
    viewActTxt = null;
    viewPriceView.setOnClickListener(null);
    viewPriceView = null;
    viewSyntheticalView.setOnClickListener(null);
    viewSyntheticalView = null;
    viewSalesView.setOnClickListener(null);
    viewSalesView = null;
    viewBrandView.setOnClickListener(null);
    viewBrandView = null;
    viewIvSsBtnSplb.setOnClickListener(null);
    viewIvSsBtnSplb = null;
    viewDgplBtnSplb.setOnClickListener(null);
    viewDgplBtnSplb = null;
    viewSalesView1.setOnClickListener(null);
    viewSalesView1 = null;
  }
}
