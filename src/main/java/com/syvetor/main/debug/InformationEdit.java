package com.syvetor.main.debug;

import unnamed.PropertyStore;

/**
 * The debug screen's edited information: a custom eCPM that, with the debug switch on, stands for a new user's
 * first reward ad (AdLoader2 reports it instead of loading an ad).
 */
public class InformationEdit {
    static final String KEY_CUSTOM_ECPM = "debug_custom_ecpm";

    public static String getCustomEcpm() {
        return PropertyStore.getInstance().getString(KEY_CUSTOM_ECPM, "");
    }
}
