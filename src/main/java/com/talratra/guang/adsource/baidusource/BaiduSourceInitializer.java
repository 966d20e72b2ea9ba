/*
 * Builds one AdSourceConfig for an ad source and passes it to AdSourceManager.putSourceConfig when
 * AndroidX App Startup runs this initializer. create calls initialize, which gets the config from
 * newAdSourceInfo, hands it over and reports Boolean.TRUE as the startup result. dependencies
 * returns an empty list, so App Startup places no ordering constraint between this and other
 * initializers.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInitializer;
import unnamed.AdSourceConfig;
import unnamed.AdSourceManager;
import unnamed.BaiduAdLoaderFactory;
import unnamed.StringDecoder2;

/**
 * Implements the raw Initializer type, so create is declared to return Object; the value it
 * actually yields is the Boolean from initialize.
 */
public class BaiduSourceInitializer implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean init_result = initialize(context);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265597L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return init_result;
    }

    /**
     * An empty list means App Startup runs this initializer without first running any other, so
     * nothing else is guaranteed to be set up beforehand.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265597L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns Boolean.TRUE once putSourceConfig returns normally; the context parameter is not
     * read here.
     */
    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfig adSourceInfo = newAdSourceInfo();
        AdSourceManager.putSourceConfig(adSourceInfo);
        Boolean success = Boolean.TRUE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265597L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Each call returns a new AdSourceConfig, so nothing is shared between invocations; the name
     * and key come from StringDecoder2.decode and the id is fixed at 30001.
     */
    private AdSourceConfig newAdSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfig config = new AdSourceConfig();
        config.sourceName = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        config.initializerClass = AdInitializer.class;
        config.factoryClass = BaiduAdLoaderFactory.class;
        config.sourceId = 30001;
        config.sourceKey = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265597L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
