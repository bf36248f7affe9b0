// Stand-in for Agora's per-channel media options.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
}
