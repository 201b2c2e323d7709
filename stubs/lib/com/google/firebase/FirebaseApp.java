// Stand-in for Firebase's FirebaseApp: the served Firebase jars need Google's servers to issue the
// messaging token LoginActivity waits for, so this plain stand-in works on the device alone.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp app;
    private final Context context;

    private FirebaseApp(Context context) { this.context = context; }

    public static FirebaseApp initializeApp(Context context) {
        return app = new FirebaseApp(context.getApplicationContext());
    }

    /**
     * Returns null before initializeApp is called, unlike Firebase, which throws
     * IllegalStateException.
     */
    public static FirebaseApp getInstance() { return app; }

    public Context getApplicationContext() { return context; }
}
