package com.jalvonor.ddxxzy.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
