// Stand-in for Firebase's FirebaseInstanceId: the served jars need Google's servers to issue the
// token, so this one generates a random token once on the device and keeps it in SharedPreferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() { return instance; }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences p = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = p.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            p.edit().putString("token", token).apply();
        }
        // Returns an already completed task with a UUID made on the device, unlike Firebase, which
        // gets the token from Google's servers.
        return Tasks.forResult(new InstanceIdResult(token));
    }
}
