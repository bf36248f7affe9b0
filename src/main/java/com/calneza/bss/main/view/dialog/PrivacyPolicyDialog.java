/*
 * Builds a non-cancelable consent dialog that shows an HTML-formatted privacy notice and four
 * clickable areas: two links that open agreement pages through WebNavigator, a disagree button and
 * an agreement row. The constructor inflates the layout, binds the listeners, fills the notice
 * text and sizes the window from the shorter screen side. Tapping the agreement row switches the
 * selector image at once and posts a SelectorShowTask, which calls the callback's onSelected 500
 * ms later. Disagree calls onDisagree directly. The dialog never dismisses itself, so the callback
 * owner decides when it closes.
 */
package com.calneza.bss.main.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneza.business.ApiUrls;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.device.QidManager;
import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.ClickGuard;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.module.h5.util.WebNavigator;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 隐私政策
 */
public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This field is package-private so that SelectorShowTask can read it when its delayed run
     * fires. It may be null, and both readers check for that.
     */
    PrivacyPolicyCallback mCallBack;
    private Context mContext;
    private TextView mTvServiceAgreement;
    private TextView mTvPrivacyPolicy;
    private TextView mTvDisagree;
    private ImageView mIvSelector;
    private TextView tv_content;

    public PrivacyPolicyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);
        setContentView(view);
        mTvServiceAgreement = findViewById(R.id.tv_service_agreement);
        mTvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        mTvDisagree = findViewById(R.id.tv_disagree);
        tv_content = findViewById(R.id.tv_content);
        mIvSelector = findViewById(R.id.iv_selector);
        mTvServiceAgreement.setOnClickListener(this);
        mTvPrivacyPolicy.setOnClickListener(this);
        mTvDisagree.setOnClickListener(this);
        // The whole agreement row is the click target, not only the selector image, so a tap
        // anywhere on the row counts as selecting.
        findViewById(R.id.ll_layout).setOnClickListener(this);
        // The app name from resources is spliced into the first sentence. The rest of the notice
        // is fixed text.
        String string = context.getString(com.tencent.tmgp.leshu.snakeonline.R.string.app_name);
        String content = "我们依据最新的法律，向您说明" + string + "软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款。<br><br>" +
                "<font color='#2A3257'><strong>我们承诺：</strong></font><br>" +
                "我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息；如果未经您的授权，我们不会使用您的个" +
                "人信息用于您未授权的其他途径或目的。您点击“同意”，即表示您已阅读并同意更新后的《服务协议》及《隐私政策》" +
                "贪吃蛇在线软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。<br><br>" +
                "<font color='#2A3257'><strong>重要权限说明：</strong></font><br>" +
                "<br>" +
                "为了保障软件服务的安全、运营的质量及效率及相关法律的规定，我们会收集您的日志信息。<br><br>" +
                "为了实现对产品运营的风险控制（包括钻石充值场景）、保障账户安全、进行故障分析以及第三方SDK共享信息需要，我们会收" +
                "集您的设备信息，包括：设备MAC地址、SIM卡信息（ICCID、IMSI）、唯一设备识别码（OAID、IMEI、AndroidID、设备硬件序列号）、安装软件列表、" +
                "设备的基本配置信息、系统及软件相关配置信息、WIFI及蜂窝网络信息（WIFI-SSID、WIFI-BSSID）、IP地址信息、传感器列表；<br><br>" +
                "为了预防恶意程序，确保运营质量及效率，我们会收集您的软件安装列表信息、设备信息或正在运行的进程信息。";
        // Html.fromHtml turns the br, font and strong tags into line breaks, colored spans and
        // bold spans.
        tv_content.setText(Html.fromHtml(content));
        setDialogSize(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setDialogSize(Context context) {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        int screenWidth = ScreenUtils.screenWidth(context);
        int screenHeight = ScreenUtils.screenHeight(context);
        // Height follows the shorter screen side so that the dialog fits in either orientation. On
        // a 1080x2340 screen, maxSize is 1080, and if dp(60) gives 180 the height is 900. Width
        // stays at dp(342) in every case.
        int maxSize = screenWidth < screenHeight ? screenWidth : screenHeight;
        attributes.width = DensityUtil.dp(342);
        attributes.height = maxSize - DensityUtil.dp(60);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        if (!ClickGuard.isAllowed()) return;
        switch (v.getId()) {
            case R.id.tv_service_agreement:
                // Both agreement links add the package name as source and QidManager.getAppName()
                // as channel to a host URL taken from ApiUrls. They differ only in the host.
                String url1 = ApiUrls.imageHostUrl + "?source=" + mContext.getPackageName() + "&channel=" + QidManager.getAppName();
                WebNavigator.openWebPageNoAnim(mContext, url1);
                break;
            case R.id.tv_privacy_policy:
                String url2 = ApiUrls.statHostUrl + "?source=" + mContext.getPackageName() + "&channel=" + QidManager.getAppName();
                WebNavigator.openWebPageNoAnim(mContext, url2);
                break;
            case R.id.tv_disagree:
                if (mCallBack != null) {
                    mCallBack.onDisagree();
                }
                break;
            case R.id.ll_layout:
                try {
                    mIvSelector.setImageResource(R.drawable.ic_dialog_agree_select);
                    // The checked image appears immediately, while onSelected runs 500 ms later
                    // through the selector view's message queue. During that delay the checked
                    // image stays visible. Any exception from either step is printed and
                    // swallowed.
                    mIvSelector.postDelayed(new SelectorShowTask(this), 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setCallBack(PrivacyPolicyCallback callBack) {
        this.mCallBack = callBack;
    }

    public interface PrivacyPolicyCallback {

        void onDisagree();

        void onSelected();
    }

    @Override
    public void show() {
        super.show();
    }
}
