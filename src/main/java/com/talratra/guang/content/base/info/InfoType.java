package com.talratra.guang.content.base.info;

/** The kind of information item of a content feed (its one user, BaiduContentItem, names no constant). */
public enum InfoType {
}
