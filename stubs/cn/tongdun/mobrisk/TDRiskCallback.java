// Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk, not served): receives the device's black box token.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
