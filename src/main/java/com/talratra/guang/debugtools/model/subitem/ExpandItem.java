package com.talratra.guang.debugtools.model.subitem;

/** One choice that a debug tool's expand dialog lists. */
public class ExpandItem {
}
