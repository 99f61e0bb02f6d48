/*
 * Stand-in for the XRecyclerView library (com.example.xrecyclerview), which is not served here.
 * Written from the app's calls in ui/*Activity.java and the data-binding classes that hold it: a
 * RecyclerView with pull to refresh (a downward drag past the top) and load more (a scroll that
 * ends on the last item), reported through LoadingListener.
 */
package com.example.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XRecyclerView extends RecyclerView {

    /**
     * How far, in dp, a drag must pull down past the top to start a refresh.
     */
    private static final int PULL_DISTANCE_DP = 64;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private float lastY = -1;
    private float pullDistance;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingData = false;
        }
    }

    /**
     * Starts a refresh as a pull would.
     */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    /**
     * Ends a refresh; a refreshed list may have more pages again.
     */
    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    /**
     * While true, scrolling to the end asks for no more.
     */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (!canScrollVertically(-1) && (deltaY > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0, pullDistance + deltaY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pullDistance >= PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    refresh();
                }
                lastY = -1;
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                pullDistance = 0;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * When a scroll comes to rest with the last item in view, and the list is longer than what
     * shows, the next page is asked for.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingData || noMore || refreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        int lastVisible = getChildAdapterPosition(lastChild);
        int itemCount = layoutManager.getItemCount();
        if (lastVisible >= itemCount - 1 && itemCount > layoutManager.getChildCount()) {
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }
}
