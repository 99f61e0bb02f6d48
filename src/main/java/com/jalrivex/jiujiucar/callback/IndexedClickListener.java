/*
 * Turns a click on any view into a call on ItemClickCallback, passing the position fixed at
 * construction, so one callback can serve many rows and tell which one was clicked.
 */
package com.jalrivex.jiujiucar.callback;

import android.view.View;

/**
 * 指定点击第i项的 点击监听
 */
@SuppressWarnings("unused")
public final class IndexedClickListener implements View.OnClickListener {

    final int index;
    final ItemClickCallback handler;

    public IndexedClickListener(ItemClickCallback handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(index, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

}
