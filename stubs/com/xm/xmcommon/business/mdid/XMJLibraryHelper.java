// Stand-in for the XM SDK's device-id (MSA) library loader: there is no MSA service here, so no OAID.
package com.xm.xmcommon.business.mdid;

import android.content.Context;
import android.util.Log;

public class XMJLibraryHelper {
    public static void initEntry(Context context) {
        Log.i("XMJLibrary", "no MSA device-id service: OAID and AAID stay empty");
    }
}
