// Stand-in for the recorder's state listener (names as the app calls them).
package com.zlw.main.recorderlib.recorder.a;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface e {
    /** The state changed. */
    void a(RecordHelper.RecordState state);

    void onError(String error);
}
