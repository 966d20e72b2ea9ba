package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/** The card shown with the in-page ad (showSplashInnerA): title, description, progress time. */
@Keep
public class ShowSplashInnerABean {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "progressTimeMillis")
    public long progressTimeMillis;
}
