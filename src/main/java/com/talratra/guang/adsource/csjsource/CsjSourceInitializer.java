/*
 * Fills an AdSourceConfig with a decoded name and key, PangleAdapter as the initializer class,
 * CsjAdLoaderFactory as the factory class and source id 30001, then passes it to
 * AdSourceManager.putSourceConfig. App Startup reaches this through create, which ignores the
 * Context and calls the no-argument initialize. dependencies returns an empty list, so no other
 * initializer is required to run first.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.CsjAdLoaderFactory;
import unnamed.AdSourceConfig;
import unnamed.AdSourceManager;
import unnamed.PangleAdapter;
import unnamed.StringDecoder2;

/**
 * Uses the raw Initializer type, so create returns Object holding the Boolean from initialize.
 */
public class CsjSourceInitializer implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean init_result = initialize();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265614L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return init_result;
    }

    /**
     * No dependencies are declared, so App Startup may run this before or after any other
     * initializer.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265614L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Builds the config inline rather than through a separate helper, and returns Boolean.TRUE
     * once putSourceConfig returns normally; a new config object is created on every call.
     */
    @NonNull
    public Boolean initialize() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfig config = new AdSourceConfig();
        config.sourceName = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        config.initializerClass = PangleAdapter.class;
        config.factoryClass = CsjAdLoaderFactory.class;
        config.sourceId = 30001;
        config.sourceKey = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        AdSourceManager.putSourceConfig(config);
        Boolean success = Boolean.TRUE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265614L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }
}
