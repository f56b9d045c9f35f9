// Stand-in for the MSA OAID SDK (com.bun.miitmdid, distributed as a file): a plain stand-in; no OAID provider.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

/** Starts the identifier lookup. */
public final class MdidSdkHelper {
    /** The device has no identifier provider; the listener is not called. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
