/*
 * Shared constants: version string, unknown placeholder, 1024 buffer size and log tag.
 */
package com.calneza.common.device;

public class Constants {

    public static final String VERSION = "0.2.0";

    public static final String UNKNOWN = "$unknown";

    public static final int BUF_1024 = 1024;

    public static final String TAG = "Device_Info";

}
