// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, written for this project from its
// callers (LetsStartActivity, HomeActivity, SpinWheelActivity). There is no server: the active
// values are the in-app defaults, read from the XML resource given to setDefaultsAsync
// (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>) through the resources of
// FirebaseApp's application context. fetch and fetchAndActivate succeed. Every task completes on
// the main thread.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The settings are dropped here, unlike the SDK, which applies their fetch timeout and minimum
     * fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return completed(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        Resources resources = FirebaseApp.getInstance().getApplicationContext().getResources();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) key = parser.nextText();
                else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) value = parser.nextText();
                else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    defaults.put(key, value);
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return failed(e);
        }
        values = defaults;
        return completed(null);
    }

    /**
     * Nothing is fetched and the interval is ignored, while the SDK uses it to skip fetches until
     * cached values expire.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return completed(null);
    }

    /**
     * Always true here; the SDK gives false when no newly fetched values were activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return completed(true);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static <T> Task<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setException(e));
        return source.getTask();
    }
}
