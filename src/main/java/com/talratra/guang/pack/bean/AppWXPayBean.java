package com.talratra.guang.pack.bean;

/** The WeChat pay parameters that the server returns for an order. */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
