package com.syvetor.basis.componentprovider.push;

/** The push module as ComponentManager hands it out (AdConfigManager holds it); nothing calls a member of it. */
public interface IPushService {
}
