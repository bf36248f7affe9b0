/*
 * Finishes a reward video started by RewardAdLauncher. It replies with result 0 only when the ad
 * reports full viewing, otherwise with result 1. Then it calls onAdComplete to report the ad and
 * clear shared state.
 */
package ads.launcher;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.callback.LoadCallback;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;

final class RewardAdCallback implements LoadCallback<Boolean> {
    final BridgeCallback bridge;

    RewardAdCallback(BridgeCallback bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onSuccess(AdResult<Boolean> res) {
        // true means the video was watched to the end; only then does onAdComplete report a play
        // count.
        boolean complete = res.data;
        if (complete) {
            bridge.onSuccess("{\"result\":0,\"message\":\"广告播放成功\"}");
        } else {
            bridge.onSuccess("{\"result\":1,\"message\":\"未观看完整视频，无法获得奖励\"}");
        }
        RewardAdHelper.onAdComplete(complete, null);
    }

    @Override
    public void onFail(String errorCode, String message) {
        bridge.onSuccess("{\"result\":1,\"message\":\"获取广告失败\"}");
        RewardAdHelper.onAdComplete(false, message);
    }
}
