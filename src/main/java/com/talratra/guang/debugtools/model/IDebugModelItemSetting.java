package com.talratra.guang.debugtools.model;

/** What one item of a debug screen sets. */
public interface IDebugModelItemSetting {
}
