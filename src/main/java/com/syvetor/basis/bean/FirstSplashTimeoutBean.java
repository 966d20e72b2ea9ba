package com.syvetor.basis.bean;

/** The first splash's timeout (seconds) for one user group, one item of the splash-timeout config list. */
public class FirstSplashTimeoutBean {

    public Integer userGroup;
    public Integer timeout;
}
