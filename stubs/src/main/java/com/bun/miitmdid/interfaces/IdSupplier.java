// Stand-in for the MSA OAID SDK (com.bun.miitmdid, distributed as a file): a plain stand-in; no OAID provider.
package com.bun.miitmdid.interfaces;

/** The device identifiers. */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
