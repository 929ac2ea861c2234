/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.dynamic.delegate;

public class DelegateManager {

    /**
     * The channel sets up and installs its delegates here; the stand-in has none to install.
     */
    public static void init() {
    }

    public static void hookAll() {
    }
}
