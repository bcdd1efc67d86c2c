// Stand-in for the GreedyGame ad SDK's configuration (the SDK is not served; there is no ad server here).
package com.greedygame.core;

import android.content.Context;

public class AppConfig {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
