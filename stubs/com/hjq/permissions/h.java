// Stand-in for XXPermissions' result callback (names as the app calls them).
package com.hjq.permissions;

import java.util.List;

public interface h {
    /** Denied; never is true when Android will not ask again. */
    void a(List<String> permissions, boolean never);

    /** Granted; all is true when every requested permission was granted. */
    void b(List<String> permissions, boolean all);
}
