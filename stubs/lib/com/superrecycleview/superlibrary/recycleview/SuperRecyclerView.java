/*
 * Stand-in for SuperRecycleView's list (com.superrecycleview.superlibrary), which no registry
 * serves: a RecyclerView with pull-to-refresh and load-more. setAdapter wraps the given adapter
 * between a refresh row (position 0) and a load-more row (last position), so the app's rows sit
 * at positions 1 .. adapter.getItemCount().
 * - Refresh: a drag down while the list is at its top pulls the refresh row open; released past
 *   REFRESH_DISTANCE_DP it shows "正在刷新..." and calls LoadingListener.onRefresh() until
 *   completeRefresh().
 * - Load more: when a scroll (or a drag) comes to rest with the last row in view and the list
 *   holds items, the row shows "正在加载..." and LoadingListener.onLoadMore() is called until
 *   completeLoadMore().
 * - setEmptyView: a view inside a layout is shown in place of the list while the adapter has no
 *   items; a view without a parent is shown in the load-more row instead.
 * Under a GridLayoutManager the two rows span the whole width (until the app sets its own
 *   SpanSizeLookup).
 * The progress styles only named spinner kinds; the rows show text.
 */
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class SuperRecyclerView extends RecyclerView {
    public static final int REFRESH_DISTANCE_DP = 60;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int refreshStyle;
    private int loadingMoreStyle;
    private LoadingListener loadingListener;
    private View emptyView;
    private Adapter<ViewHolder> inner;
    private final TextView refreshText;
    private final LinearLayout footer;
    private final TextView loadMoreText;
    private float lastY = -1;
    private int pulled;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
            updateEmpty();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            wrapper.notifyItemRangeChanged(start + 1, count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            wrapper.notifyItemRangeChanged(start + 1, count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            wrapper.notifyItemRangeInserted(start + 1, count);
            updateEmpty();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            wrapper.notifyItemRangeRemoved(start + 1, count);
            updateEmpty();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            wrapper.notifyDataSetChanged();
        }
    };

    private final Wrapper wrapper = new Wrapper();

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshText = new TextView(context);
        refreshText.setGravity(Gravity.CENTER);
        refreshText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.VERTICAL);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreText = new TextView(context);
        loadMoreText.setGravity(Gravity.CENTER);
        loadMoreText.setText("正在加载...");
        loadMoreText.setVisibility(GONE);
        footer.addView(loadMoreText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            completeLoadMore();
        }
    }

    public void setRefreshProgressStyle(int style) {
        refreshStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreStyle = style;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void completeRefresh() {
        refreshing = false;
        setRefreshHeight(0);
    }

    public void completeLoadMore() {
        loadingMore = false;
        loadMoreText.setVisibility(GONE);
    }

    public void setEmptyView(View view) {
        if (emptyView != null && emptyView.getParent() == footer) {
            footer.removeView(emptyView);
        }
        emptyView = view;
        if (view != null && view.getParent() == null) {
            footer.addView(view, 0);
        }
        updateEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (inner != null) {
            inner.unregisterAdapterDataObserver(observer);
        }
        inner = adapter;
        if (inner != null) {
            inner.registerAdapterDataObserver(observer);
        }
        super.setAdapter(inner == null ? null : wrapper);
        updateEmpty();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 || position == wrapper.getItemCount() - 1 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private int dataCount() {
        if (inner instanceof SuperBaseAdapter) {
            SuperBaseAdapter<?> adapter = (SuperBaseAdapter<?>) (Object) inner;
            return adapter.mData == null ? 0 : adapter.mData.size();
        }
        return inner == null ? 0 : inner.getItemCount();
    }

    private void updateEmpty() {
        if (emptyView == null) {
            return;
        }
        boolean empty = dataCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        if (emptyView.getParent() != footer) {
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    private void setRefreshHeight(int height) {
        pulled = height;
        ViewGroup.LayoutParams params = refreshText.getLayoutParams();
        params.height = height;
        refreshText.setLayoutParams(params);
        refreshText.setText(height == 0 ? "" : refreshing ? "正在刷新..."
                : height >= dp(REFRESH_DISTANCE_DP) ? "释放立即刷新" : "下拉刷新");
    }

    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!refreshEnabled || refreshing || inner == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (atTop() && (dy > 0 || pulled > 0)) {
                    setRefreshHeight(Math.max(0, pulled + Math.round(dy / 2)));
                    if (pulled > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (pulled > 0) {
                    if (pulled >= dp(REFRESH_DISTANCE_DP)) {
                        refreshing = true;
                        setRefreshHeight(dp(REFRESH_DISTANCE_DP));
                        if (loadingListener != null) {
                            loadingListener.onRefresh();
                        }
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadMoreEnabled || loadingMore || refreshing
                || loadingListener == null || dataCount() == 0) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= wrapper.getItemCount() - 2) {
            loadingMore = true;
            loadMoreText.setVisibility(VISIBLE);
            loadingListener.onLoadMore();
        }
    }

    private static final int TYPE_REFRESH = 0x7f7f0101;
    private static final int TYPE_LOAD_MORE = 0x7f7f0102;

    private class Wrapper extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE;
            }
            return inner.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (position == 0 || position == getItemCount() - 1) {
                return NO_ID;
            }
            return inner.getItemId(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH || viewType == TYPE_LOAD_MORE) {
                View view = viewType == TYPE_REFRESH ? refreshText : footer;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0 && position < getItemCount() - 1) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
