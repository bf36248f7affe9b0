/*
 * Handles a tap on the ad-removal button. It opens the VIP purchase flow over the ad's activity
 * through AppActivity, then logs the click.
 */
package ads.launcher;

import android.view.View;

import com.calneza.bss.content.activity.AppActivity;

class VipButtonClickListener implements View.OnClickListener {
    final VipAdControlCallback host;

    VipButtonClickListener(VipAdControlCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AppActivity.showBuyVipAndToFront(host.activity);
        RewardAdHelper.reportClick();
    }
}
