/*
 * Creates an AdSourceConfig naming GdtAdPlugin as its initializer class and GdtAdLoaderFactory as
 * its factory class, and passes it to AdSourceManager.putSourceConfig. App Startup calls create,
 * which forwards the Context to initialize; initialize asks newAdSourceInfo for the config, hands
 * it over and returns Boolean.TRUE. dependencies is empty, so no other initializer has to run
 * before this one.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceConfig;
import unnamed.AdSourceManager;
import unnamed.GdtAdLoaderFactory;
import unnamed.GdtAdPlugin;
import unnamed.StringDecoder2;

/**
 * The raw Initializer type makes create return Object; its actual value is the Boolean from
 * initialize.
 */
public class GdtSourceInitializer implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean init_result = initialize(context);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266165L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return init_result;
    }

    /**
     * Returning no dependencies means App Startup will not run any other initializer before this
     * one.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266165L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * The context argument is accepted but not used; the result is Boolean.TRUE whenever
     * putSourceConfig returns normally.
     */
    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfig adSourceInfo = newAdSourceInfo();
        AdSourceManager.putSourceConfig(adSourceInfo);
        Boolean success = Boolean.TRUE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266165L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Returns a new config on every call, with name and key from StringDecoder2.decode and the
     * fixed source id 30002.
     */
    private AdSourceConfig newAdSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfig config = new AdSourceConfig();
        config.sourceName = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        config.initializerClass = GdtAdPlugin.class;
        config.factoryClass = GdtAdLoaderFactory.class;
        config.sourceId = 30002;
        config.sourceKey = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266165L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
