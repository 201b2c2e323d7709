// Stand-in for Firebase's FirebaseMessaging (the served jars need Google's servers): no push server
// reaches a run, so subscribing to a topic does nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return instance; }

    public Task<Void> subscribeToTopic(String topic) {
        // Completes at once and subscribes to nothing, unlike Firebase, which registers the topic
        // with its servers.
        return Tasks.forResult(null);
    }
}
