/*
 * Holds only the nested Type enum, which names the three ways a tapped app ad is handled.
 */
package com.talratra.guang.adsource.gdtsource.apk;

/**
 * 广点通应用类广告点击后的处理方式。
 */
public class GdtApkType {

    public enum Type {
        /** 安装已下载的应用 */
        INSTALL,
        /** 打开已安装的应用 */
        OPEN,
        /** 没有可处理的应用 */
        NO_APP
    }
}
