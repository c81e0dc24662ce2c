// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, written for this project from
// its callers (HomeActivity, SpinWheelActivity, and LetsStartActivity through remoteConfigSettings).
// There is no server to throttle, so the settings carry nothing further.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        private long minimumFetchIntervalInSeconds;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
