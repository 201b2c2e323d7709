// Stand-in for Firebase's RemoteMessage (the served jars need Google's servers): a push with an
// optional notification block and a data map, built by the host that delivers it.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    public static class Notification {
        private final String body;

        /** The app reads only the body. */
        public Notification(String title, String body) {
            // The title is dropped and there is no getTitle, unlike Firebase's
            // RemoteMessage.Notification.
            this.body = body;
        }

        public String getBody() { return body; }
    }

    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(Notification notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data;
    }

    public Notification getNotification() { return notification; }

    public Map<String, String> getData() { return data; }
}
