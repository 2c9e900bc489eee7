/*
 * Connects the activity's @BindView fields and its @OnClick method to views in a layout, and
 * removes those connections again. The constructor looks up each required view, casts it into the
 * matching field, and gives the seven clickable ones a debouncing listener that calls
 * onViewClicked. It keeps those seven views so that unbind can clear their listeners and then null
 * every field it set. unbind may run only once per binding.
 */
package com.meltador.app.view.activity;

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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyUserInfoSetActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MyUserInfoSetActivity target;

    /**
     * The seven views that have click listeners, kept only so that unbind can remove those
     * listeners.
     */
    private View view2131297418;
    private View view2131297231;
    private View view2131297964;
    private View view2131296311;
    private View view2131297993;
    private View view2131296326;
    private View view2131296657;

    @UiThread
    public MyUserInfoSetActivity_ViewBinding(MyUserInfoSetActivity target) {
        // With no view given, views are looked up from the activity window's decor view, so
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyUserInfoSetActivity_ViewBinding(final MyUserInfoSetActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception ButterKnife throws when the id is
        // missing from the layout or has the wrong type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297418 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on Save sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        view2131297231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_headicon_view, "field 'myHeadiconView' and method 'onViewClicked'");
        target.myHeadiconView = Utils.castView(view, R.id.my_headicon_view, "field 'myHeadiconView'", LinearLayout.class);
        view2131297964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        target.bindPhoneView = Utils.findRequiredViewAsType(source, R.id.bind_phone_view, "field 'bindPhoneView'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.account_change_password, "field 'accountChangePassword' and method 'onViewClicked'");
        target.accountChangePassword = Utils.castView(view, R.id.account_change_password, "field 'accountChangePassword'", AutoLinearLayout.class);
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_set_view, "field 'mySetView' and method 'onViewClicked'");
        target.mySetView = Utils.castView(view, R.id.my_set_view, "field 'mySetView'", LinearLayout.class);
        view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safe_out, "field 'accountSafeOut' and method 'onViewClicked'");
        target.accountSafeOut = Utils.castView(view, R.id.account_safe_out, "field 'accountSafeOut'", TextView.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity's initView later replaces this listener when no WeChat account is bound.
        view = Utils.findRequiredView(source, R.id.bind_weixin_view, "field 'bind_weixin_view' and method 'onViewClicked'");
        target.bind_weixin_view = Utils.castView(view, R.id.bind_weixin_view, "field 'bind_weixin_view'", AutoLinearLayout.class);
        view2131296657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weix_txt = Utils.findRequiredViewAsType(source, R.id.weix_txt, "field 'weix_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyUserInfoSetActivity target = this.target;
        // A second call fails here before any field is touched, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.userIcon = null;
        target.myHeadiconView = null;
        target.phoneTxt = null;
        target.bindPhoneView = null;
        target.accountChangePassword = null;
        target.mySetView = null;
        target.accountSafeOut = null;
        target.bind_weixin_view = null;
        target.weix_txt = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297964.setOnClickListener(null);
        view2131297964 = null;
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
        view2131297993.setOnClickListener(null);
        view2131297993 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
    }
}
