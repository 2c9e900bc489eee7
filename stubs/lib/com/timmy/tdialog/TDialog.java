/*
 * Stand-in for the TDialog library (com.timmy.tdialog), which no registry serves: a DialogFragment
 * that shows the view it is given, sized and placed as the builder says.
 */
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class TDialog extends DialogFragment {
    private FragmentManager fragmentManager;
    private View dialogView;
    private int layoutRes;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private int gravity;
    private boolean cancelableOutside = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dialogView == null) {
            dialogView = inflater.inflate(layoutRes, container, false);
        } else if (dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
                window.setGravity(gravity);
            }
        }
    }

    public TDialog show() {
        // This goes through DialogFragment.show, which commits normally and throws
        // IllegalStateException after the activity has saved its state, unlike the TDialog
        // library, whose show commits allowing state loss and catches the error.
        show(fragmentManager, "TDialog");
        return this;
    }

    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setDialogView(View view) {
            dialog.dialogView = view;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            dialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float aspect) {
            dialog.height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            dialog.cancelableOutside = cancelable;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
