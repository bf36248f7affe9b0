// Stand-in for the recorder's settings.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        MP3, WAV, PCM
    }
}
