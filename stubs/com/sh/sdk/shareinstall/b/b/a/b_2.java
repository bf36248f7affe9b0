// Stand-in for ShareInstall's internal config callback.
package com.sh.sdk.shareinstall.b.b.a;

import com.sh.sdk.shareinstall.a.a_2;

public abstract class b_2 {
    /** A freshly requested config. */
    public abstract void a(a_2 config);

    /** A config served again; by default handled like a fresh one. */
    public void b(a_2 config) {
        a(config);
    }

    public abstract void onError();
}
