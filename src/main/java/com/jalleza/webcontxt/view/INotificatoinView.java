/*
 * Receives the notification list and user refresh replies, beside IView's loading and error
 * callbacks.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.NotificationModel;
import com.jalleza.webcontxt.model.UserRefreshModel;

public interface INotificatoinView extends IView {
    void onNotification(NotificationModel model);

    void onRefresh(UserRefreshModel model);
}
