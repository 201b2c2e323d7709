/*
 * Lets a presenter get a Context, switch a loading indicator on or off with a message, and report
 * error text.
 */
package com.jalleza.webcontxt.view;

import android.content.Context;

/** Base of the screens the presenters report to. */
public interface IView {
    Context getContext();

    void enableLoadingBar(Context context, boolean enable, String msg);

    void onError(String message);
}
