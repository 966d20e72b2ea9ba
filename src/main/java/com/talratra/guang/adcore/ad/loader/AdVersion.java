package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks that AdSourceRegistry knows, each with the lowest adapter version it asks for. No network's
 * adapter version is set in this build, so each asks for none (0).
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return name();
    }
}
