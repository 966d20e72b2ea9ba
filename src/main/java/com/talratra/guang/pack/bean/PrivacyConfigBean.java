package com.talratra.guang.pack.bean;

/**
 * 隐私配置（assets 中的 JSON 数组的一项）：按 categoryIn 匹配，categoryOut 与 content 组成展示文本。
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
