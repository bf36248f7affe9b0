// Stand-in for the recorder's result listener (names as the app calls them).
package com.zlw.main.recorderlib.recorder.a;

import java.io.File;

public interface c_2 {
    /** The finished recording. */
    void a(File file);
}
