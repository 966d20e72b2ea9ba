// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service that no registry serves: the ids it supplies.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
