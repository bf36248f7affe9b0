/*
 * Runs voice chat over a single Agora RtcEngine, which is built on the first read of engineLazy
 * and sends its callbacks to VoiceEventHandler. A caller joins with joinChannel, which always
 * enters as audience, and may then switch role with setClientRole. The broadcaster role first goes
 * through requestPermissions, and a refusal leads to the settings dialog. localUid, joined and
 * speakingState are shared with VoiceEventHandler, which writes them from engine callbacks.
 */
package com.calneza.bss.chat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hjq.permissions.M
import com.calneza.bss.content.activity.AppActivity
import com.calneza.business.AppState
import com.calneza.business.log.Logger
import com.calneza.business.stat.ActivityLogReporter
import com.tencent.tmgp.leshu.snakeonline.R
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import kotlin.math.abs

//MicState
const val ING: Int = 1
const val NON: Int = 0

object VoiceChatManager {


    /**
     * This is evaluated lazily even though it is declared before eventHandler, so eventHandler is
     * already set when createRtcEngine reads it; an eager initializer here would pass null. The
     * engine uses the context from AppState, not the one given to joinChannel.
     */
    internal val engineLazy: RtcEngine by lazy { createRtcEngine(AppState.getContext()) }
    private val eventHandler: IRtcEngineEventHandler = VoiceEventHandler()
    var localUid = 0
    var joined = false
    /**
     * Holds NON or ING, and VoiceEventHandler sends a bridge message only when this value changes.
     */
    var speakingState: Int = NON

    /**
     * Reports true at once when M.a returns true for the three permissions. Otherwise it builds a
     * request on AppActivity.mThis with the same list, and the answer comes through
     * PermissionCallback instead of from here.
     */
    private fun requestPermissions(onResult: (Boolean) -> Unit) {
        if (M.a(
                AppActivity.mThis,
                listOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO"
                )
            )
        ) {
            onResult(true)
        } else {
            val request = M.a(AppActivity.mThis)
            request.a(
                listOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO"
                )
            )
            request.a(PermissionCallback(onResult))
        }
    }

    /**
     * The prompt cannot be cancelled by tapping outside it. The negative button only dismisses it;
     * the positive button dismisses it and opens this app's system details page from a package:
     * URI.
     */
    internal fun showPermissionDialog(context: Context) {
        val builder =
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(context.getString(R.string.chat_permissions_hint))
                .setNegativeButton("取消", CancelClickListener)
                .setPositiveButton(
                    "确定",
                    SettingsClickListener {
                        // startActivity can throw if no activity handles the intent, and the
                        // exception is only printed because the dialog is already gone.
                        try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:" + context.packageName)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                )
        builder.show()
    }

    /**
     * All engine settings are reapplied on every join, so a broadcaster role from an earlier
     * session goes back to audience. A nonzero join result triggers leaveChannel and logs the
     * description of its absolute value; for example, -7 is logged as getErrorDescription(7).
     */
    private fun joinAgoraChannel(
        context: Context,
        channelId: String?,
        token: String?,
        uid: Int
    ) {
        if (engineLazy == null) {
            createRtcEngine(context)
        }
        //以观众身份加入
        engineLazy?.setClientRole(2)

        //设置SDK切换音频线路到扬声器
        engineLazy?.setDefaultAudioRoutetoSpeakerphone(true)

        //设置频道场景为直播
        engineLazy?.setChannelProfile(1)


        /** 设置音频质量和场景。 */
        engineLazy?.setAudioProfile(4, 5)

        /** 设置音频应用场景 */
        engineLazy?.setAudioScenario(5)


        //每150毫秒报告一次音量，并开启本地人声检测
        engineLazy?.enableAudioVolumeIndication(
            150,
            3,
            true
        )
        //播放音量默认为130
        engineLazy?.adjustPlaybackSignalVolume(130)

        val option = ChannelMediaOptions()
        option.autoSubscribeAudio = true

        val res = engineLazy?.joinChannel(token, channelId, uid, option);
        if (res != 0) {
            engineLazy?.leaveChannel()
            Logger.e("hotj", RtcEngine.getErrorDescription(abs(res!!)));

        }

    }

    /**
     * Any failure while building the config or creating the engine becomes a RuntimeException,
     * which comes out of the first read of engineLazy. The app id comes from the agora_app_id
     * string resource.
     */
    private fun createRtcEngine(mContext: Context): RtcEngine {
        try {
            val config = RtcEngineConfig()
            config.mContext = mContext
            config.mAppId = mContext.getString(R.string.agora_app_id)
            config.mEventHandler = eventHandler
            //直播场景
            config.mChannelProfile = 1
            return RtcEngine.create(config)
        } catch (e: Exception) {
            throw RuntimeException("Check the error.")
        }
    }

    @JvmStatic
    fun joinChannel(context: Context, channelId: String, token: String, uid: Int) {

        Logger.d("hotj", "joinChannel: ")
        joinAgoraChannel(context, channelId, token, uid)

    }

    interface RoleCallback {
        fun onResult(result: Boolean)
    }

    //1: 主播（需要录音权限），2: 观众
    @JvmStatic
    fun setClientRole(role: Int, result: RoleCallback) {
        // Any role other than 2 ends up as 1; for example, role 5 is treated as broadcaster and
        // goes through the permission request.
        var clientRole = 1

        if (role == 1) {
            clientRole = 1;
        } else if (role == 2) {
            clientRole = 2;
        }
        // The audience role needs no permission, so the result comes straight from the
        // setClientRole return code, where 0 means success, and a success is reported with id 211.
        if (clientRole != 1) {
            engineLazy.let {
                if (it.setClientRole(clientRole) != 0) {
                    result.onResult(false)
                } else {
                    result.onResult(true)

                    ActivityLogReporter.reportActivity(
                        "1650007",
                        "page",
                        "211",
                        "",
                        "",
                        "click"
                    )
                }
            }
        } else {
            // Here result.onResult runs from the requestPermissions callback, which may come after
            // setClientRole has returned. A refusal yields false without touching the engine, and
            // a success is reported with id 212.
            requestPermissions { granted ->
                if (granted) {
                    engineLazy.let {
                        if (it.setClientRole(clientRole) != 0) {//成为主播
                            result.onResult(false)
                        } else {
                            result.onResult(true)

                            ActivityLogReporter.reportActivity(
                                "1650007",
                                "page",
                                "212",
                                "",
                                "",
                                "click"
                            )
                        }
                    }
                }else{
                    result.onResult(false)
                }
            }
        }
    }

    /**
     * Resetting speakingState here means the next report with speech sends a fresh ING message; no
     * NON message is sent to the bridge for this reset.
     */
    @JvmStatic
    fun leaveChannel() {
        //leaveChannel,退出房间不再播放语音
        engineLazy?.leaveChannel()
        speakingState = NON
    }

    @JvmStatic
    fun setPlaybackVolume(volume: Int) {
        engineLazy?.adjustPlaybackSignalVolume(volume)
    }


    @JvmStatic
    fun muteRemoteAudio(mute: Boolean): Int {
        return engineLazy.muteAllRemoteAudioStreams(mute)
    }

    fun destroyEngine() {
        engineLazy?.leaveChannel()
        RtcEngine.destroy()
    }
}
