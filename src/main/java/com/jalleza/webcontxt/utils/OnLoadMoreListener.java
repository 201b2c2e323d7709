/*
 * Declares one no-argument callback, onLoadMore, for code that is told to load more.
 */
package com.jalleza.webcontxt.utils;

public interface OnLoadMoreListener {
    void onLoadMore();
}
