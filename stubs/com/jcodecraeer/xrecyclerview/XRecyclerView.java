// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), not served by any registry: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with a pull-down refresh header, extra header views and a load-more footer. The app's adapter is
 * wrapped; its positions are shifted by the refresh header and the header views.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final int TYPE_HEADER_BASE = -20000;
    private static final float DRAG_RATE = 3f;

    private final List<View> headerViews = new ArrayList<>();
    private final RefreshHeader refreshHeader;
    private final LoadingMoreFooter defaultFootView;
    private View footView;
    private CustomFooterViewCallBack footCallback;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new RefreshHeader(context);
        defaultFootView = new LoadingMoreFooter(context);
        footView = defaultFootView;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) setFooterState(LoadingMoreFooter.STATE_COMPLETE);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Spinner styles of the original library; this stand-in always uses the platform spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The style is ignored in this stub, so the default footer keeps its platform spinner, unlike
     * XRecyclerView, which applies the style to its default loading-more footer.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        refreshHeader.arrow.setImageResource(resId);
    }

    public LoadingMoreFooter getDefaultFootView() {
        return defaultFootView;
    }

    public void setFootView(@NonNull View view, CustomFooterViewCallBack callBack) {
        footView = view;
        footCallback = callBack;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Shows the refresh header and asks the listener to refresh, as if the user had pulled. */
    public void refresh() {
        if (!pullRefreshEnabled || loadingListener == null) return;
        refreshHeader.setRefreshing();
        scrollToPosition(0);
        startRefresh();
    }

    public void refreshComplete() {
        refreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (footCallback != null) footCallback.onLoadMoreComplete(footView);
        else setFooterState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (footCallback != null) footCallback.onSetNoMore(footView, noMore);
        else setFooterState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    private void setFooterState(int state) {
        if (footView instanceof LoadingMoreFooter) ((LoadingMoreFooter) footView).setState(state);
    }

    private void startRefresh() {
        isNoMore = false;
        isLoadingData = false;
        if (footCallback != null) footCallback.onSetNoMore(footView, false);
        else setFooterState(LoadingMoreFooter.STATE_COMPLETE);
        loadingListener.onRefresh();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    private boolean isOnTop() {
        return refreshHeader.getParent() != null && refreshHeader.getTop() >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) lastY = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && loadingListener != null && isOnTop() && refreshHeader.state != RefreshHeader.REFRESHING) {
                    refreshHeader.onMove(dy / DRAG_RATE);
                    if (refreshHeader.visibleHeight() > 0) return false;
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && loadingListener != null && isOnTop() && refreshHeader.releaseAction()) {
                    startRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore
                || refreshHeader.state == RefreshHeader.REFRESHING) return;
        LayoutManager lm = getLayoutManager();
        if (lm == null || wrapAdapter == null) return;
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        // the last row of content is in view (the idle footer below it has no height)
        if (wrapAdapter.contentCount() > 0 && last >= wrapAdapter.getItemCount() - 2) {
            isLoadingData = true;
            if (footCallback != null) footCallback.onLoadingMore(footView);
            else setFooterState(LoadingMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }

    /** Pull-down header: its height follows the finger; released past its full height it starts a refresh. */
    private static class RefreshHeader extends LinearLayout {
        static final int NORMAL = 0, RELEASE = 1, REFRESHING = 2, DONE = 3;
        final ImageView arrow;
        final ProgressBar progress;
        final TextView hint;
        final LinearLayout content;
        final int contentHeight;
        int state = NORMAL;
        ValueAnimator animator;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM);
            contentHeight = (int) (60 * getResources().getDisplayMetrics().density);
            content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            arrow = new ImageView(context);
            arrow.setImageResource(android.R.drawable.arrow_down_float);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progress.setVisibility(GONE);
            hint = new TextView(context);
            hint.setPadding(contentHeight / 5, 0, 0, 0);
            content.addView(arrow);
            content.addView(progress);
            content.addView(hint);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(NORMAL);
        }

        int visibleHeight() {
            ViewGroup.LayoutParams lp = getLayoutParams();
            return lp == null ? 0 : lp.height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void setState(int newState) {
            state = newState;
            arrow.setVisibility(newState == NORMAL || newState == RELEASE ? VISIBLE : GONE);
            arrow.setRotation(newState == RELEASE ? 180 : 0);
            progress.setVisibility(newState == REFRESHING ? VISIBLE : GONE);
            hint.setText(newState == NORMAL ? "下拉刷新" : newState == RELEASE ? "释放立即刷新" : newState == REFRESHING ? "正在刷新..." : "刷新完成");
        }

        void onMove(float delta) {
            if (visibleHeight() > 0 || delta > 0) {
                setVisibleHeight(visibleHeight() + (int) delta);
                if (state <= RELEASE) setState(visibleHeight() > contentHeight ? RELEASE : NORMAL);
            }
        }

        /** Returns true when the release starts a refresh. */
        boolean releaseAction() {
            boolean start = false;
            if (state == RELEASE && visibleHeight() > contentHeight) {
                setState(REFRESHING);
                start = true;
            }
            smoothTo(state == REFRESHING ? contentHeight : 0);
            return start;
        }

        void setRefreshing() {
            setState(REFRESHING);
            smoothTo(contentHeight);
        }

        void refreshComplete() {
            if (state != REFRESHING && visibleHeight() == 0) return;
            setState(DONE);
            postDelayed(() -> {
                smoothTo(0);
                postDelayed(() -> setState(NORMAL), 300);
            }, 200);
        }

        void smoothTo(int height) {
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofInt(visibleHeight(), height).setDuration(300);
            animator.addUpdateListener(a -> setVisibleHeight((int) a.getAnimatedValue()));
            animator.start();
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }

    /** Puts the refresh header, header views and footer around the app's adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + offset(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + offset(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + offset(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + offset(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        int offset() {
            return (pullRefreshEnabled ? 1 : 0) + headerViews.size();
        }

        int contentCount() {
            return inner.getItemCount();
        }

        boolean isFixed(int position) {
            return position < offset() || (loadingMoreEnabled && position == getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int refresh = pullRefreshEnabled ? 1 : 0;
            if (position < refresh) return TYPE_REFRESH;
            if (position < offset()) return TYPE_HEADER_BASE - (position - refresh);
            if (loadingMoreEnabled && position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position - offset());
        }

        @Override
        public long getItemId(int position) {
            if (isFixed(position)) return getItemViewType(position);
            return inner.getItemId(position - offset());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType == TYPE_REFRESH) fixed = refreshHeader;
            else if (viewType == TYPE_FOOTER) fixed = footView;
            else if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < headerViews.size()) fixed = headerViews.get(TYPE_HEADER_BASE - viewType);
            if (fixed == null) return inner.createViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            if (fixed != refreshHeader) {
                ViewGroup.LayoutParams lp = fixed.getLayoutParams();
                int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
                fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            FixedHolder holder = new FixedHolder(fixed);
            holder.setIsRecyclable(false);
            return holder;
        }

        /** Binding through the app's adapter makes holder.getBindingAdapterPosition() count within that adapter. */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isFixed(position)) inner.bindViewHolder(holder, position - offset());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter, @NonNull ViewHolder holder, int localPosition) {
            if (adapter == this) return localPosition;
            int position = localPosition - offset();
            return adapter == inner && position >= 0 && position < inner.getItemCount() ? position : NO_POSITION;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof FixedHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            } else {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) inner.onViewRecycled(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) lm;
                GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFixed(position) ? grid.getSpanCount() : old.getSpanSize(position - offset());
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
