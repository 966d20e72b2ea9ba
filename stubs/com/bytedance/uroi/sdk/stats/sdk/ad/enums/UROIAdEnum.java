// Stand-in for the private UROI stats SDK's ad enums (com.bytedance.uroi, not served by any registry).
// Only the ad-network constants that EventManager names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN { bytedance_pangle, gdt, baidu, other }
}
