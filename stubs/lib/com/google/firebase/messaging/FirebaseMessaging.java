// Stand-in for Firebase's FirebaseMessaging (the served jars need Google's servers): topic
// subscriptions are kept on the device in SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return instance; }

    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences p = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        Set<String> topics = new HashSet<>(p.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        p.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }
}
