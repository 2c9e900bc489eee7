/*
 * Stand-in for TagFlowLayout (com.zhy.view.flowlayout), which no registry serves: a FlowLayout
 * showing a TagAdapter's tags, each inside a TagView. A tap on a tag checks it (and unchecks the
 * tag checked before: every screen here takes the last tapped tag as its choice), then calls
 * OnTagClickListener.onTagClick(tagView, position, this).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            MarginLayoutParams margins = lp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp != null) {
                tagView.addView(tag, new FrameLayout.LayoutParams(lp.width, lp.height));
            } else {
                tagView.addView(tag);
            }
            margins.width = LayoutParams.WRAP_CONTENT;
            margins.height = LayoutParams.WRAP_CONTENT;
            addView(tagView, margins);
            final int position = i;
            OnClickListener click = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < getChildCount(); j++) {
                        ((TagView) getChildAt(j)).setChecked(getChildAt(j) == tagView);
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            };
            tagView.setOnClickListener(click);
            if (!tag.hasOnClickListeners()) {
                // a tap on the tag's own view (what a user touches) counts as a tap on the tag
                tag.setOnClickListener(click);
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
