/*
 * Binds the views of a StoreStreetActivity layout to that activity's fields and sends clicks on
 * seven of them to its single onViewClicked handler. The two-argument constructor looks up each
 * view by resource id under the source view. It casts each view to the widget type of its field.
 * For clickable views it also keeps its own reference so the listener can be removed later. unbind
 * undoes all of this once. Calling it a second time throws.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreStreetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null means unbind has already run, so the guard in unbind relies on
   * this field.
   */
  private StoreStreetActivity target;

  /**
   * These View fields are kept only for the seven views that get click listeners, so unbind can
   * detach those listeners without going through the activity's fields.
   */
  private View icBackView;
  private View cancelBtnView;
  private View actTxtView;
  private View priceViewView;
  private View syntheticalViewView;
  private View salesViewView;
  private View storeFenleiView;

  @UiThread
  public StoreStreetActivity_ViewBinding(StoreStreetActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's window can
    // be found. The activity's content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreStreetActivity_ViewBinding(final StoreStreetActivity target, View source) {
    this.target = target;

    // For a clickable view, the untyped view is found first and then cast. That untyped reference
    // serves three purposes: the typed field, the stored listener reference and
    // setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Each DebouncingOnClickListener passes the clicked view on to the same onViewClicked. That
    // method must therefore tell the seven sources apart by id. Butterknife's debouncing drops a
    // click that arrives while an earlier debounced click is still pending, so one quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For fields that have no click handler, findRequiredViewAsType does the lookup and the cast
    // in one call. Its quoted description appears in the exception that is raised when the id is
    // missing or the view has the wrong type.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syntheticalTxt = Utils.findRequiredViewAsType(source, R.id.synthetical_txt, "field 'syntheticalTxt'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.sales_txt, "field 'salesTxt'", TextView.class);
    // The act_txt TextView is itself clickable, unlike the other text labels around it, which are
    // bound only as fields.
    view = Utils.findRequiredView(source, R.id.act_txt, "field 'actTxt' and method 'onViewClicked'");
    target.actTxt = Utils.castView(view, R.id.act_txt, "field 'actTxt'", TextView.class);
    actTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.price_icon, "field 'priceIcon'", ImageView.class);
    // Only the price_view container takes clicks. The priceTxt and priceIcon inside it are bound
    // only so the activity can change how they look.
    view = Utils.findRequiredView(source, R.id.price_view, "field 'priceView' and method 'onViewClicked'");
    target.priceView = Utils.castView(view, R.id.price_view, "field 'priceView'", LinearLayout.class);
    priceViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthetical_view, "field 'synthetical_view' and method 'onViewClicked'");
    target.synthetical_view = Utils.castView(view, R.id.synthetical_view, "field 'synthetical_view'", LinearLayout.class);
    syntheticalViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view, "field 'sales_view' and method 'onViewClicked'");
    target.sales_view = Utils.castView(view, R.id.sales_view, "field 'sales_view'", LinearLayout.class);
    salesViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    // brandView is bound without a listener, unlike the sibling price, synthetical and sales
    // containers.
    target.brandView = Utils.findRequiredViewAsType(source, R.id.brand_view, "field 'brandView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.top_filter_view = Utils.findRequiredViewAsType(source, R.id.top_filter_view, "field 'top_filter_view'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.syntheticalIcon = Utils.findRequiredViewAsType(source, R.id.synthetical_icon, "field 'syntheticalIcon'", ImageView.class);
    target.salesIcon = Utils.findRequiredViewAsType(source, R.id.sales_icon, "field 'salesIcon'", ImageView.class);
    // store_fenlei is the last of the seven clickable views. Its listener goes through the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.store_fenlei, "field 'store_fenlei' and method 'onViewClicked'");
    target.store_fenlei = Utils.castView(view, R.id.store_fenlei, "field 'store_fenlei'", ImageView.class);
    storeFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirmBtn is bound as a plain field with no listener here, so any click handling for it has
    // to be set up by the activity itself.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the activity's fields can
    // still be nulled through it afterwards.
    StoreStreetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call to unbind hits the guard above instead of
    // nulling things twice.
    this.target = null;

    // Nulling every bound field stops the activity from holding views once bindings are cleared.
    // Code in the activity that reads these fields after unbind will see null.
    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.syntheticalTxt = null;
    target.title_name = null;
    target.salesTxt = null;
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
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.top_filter_view = null;
    target.search_view = null;
    target.location = null;
    target.syntheticalIcon = null;
    target.salesIcon = null;
    target.store_fenlei = null;
    target.confirmBtn = null;

    // These View references are never null at this point, because the constructor sets all seven
    // of them and the guard above stops any second pass. The listeners are detached before each
    // reference is dropped.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    actTxtView.setOnClickListener(null);
    actTxtView = null;
    priceViewView.setOnClickListener(null);
    priceViewView = null;
    syntheticalViewView.setOnClickListener(null);
    syntheticalViewView = null;
    salesViewView.setOnClickListener(null);
    salesViewView = null;
    storeFenleiView.setOnClickListener(null);
    storeFenleiView = null;
  }
}
