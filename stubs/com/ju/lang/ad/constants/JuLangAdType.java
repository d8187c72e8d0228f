/*
 * Stand-in for the ad SDK, which no registry serves: the kinds of ad, each with its type number.
 */
package com.ju.lang.ad.constants;

public enum JuLangAdType {
    REWARD_VIDEO(1),
    FULL_VIDEO(2),
    INTERACTION(3),
    SPLASH(4),
    FEED(5);

    public final int type;

    JuLangAdType(int type) {
        this.type = type;
    }
}
