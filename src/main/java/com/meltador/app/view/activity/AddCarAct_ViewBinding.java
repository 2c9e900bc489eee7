/*
 * Connects AddCarAct's view fields and click handling to the inflated layout, and later undoes
 * that link. The constructor looks up each view by resource id under a root view and assigns it to
 * the matching activity field. For seven clickable views it also installs a debouncing listener
 * that forwards to the activity's single onViewClicked method. Those seven views are kept in this
 * object's own fields so unbind can detach their listeners. unbind may run only once; after it,
 * every bound activity field is null.
 */
package com.meltador.app.view.activity;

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

public class AddCarAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private AddCarAct target;

    /**
     * These clickable views are held only so unbind can remove their listeners, because the
     * matching activity fields are nulled before that step.
     */
    private View icBackView;
    private View smallCarView;
    private View bigCarView;
    private View cityLocationView;
    private View carWenti1View;
    private View carWenti2View;
    private View confirmBtnView;

    @UiThread
    public AddCarAct_ViewBinding(AddCarAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarAct_ViewBinding(final AddCarAct target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException that names the quoted field when
        // the id is missing or the view has the wrong type. A layout change that drops one of
        // these ids fails here at bind time, not later as a null field.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // A clickable view is found once as a plain View and then cast for the field. The same
        // View is stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // Every click listener forwards to the same onViewClicked, which must tell the views apart
        // by id. The debouncing base class drops a click that arrives before the previous one has
        // been handled, so a double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.smallCarSelect = Utils.findRequiredViewAsType(source, R.id.small_car_select, "field 'smallCarSelect'", ImageView.class);
        // The local view variable is reused for each clickable widget. Only the private field copy
        // survives for unbind.
        view = Utils.findRequiredView(source, R.id.small_car, "field 'smallCar' and method 'onViewClicked'");
        target.smallCar = Utils.castView(view, R.id.small_car, "field 'smallCar'", LinearLayout.class);
        smallCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bigCarSelect = Utils.findRequiredViewAsType(source, R.id.big_car_select, "field 'bigCarSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.big_car, "field 'bigCar' and method 'onViewClicked'");
        target.bigCar = Utils.castView(view, R.id.big_car, "field 'bigCar'", LinearLayout.class);
        bigCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_location, "field 'cityLocation' and method 'onViewClicked'");
        target.cityLocation = Utils.castView(view, R.id.city_location, "field 'cityLocation'", TextView.class);
        cityLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCarShibieNum = Utils.findRequiredViewAsType(source, R.id.et_car_shibie_num, "field 'etCarShibieNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.car_wenti1, "field 'carWenti1' and method 'onViewClicked'");
        target.carWenti1 = Utils.castView(view, R.id.car_wenti1, "field 'carWenti1'", ImageView.class);
        carWenti1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etFadongjiNum = Utils.findRequiredViewAsType(source, R.id.et_fadongji_num, "field 'etFadongjiNum'", EditText.class);
        target.et_jiashizhen = Utils.findRequiredViewAsType(source, R.id.et_jiashizhen, "field 'et_jiashizhen'", EditText.class);
        target.et_dangan = Utils.findRequiredViewAsType(source, R.id.et_dangan, "field 'et_dangan'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.car_wenti2, "field 'carWenti2' and method 'onViewClicked'");
        target.carWenti2 = Utils.castView(view, R.id.car_wenti2, "field 'carWenti2'", ImageView.class);
        carWenti2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button gets the same debounced forwarding, so a rapid double tap yields a
        // single onViewClicked call.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. Any id missing from the layout has already thrown before the
        // constructor returns, so a bound activity never sees a partly filled set of fields.
        target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the field can be nulled first. A second unbind then
        // finds null and throws instead of clearing twice.
        AddCarAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference on the activity so it no longer points into the view
        // hierarchy. Activity code that touches these fields after unbind gets null.
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.smallCarSelect = null;
        target.smallCar = null;
        target.bigCarSelect = null;
        target.bigCar = null;
        target.cityLocation = null;
        target.etCarNum = null;
        target.etPhone = null;
        target.etCarShibieNum = null;
        target.carWenti1 = null;
        target.etFadongjiNum = null;
        target.et_jiashizhen = null;
        target.et_dangan = null;
        target.et_name = null;
        target.carWenti2 = null;
        target.confirmBtn = null;
        target.llview = null;

        // Removing the listeners matters because each listener captures the activity. The private
        // references are then nulled so this object holds no views either.
        icBackView.setOnClickListener(null);
        icBackView = null;
        smallCarView.setOnClickListener(null);
        smallCarView = null;
        bigCarView.setOnClickListener(null);
        bigCarView = null;
        cityLocationView.setOnClickListener(null);
        cityLocationView = null;
        carWenti1View.setOnClickListener(null);
        carWenti1View = null;
        carWenti2View.setOnClickListener(null);
        carWenti2View = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
