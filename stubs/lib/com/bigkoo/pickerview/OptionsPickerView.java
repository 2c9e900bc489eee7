/*
 * Stand-in for Android-PickerView 3's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * serves. show() opens a dialog listing the options set by setPicker (one choice; the first is
 * chosen until another is tapped) with cancel and submit buttons; submit calls
 * OnOptionsSelectListener.onOptionsSelect(index, 0, 0, list view) and closes it. An empty title,
 * cancel or submit text leaves the default one ("", "取消", "确定").
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<T> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    /**
     * Builds a platform AlertDialog with one radio button per item, unlike the library, whose
     * picker shows the options on a scrolling wheel; the index of the checked button still arrives
     * as options1.
     */
    public void show() {
        Context context = builder.context;
        final RadioGroup group = new RadioGroup(context);
        group.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(builder.dividerColor);
        divider.setSize(1, 1);
        group.setDividerDrawable(divider);
        group.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{builder.textColorCenter, builder.textColorOut});
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            RadioButton option = new RadioButton(context);
            option.setId(View.generateViewId());
            option.setText(String.valueOf(items.get(i)));
            option.setTextColor(colors);
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            option.setPadding(padding, padding, padding, padding);
            group.addView(option);
            if (i == 0) {
                group.check(option.getId());
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(group);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
                        if (index >= 0 && builder.listener != null) {
                            builder.listener.onOptionsSelect(index, 0, 0, group);
                        }
                    }
                });
        if (builder.titleText.length() > 0) {
            dialogBuilder.setTitle(builder.titleText);
        }
        dialogBuilder.show();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private String cancelText = "取消";
        private String submitText = "确定";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int textColorOut = Color.GRAY;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            titleText = text == null ? "" : text;
            return this;
        }

        public Builder setCancelText(String text) {
            if (text != null && text.length() > 0) {
                cancelText = text;
            }
            return this;
        }

        public Builder setSubmitText(String text) {
            if (text != null && text.length() > 0) {
                submitText = text;
            }
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
