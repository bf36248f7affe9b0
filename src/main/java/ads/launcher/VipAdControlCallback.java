/*
 * Adds the ad-removal button to a video ad's content view when the server check says to show it.
 * The button is tagged, so a later check on the same screen does not add a second one. It is
 * placed top-centre with a margin that depends on orientation, reported as shown, animated and
 * wired to VipButtonClickListener.
 */
package ads.launcher;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calneza.business.AppState;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.log.Logger;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xinmeng.shadow.branch.widgets.AnimationImageView;

final class VipAdControlCallback implements RewardAdHelper.AdCloudListener {
    final ViewGroup container;
    final Activity activity;

    VipAdControlCallback(ViewGroup container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onCloudResult(boolean showVipIgnoreAd) {
        try {
            Logger.debug("ads showVipIgnoreAdControl: " + showVipIgnoreAd);
            if (!showVipIgnoreAd) return;

            // The tag check stops a second button when onActivityResumed runs again for the same
            // screen.
            if (container.findViewWithTag("look_ad_video_tips") != null) {
                return;
            }

            AnimationImageView imageView = new AnimationImageView(AppState.getContext());
            imageView.setTag("look_ad_video_tips");
            imageView.setBackgroundResource(R.drawable.img_vip_close_adv);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin is 40 dp in landscape and 60 dp otherwise, converted to pixels.
            params.topMargin = DensityUtil.dp2px(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 40 : 60);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(params);
            container.addView(imageView);
            RewardAdHelper.reportShow();
            imageView.playAnimation();
            imageView.setOnClickListener(new VipButtonClickListener(this));
        } catch (Throwable e) {
            // Any failure, view errors included, is only logged.
            Logger.info(e.getMessage());
        }
    }
}
