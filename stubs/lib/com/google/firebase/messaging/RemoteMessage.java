// Stand-in for Firebase's RemoteMessage (the served jars need Google's servers): a push with an
// optional notification block and a data map, built by the host that delivers it.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static class Notification {
        private final String title, body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }

    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(Notification notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data == null ? new HashMap<>() : data;
    }

    public Notification getNotification() { return notification; }

    public Map<String, String> getData() { return data; }
}
