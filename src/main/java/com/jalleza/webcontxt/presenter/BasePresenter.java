/*
 * Keeps the screen of type V that a presenter reports to.
 */
package com.jalleza.webcontxt.presenter;

/** Holds the screen a presenter reports to; set once before any request. */
public class BasePresenter<V> {
    private V view;

    public void setView(V view) {
        this.view = view;
    }

    /**
     * Null until setView runs.
     */
    public V getView() {
        return view;
    }
}
