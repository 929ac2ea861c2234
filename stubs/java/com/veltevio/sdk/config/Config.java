/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.config;

public class Config {
    /** The app's id and key at the channel, set by the application from its manifest; null until then. */
    public static String CP_APP_ID;
    public static String CP_APP_KEY;
}
