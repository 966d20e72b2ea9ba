package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/** An area of the page (dp) where touches go to the page, not to the video (videoDisableTouchArea). */
@Keep
public class DisableTouchAreaBean {
    @JSONField(name = "x")
    public float x;

    @JSONField(name = "y")
    public float y;

    @JSONField(name = "w")
    public float w;

    @JSONField(name = "h")
    public float h;
}
