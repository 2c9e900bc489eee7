/*
 * Links AddOilCardAct's fields and its single onViewClicked handler to the views of its layout,
 * and later removes that link. The constructor resolves each id under a root view and stores the
 * result on the activity. Six clickable views get a debouncing listener, and each of those views
 * is also kept here. unbind nulls the activity fields, then strips the kept views' listeners; it
 * must be called at most once.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class AddOilCardAct_ViewBinding implements Unbinder {
    /**
     * Bound activity, nulled by unbind; a null value means the bindings have already been cleared.
     */
    private AddOilCardAct target;

    /**
     * The six clickable views are held so unbind can detach their listeners after the activity's
     * own fields are nulled.
     */
    private View icBackView;
    private View r1ZhongshihuaView;
    private View r2ZhongshiyouView;
    private View protocolViewView;
    private View confirmBtnView;
    private View serviceProtocolView;

    @UiThread
    public AddOilCardAct_ViewBinding(AddOilCardAct target) {
        // Searches from the window's decor view, so the content view must already be set. The
        // activity meets this by binding right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOilCardAct_ViewBinding(final AddOilCardAct target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws an IllegalStateException naming the quoted field,
        // so layout and field declarations must stay in step.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // The listener forwards to onViewClicked, which chooses its action by view id. Debouncing
        // drops a click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.icon_shihua = Utils.findRequiredViewAsType(source, R.id.icon_shihua, "field 'icon_shihua'", ImageView.class);
        // The local view variable is reassigned for each clickable widget. The private field copy
        // is the one that survives for unbind.
        view = Utils.findRequiredView(source, R.id.r1_zhongshihua, "field 'r1Zhongshihua' and method 'onViewClicked'");
        target.r1Zhongshihua = Utils.castView(view, R.id.r1_zhongshihua, "field 'r1Zhongshihua'", RelativeLayout.class);
        r1ZhongshihuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icon_shiyou = Utils.findRequiredViewAsType(source, R.id.icon_shiyou, "field 'icon_shiyou'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou' and method 'onViewClicked'");
        target.r2Zhongshiyou = Utils.castView(view, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou'", RelativeLayout.class);
        r2ZhongshiyouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oidcardNumEdit = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit, "field 'oidcardNumEdit'", EditText.class);
        target.oidcardNumEditConfirm = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit_confirm, "field 'oidcardNumEditConfirm'", EditText.class);
        target.cardholderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_edit, "field 'cardholderEdit'", EditText.class);
        target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
        target.iconProtocolSelect = Utils.findRequiredViewAsType(source, R.id.icon_protocol_select, "field 'iconProtocolSelect'", ImageView.class);
        // The agreement row is clickable, while the icon inside it is only referenced. Taps on the
        // row toggle the icon through onViewClicked.
        view = Utils.findRequiredView(source, R.id.protocol_view, "field 'protocolView' and method 'onViewClicked'");
        target.protocolView = Utils.castView(view, R.id.protocol_view, "field 'protocolView'", LinearLayout.class);
        protocolViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Debouncing the confirm button keeps a double tap from opening two confirmation dialogs.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement-link text is the sixth clickable view. Its click opens the agreement page
        // through onViewClicked.
        view = Utils.findRequiredView(source, R.id.service_protocol, "field 'service_protocol' and method 'onViewClicked'");
        target.service_protocol = Utils.castView(view, R.id.service_protocol, "field 'service_protocol'", TextView.class);
        serviceProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and nulls the field first, so a repeated unbind throws
        // instead of running twice.
        AddOilCardAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity view field. Activity code that reads them after unbind gets null.
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.icon_shihua = null;
        target.r1Zhongshihua = null;
        target.icon_shiyou = null;
        target.r2Zhongshiyou = null;
        target.oidcardNumEdit = null;
        target.oidcardNumEditConfirm = null;
        target.cardholderEdit = null;
        target.phoneNumEdit = null;
        target.iconProtocolSelect = null;
        target.protocolView = null;
        target.confirmBtn = null;
        target.service_protocol = null;

        // Each listener captures the activity, so removing it lets the views drop that reference.
        // The private fields are then nulled as well.
        icBackView.setOnClickListener(null);
        icBackView = null;
        r1ZhongshihuaView.setOnClickListener(null);
        r1ZhongshihuaView = null;
        r2ZhongshiyouView.setOnClickListener(null);
        r2ZhongshiyouView = null;
        protocolViewView.setOnClickListener(null);
        protocolViewView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        serviceProtocolView.setOnClickListener(null);
        serviceProtocolView = null;
    }
}
