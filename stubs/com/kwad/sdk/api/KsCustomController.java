// Stand-in for the Kuaishou ad SDK: what the app lets it read from the device.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() { return true; }
    public boolean canUseOaid() { return true; }
    public boolean canUsePhoneState() { return true; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getOaid() { return null; }
}
