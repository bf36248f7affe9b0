/*
 * Finishes an interstitial ad started by InsertAdLauncher. It replies to the bridge with result 0
 * or 1, then calls onAdComplete to report the ad and clear RewardAdHelper's shared state.
 */
package ads.launcher;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.callback.LoadCallback;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;

final class InsertAdCallback implements LoadCallback<Boolean> {
    final BridgeCallback bridge;

    InsertAdCallback(BridgeCallback bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onSuccess(AdResult<Boolean> res) {
        bridge.onSuccess("{\"result\":0,\"message\":\"广告播放成功\"}");
        // res.data decides whether a play count is reported, but result 0 is sent either way.
        RewardAdHelper.onAdComplete(res.data, null);
    }

    @Override
    public void onFail(String errorCode, String message) {
        bridge.onSuccess("{\"result\":1,\"message\":\"获取广告失败\"}");
        RewardAdHelper.onAdComplete(false, message);
    }
}
