package com.syvetor.basis.componentprovider.syh.bean;

/** The app-side twin of the ad core's AdSourceType: the kind of a loaded ad as the app sees it. */
public enum AInfoAdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION;

    /** The kind's code that the web page gets. */
    public int getType() {
        return ordinal();
    }
}
