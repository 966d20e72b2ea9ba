package com.talratra.guang.adcore.global;

/** Kind of ad that a source (network slot) delivers. */
public enum AdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
