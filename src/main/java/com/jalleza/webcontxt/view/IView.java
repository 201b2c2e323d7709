package com.jalleza.webcontxt.view;

import android.content.Context;

/** What every presenter calls on its screen. */
public interface IView {
    Context getContext();

    void enableLoadingBar(Context context, boolean enable, String msg);

    void onError(String message);
}
