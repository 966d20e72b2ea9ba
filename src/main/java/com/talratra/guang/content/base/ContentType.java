package com.talratra.guang.content.base;

/** The kind of content an item of a content feed is (its one user, BaiduContentItem, names no constant). */
public enum ContentType {
}
