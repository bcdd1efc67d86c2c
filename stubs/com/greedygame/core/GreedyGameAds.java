// Stand-in for the GreedyGame ad SDK's entry point: there is no ad server here to set up.
package com.greedygame.core;

public class GreedyGameAds {
    public static final GreedyGameAds d_4 = new GreedyGameAds();

    public void initWith(AppConfig config, Object listener) {
    }
}
