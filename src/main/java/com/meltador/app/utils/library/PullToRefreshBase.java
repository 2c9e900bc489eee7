package com.meltador.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A container around one scrolling view that reports a pull past its top (pull down) or past its
 * bottom (pull up) to an OnRefreshListener2, as the Mode allows, until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the view shows its first row at its top, so that a pull down may refresh. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the view shows its last row at its bottom, so that a pull up may load more. */
    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return pull(event.getY() - downY, false);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pull(event.getY() - downY, true);
        }
        return true;
    }

    /** Whether a drag of dy pixels is a pull; on release, starts the refresh it asks for. */
    private boolean pull(float dy, boolean release) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        boolean down = dy > slop && isReadyForPullStart() && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
        boolean up = dy < -slop && isReadyForPullEnd() && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH);
        if (release && !refreshing && listener != null && (down || up)) {
            refreshing = true;
            if (down) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
        return down || up;
    }
}
