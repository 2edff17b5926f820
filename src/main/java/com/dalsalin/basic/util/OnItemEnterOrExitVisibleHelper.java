/*
 * Reports which RecyclerView positions enter and leave the visible range as the list scrolls. The
 * attached scroll listener reads the first and last visible positions from a LinearLayoutManager,
 * and dispatch compares them with the range stored on the previous call, sending entering and
 * exiting positions to the listener.
 */
package com.dalsalin.basic.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听 RecyclerView 条目滑入、滑出屏幕
 */
public class OnItemEnterOrExitVisibleHelper {
    /**
     * Previous visible range; -1 means none recorded yet.
     */
    private int lastStart = -1;
    private int lastEnd = -1;
    private OnScrollStatusListener listener;

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                // Other layout managers are ignored, and no positions are reported for them.
                if (!(manager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                dispatch(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            }
        });
    }

    private void dispatch(int start, int end) {
        // The range is not recorded here, so if the listener is set late, its first call reports
        // the whole current range as entering.
        if (start < 0 || end < 0 || listener == null) {
            return;
        }
        // First recorded range: every visible position enters and none exit.
        if (lastStart < 0) {
            for (int i = start; i <= end; i++) {
                listener.onSelectEnterPosition(i);
            }
        } else {
            // Example: previous 0..4 and now 2..6 report entries 5 and 6, then exits 0 and 1.
            for (int i = start; i <= end; i++) {
                if (i < lastStart || i > lastEnd) {
                    listener.onSelectEnterPosition(i);
                }
            }
            for (int i = lastStart; i <= lastEnd; i++) {
                if (i < start || i > end) {
                    listener.onSelectExitPosition(i);
                }
            }
        }
        // Stored only after both loops, so the next call compares against this range.
        lastStart = start;
        lastEnd = end;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }
}
