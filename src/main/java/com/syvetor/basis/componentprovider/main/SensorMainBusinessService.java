package com.syvetor.basis.componentprovider.main;

/** Base of the main business services; the app's own service fills in the members. */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onLeaveForeground() {
    }
}
