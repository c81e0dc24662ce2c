// Stand-in for Firebase's FirebaseApp, written for this project: the app code never names it, but
// the Remote Config stand-in reads its defaults through the application's resources, and this is
// where the application context is kept. FirebaseInitProvider (declared in the manifest, as the
// library's own manifest declares it) sets it at start-up; Robolectric creates no providers, so the
// tests and the host start that one themselves.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
