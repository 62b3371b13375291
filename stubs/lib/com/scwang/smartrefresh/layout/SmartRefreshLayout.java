// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): pull down on its content to refresh, pull up (or scroll a list to its end) to load more; a text line shows which is running.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;

public class SmartRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final TextView header;
    private final TextView footer;
    private View content;
    private d_2 refreshListener;
    private b_2 loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = state(Gravity.TOP, "正在刷新...");
        footer = state(Gravity.BOTTOM, "正在加载...");
    }

    private TextView state(int gravity, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(header);
        addView(footer);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** setOnRefreshListener */
    public void a(d_2 listener) {
        this.refreshListener = listener;
    }

    /** setOnLoadMoreListener */
    public void a(b_2 listener) {
        this.loadMoreListener = listener;
    }

    /** autoRefresh: starts a refresh as if pulled down. */
    public void a() {
        startRefresh();
    }

    /** finishRefresh; may be called off the main thread (the header is hidden on it). */
    public void d() {
        refreshing = false;
        post(() -> header.setVisibility(GONE));
    }

    /** finishLoadMore */
    public void b() {
        loading = false;
        updateFooter();
    }

    /** finishLoadMoreWithNoMoreData: no load-more until the next refresh. */
    public void c() {
        loading = false;
        noMoreData = true;
        updateFooter();
    }

    /** setEnableLoadMore */
    public void i(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** setEnableRefresh */
    public void h(boolean enabled) {
        enableRefresh = enabled;
    }

    /** setEnableAutoLoadMore: whether a list scrolled to its end loads more by itself. */
    public void f(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    private void startRefresh() {
        if (refreshing || loading || !enableRefresh) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData || !enableLoadMore || loadMoreListener == null) {
            return;
        }
        loading = true;
        updateFooter();
        loadMoreListener.onLoadMore(this);
    }

    private void updateFooter() {
        footer.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                pull = -1;
            }
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            if (pull > 0) {
                startRefresh();
            } else if (pull < 0) {
                startLoadMore();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pull = 0;
        }
        return pull != 0 || action == MotionEvent.ACTION_DOWN;
    }
}
