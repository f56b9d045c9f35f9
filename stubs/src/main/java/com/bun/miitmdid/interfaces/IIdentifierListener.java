// Stand-in for the MSA OAID SDK (com.bun.miitmdid, distributed as a file): a plain stand-in; no OAID provider.
package com.bun.miitmdid.interfaces;

/** Told the identifiers once they are known. */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
