/*
 * Declares an empty subclass that inherits all behaviour from
 * com.talratra.guang.pack.activity.WXEntryActivity.
 */
package com.jalvonor.ddxxzy.wxapi;

public class WXEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity {
}
