/*
 * Receives RtcEngine callbacks for VoiceChatManager. Volume reports drive speech detection that is
 * sent to the Cocos side, and join and leave callbacks keep VoiceChatManager.localUid and joined
 * up to date. Two error codes force a leave, and the remaining callbacks only log or call super.
 */
package com.calneza.bss.chat

import com.calneza.bss.content.activity.AppActivity
import com.calneza.business.log.Logger
import io.agora.rtc2.IRtcEngineEventHandler

class VoiceEventHandler internal constructor() : IRtcEngineEventHandler() {


    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // Adds up vad over all reported speakers, with null counting as none, so any positive vad
        // marks the report as speech; for example, vads 0 and 1 sum to 1.
        var sum_vad = 0
        speakers?.let {
            for (audioVolumeInfo in it) {
                sum_vad += audioVolumeInfo.vad;
                Logger.d("hotj", "sdk onAudioVolumeIndication:" + audioVolumeInfo.uid + "  " + audioVolumeInfo.vad + " ")
            }
        }

        // A message goes to commonCallback.run only when the state changes, so speech across many
        // reports yields one ING message, and the silence after it yields one NON message. The
        // data field carries the new state, 1 or 0.
        if (sum_vad > 0) {
            if (VoiceChatManager.speakingState == NON) {
                //第一次当说话
                VoiceChatManager.speakingState = ING

                var str = "{\"type\":\"vad\",\"data\":" + VoiceChatManager.speakingState + "}"

                AppActivity.mCocosBridgeHelper.cocosApi.commonCallback.run(str)
            }
        } else {

            if(VoiceChatManager.speakingState == ING){
                //当前正处于说话状态，现在已停止
                VoiceChatManager.speakingState = NON

                Logger.d("hotj", "onAudioVolumeIndication: " + VoiceChatManager.speakingState + " ")

                var str = "{\"type\":\"vad\",\"data\":" + VoiceChatManager.speakingState + "}"

                AppActivity.mCocosBridgeHelper.cocosApi.commonCallback.run(str)
            }


        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
        Logger.d("hotj", "onConnectionStateChanged: " + state + "  " + reason)
    }

    override fun onError(error: Int) {
        super.onError(error)

        Logger.d("hotj", "sdk onError: " + error + " ")
        // Codes 109 and 110 make the engine leave the channel, and every other code is only
        // logged.
        when (error) {

            109 -> VoiceChatManager.engineLazy?.leaveChannel()
            110 -> VoiceChatManager.engineLazy?.leaveChannel()

        }
    }

    /**
     * Records the uid reported for this join and marks VoiceChatManager as joined. Leaving only
     * clears joined, so localUid keeps its last value for the log in onLeaveChannel.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        val format = String.format("onJoinChannelSuccess channel %s uid %d", channel, uid)
        Logger.i("hotj", format)

        VoiceChatManager.localUid = uid
        VoiceChatManager.joined = true
    }

    override fun onLeaveChannel(stats: RtcStats) {
        super.onLeaveChannel(stats)
        //离开回调
        VoiceChatManager.joined = false
        val format = String.format("local user %d leaveChannel!", VoiceChatManager.localUid)
        Logger.i("hotj", format)

    }

    override fun onLocalAudioStats(stats: LocalAudioStats) {
        super.onLocalAudioStats(stats)


    }


    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        Logger.i(
            "hotj", "onRemoteAudioStateChanged->" + uid + ", state->" + state
                    + ", reason->" + reason
        )
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats) {
        super.onRemoteAudioStats(stats)

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)

        Logger.i("hotj", "onUserJoined->" + uid)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        val msg = String.format("user %d offline! reason:%d", uid, reason)
        Logger.i("hotj", msg)
    }
}
