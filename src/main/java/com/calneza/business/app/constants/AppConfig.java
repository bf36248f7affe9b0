package com.calneza.business.app.constants;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.HashSet;
import java.util.Set;

/**
 * @description 保存配置项
 */

public class AppConfig {
    /**
     * Assigned first in both apply methods because several page URLs below are built by appending
     * to it.
     */
    public static String h5Host; //h5地址域名
    /**
     * Set to the same string as h5Host after h5Host has been assigned.
     */
    public static String baseHost; //地址域名
    public static String gameIndexUrl; //游戏首页
    /**
     * Taken from the resource as written, with no scheme added; the same holds for the wallet,
     * invite, input-code, common-problems, money and add-code entries.
     */
    public static String withdrawalUrl; // 提现页
    public static String walletUrl; // 钱包页
    public static String inviteFriendUrl; // 邀请好友页
    public static String inputCodeUrl; // 输入邀请码页面
    /**
     * Built as h5Host followed directly by the resource string with no separator, so the resource
     * supplies any leading slash.
     */
    public static String serviceAgreementUrl; // 服务协议
    public static String privacyPolicyUrl; // 隐私协议
    public static String cancellationUrl; // 注销协议
    public static String luckeyPhoneUrl; //靓号
    public static String myOrderUrl; //订单详情
    public static String aboutUsUrl; // 关于我们
    public static String customerServiceUrl; // 客服中心
    public static String commonProblemsUrl; // 常见问题
    public static String strategiesToMakeMoneyUrl;
    public static String makeMoneyUrl;
    public static String addCodeUrl; // 填写邀请码
    public static String xiaoshipinLogUrl; //小视频引流数据上报
    public static String xiaoshipinIntoScreenUrl; //小视频进入视频屏引流数据上报
    public static String xiaoshipinDetailListUrl; //小视频剧单列表接口
    public static String xiaoshipinStreamListUrl; //小视频流剧列表接口

    public static String loginUrl;
    public static String payUrl;
    public static String payAskUrl;
    /**
     * A fixed literal in both apply methods, not read from resources.
     */
    public static String paymentHost;
    public static String douyinUrl;
    public static String userInfoUrl;
    public static String coinsUrl;
    public static String walkUrl;
    public static String freshRewardUrl;
    public static String dingweiUrl;
    public static String bonusUrl;
    public static String getHostUrl;
    public static String typeUpVersionUrl;
    public static String huodongUrl;
    public static String pollingUrl;
    public static String adPollingUrl;
    public static String taskUrl;
    public static String bddButtonsUrl;
    public static String bddAppActUrl;
    public static String bddAppActGameUrl;
    public static String bddBrushUrl;
    public static String bddWebTimeUrl;
    public static String bddApListUrl;
    public static String bddInstallUrl;
    public static String bddOnlineUrl;
    public static String publicLogsUrl;
    public static String historyPositionUrl;
    // style 上报
    public static String styleUrl;
    public static String vtaInfoUrl;
    public static String antianRiskCheckUrl;
    public static String topOnUrl;
    public static String videoHostUrl;
    public static String flowVideoHostUrl;

    /**
     * Scratch buffer shared by toTestUrl and toHttpsUrl; each call clears it first and returns
     * toString, a new String.
     */
    private static StringBuffer buffer = new StringBuffer();
    /**
     * Resource values that toTestUrl matches exactly to choose the testnew- prefix. The set is
     * filled by an instance initializer block in an anonymous HashSet subclass.
     */
    private static final Set<String> trustedHosts = new HashSet<String>() {
        {
            this.add("y-tcs.gamevendor.example");
            this.add("wallet-tcs.gamevendor.example");
        }
    };

    /**
     * The production values are always applied; isDebug only adds a second pass that replaces them
     * with test values. Call this before reading any field.
     */
    public static void init(Context context, boolean isDebug) {
        Resources basesConfig = context.getResources();

        applyProdUrls(basesConfig);
        if (isDebug) {
            applyTestUrls(basesConfig);
        }
    }

    /**
     * Reads every value from Resources, except paymentHost and payAskUrl, which are fixed
     * literals.
     */
    private static void applyProdUrls(Resources basesConfig) {
        h5Host = toHttpsUrl(basesConfig.getString(R.string.h5_host));
        gameIndexUrl = h5Host + "/" + basesConfig.getString(R.string.pig_game_version) + "/index.html";
        withdrawalUrl = basesConfig.getString(R.string.withdrawal_h5_url);
        walletUrl = basesConfig.getString(R.string.wallet_h5_url);
        inviteFriendUrl = basesConfig.getString(R.string.invite_friend_h5_url);
        inputCodeUrl = basesConfig.getString(R.string.input_code_h5_url);
        serviceAgreementUrl = h5Host + basesConfig.getString(R.string.service_agreement_h5_url);
        privacyPolicyUrl = h5Host + basesConfig.getString(R.string.privacy_policy_h5_url);
        cancellationUrl = h5Host + basesConfig.getString(R.string.cancellation_h5_url);
        luckeyPhoneUrl = h5Host + basesConfig.getString(R.string.luckey_phone_url);
        myOrderUrl = h5Host + basesConfig.getString(R.string.myorder_url);
        aboutUsUrl = h5Host + basesConfig.getString(R.string.about_us_h5_url);
        customerServiceUrl = h5Host + basesConfig.getString(R.string.customer_service_h5_url);
        commonProblemsUrl = basesConfig.getString(R.string.common_problems_h5_url);
        strategiesToMakeMoneyUrl = basesConfig.getString(R.string.strategies_to_make_money_h5_url);
        makeMoneyUrl = basesConfig.getString(R.string.make_money_h5_url);
        addCodeUrl = basesConfig.getString(R.string.add_code_h5_url);

        loginUrl = toHttpsUrl(basesConfig.getString(R.string.login_url));
        payUrl = toHttpsUrl(basesConfig.getString(R.string.pay_url));
        paymentHost = "https://payment.gamevendor.example";
        douyinUrl = toHttpsUrl(basesConfig.getString(R.string.douyin_url));
        userInfoUrl = toHttpsUrl(basesConfig.getString(R.string.userinfo_url));
        coinsUrl =  toHttpsUrl(basesConfig.getString(R.string.coins_url));
        walkUrl = toHttpsUrl(basesConfig.getString(R.string.walk_url));

        freshRewardUrl = toHttpsUrl(basesConfig.getString(R.string.freshreward_url));
        dingweiUrl = toHttpsUrl(basesConfig.getString(R.string.dingwei_url));
        bonusUrl = toHttpsUrl(basesConfig.getString(R.string.bonus_url));
        getHostUrl = toHttpsUrl(basesConfig.getString(R.string.gethost_url));
        typeUpVersionUrl = toHttpsUrl(basesConfig.getString(R.string.type_up_version_url));
        huodongUrl = toHttpsUrl(basesConfig.getString(R.string.huodong_url));
        pollingUrl = toHttpsUrl(basesConfig.getString(R.string.polling_url));
        adPollingUrl = toHttpsUrl(basesConfig.getString(R.string.adpolling_url));
        taskUrl = toHttpsUrl(basesConfig.getString(R.string.task_url));
        bddBrushUrl = toHttpsUrl(basesConfig.getString(R.string.bddbrush_url));
        bddAppActUrl = toHttpsUrl(basesConfig.getString(R.string.bddappact_url));
        bddAppActGameUrl = toHttpsUrl(basesConfig.getString(R.string.bddappact_game_url));
        bddButtonsUrl = toHttpsUrl(basesConfig.getString(R.string.bddbuttons_url));
        bddWebTimeUrl = toHttpsUrl(basesConfig.getString(R.string.bddwebtime_url));
        bddApListUrl = toHttpsUrl(basesConfig.getString(R.string.bddaplist_url));
        bddInstallUrl = toHttpsUrl(basesConfig.getString(R.string.bddinstall_url));
        bddOnlineUrl = toHttpsUrl(basesConfig.getString(R.string.bddonline_url));
        publicLogsUrl = toHttpsUrl(basesConfig.getString(R.string.publiclogs_url));
        xiaoshipinLogUrl = toHttpsUrl(basesConfig.getString(R.string.xiaoshipin_log_url));
        xiaoshipinIntoScreenUrl = toHttpsUrl(basesConfig.getString(R.string.xiaoshipin_into_screen_url));
        xiaoshipinDetailListUrl = toHttpsUrl(basesConfig.getString(R.string.xiaoshipin_detail_list_url));
        xiaoshipinStreamListUrl = toHttpsUrl(basesConfig.getString(R.string.xiaoshipin_stream_list_url));
        styleUrl = toHttpsUrl(basesConfig.getString(R.string.style_url));

        // Must come after h5Host is set, otherwise it would copy the old value.
        baseHost = h5Host;
        historyPositionUrl = toHttpsUrl(basesConfig.getString(R.string.history_position_url));
        vtaInfoUrl = toHttpsUrl(basesConfig.getString(R.string.vta_info_url));
        antianRiskCheckUrl = toHttpsUrl(basesConfig.getString(R.string.antian_risk_check_url));
        topOnUrl = toHttpsUrl(basesConfig.getString(R.string.top_on_url));
        videoHostUrl = toHttpsUrl(basesConfig.getString(R.string.video_url));
        flowVideoHostUrl = toHttpsUrl(basesConfig.getString(R.string.flow_video_url));

        // A fixed https literal; the test pass replaces it with an http literal.
        payAskUrl = "https://controlsdk.gamevendor.example/callback-sdk/pay-ask";

    }

    /**
     * Reassigns the same fields that applyProdUrls set, using _test page resources and test_ API
     * resources where they exist.
     */
    private static void applyTestUrls(Resources basesConfig) {
        h5Host = toHttpsUrl(basesConfig.getString(R.string.h5_host));
        gameIndexUrl = h5Host + "/" + basesConfig.getString(R.string.pig_game_version) + "/test/index.html";
        withdrawalUrl = basesConfig.getString(R.string.withdrawal_h5_url_test);
        walletUrl = basesConfig.getString(R.string.wallet_h5_url_test);
        inviteFriendUrl = basesConfig.getString(R.string.invite_friend_h5_url_test);
        inputCodeUrl = basesConfig.getString(R.string.input_code_h5_url_test);
        serviceAgreementUrl = h5Host + basesConfig.getString(R.string.service_agreement_h5_url_test);
        privacyPolicyUrl = h5Host + basesConfig.getString(R.string.privacy_policy_h5_url_test);
        cancellationUrl = h5Host + basesConfig.getString(R.string.cancellation_h5_url_test);
        luckeyPhoneUrl = h5Host + basesConfig.getString(R.string.luckey_phone_url_test);
        myOrderUrl = h5Host + basesConfig.getString(R.string.myorder_url_test);
        aboutUsUrl = h5Host + basesConfig.getString(R.string.about_us_h5_url_test);
        customerServiceUrl = h5Host + basesConfig.getString(R.string.customer_service_h5_url_test);
        commonProblemsUrl = basesConfig.getString(R.string.common_problems_h5_url_test);
        strategiesToMakeMoneyUrl = basesConfig.getString(R.string.strategies_to_make_money_h5_url_test);
        makeMoneyUrl = basesConfig.getString(R.string.make_money_h5_url_test);
        addCodeUrl = basesConfig.getString(R.string.add_code_h5_url_test);

        // Some test entries reuse the production resource name, such as pay_url, walk_url and
        // gethost_url, and differ only through the prefix added by toTestUrl.
        payUrl = toTestUrl(basesConfig.getString(R.string.pay_url));
        paymentHost = "https://payment.tt.cn/sandbox";
        // The only API entry here that stays on toHttpsUrl, so it equals its production value.
        douyinUrl = toHttpsUrl(basesConfig.getString(R.string.douyin_url));
        loginUrl = toTestUrl(basesConfig.getString(R.string.test_login_url));
        userInfoUrl = toTestUrl(basesConfig.getString(R.string.test_userinfo_url));
        coinsUrl = toTestUrl(basesConfig.getString(R.string.test_coins_url));
        walkUrl = toTestUrl(basesConfig.getString(R.string.walk_url));
        freshRewardUrl = toTestUrl(basesConfig.getString(R.string.freshreward_url));
        dingweiUrl = toTestUrl(basesConfig.getString(R.string.test_dingwei_url));
        bonusUrl = toTestUrl(basesConfig.getString(R.string.test_bonus_url));
        getHostUrl = toTestUrl(basesConfig.getString(R.string.gethost_url));
        typeUpVersionUrl = toTestUrl(basesConfig.getString(R.string.test_type_up_version_url));
        huodongUrl = toTestUrl(basesConfig.getString(R.string.huodong_url));
        pollingUrl = toTestUrl(basesConfig.getString(R.string.test_polling_url));
        adPollingUrl = toTestUrl(basesConfig.getString(R.string.test_adpolling_url));
        taskUrl = toTestUrl(basesConfig.getString(R.string.task_url));
        bddButtonsUrl = toTestUrl(basesConfig.getString(R.string.bddbuttons_url));
        bddBrushUrl = toTestUrl(basesConfig.getString(R.string.test_bddbrush_url));
        bddAppActUrl = toTestUrl(basesConfig.getString(R.string.test_bddappact_url));
        bddAppActGameUrl = toTestUrl(basesConfig.getString(R.string.test_bddappact_game_url));
        bddWebTimeUrl = toTestUrl(basesConfig.getString(R.string.test_bddwebtime_url));
        bddApListUrl = toTestUrl(basesConfig.getString(R.string.test_bddaplist_url));
        bddInstallUrl = toTestUrl(basesConfig.getString(R.string.test_bddinstall_url));
        bddOnlineUrl = toTestUrl(basesConfig.getString(R.string.test_bddonline_url));
        publicLogsUrl = toTestUrl(basesConfig.getString(R.string.publiclogs_url));
        xiaoshipinLogUrl = toTestUrl(basesConfig.getString(R.string.xiaoshipin_log_url));
        xiaoshipinIntoScreenUrl = toTestUrl(basesConfig.getString(R.string.xiaoshipin_into_screen_url));
        xiaoshipinDetailListUrl = toTestUrl(basesConfig.getString(R.string.xiaoshipin_detail_list_url));
        xiaoshipinStreamListUrl = toTestUrl(basesConfig.getString(R.string.xiaoshipin_stream_list_url));
        styleUrl = toTestUrl(basesConfig.getString(R.string.style_url_test));

        // Copies h5Host after it has been reassigned in this pass.
        baseHost = h5Host;
        vtaInfoUrl = toTestUrl(basesConfig.getString(R.string.test_vta_info_url));
        historyPositionUrl = toTestUrl(basesConfig.getString(R.string.history_position_url));
        antianRiskCheckUrl = toTestUrl(basesConfig.getString(R.string.antian_risk_check_url));
        topOnUrl = toTestUrl(basesConfig.getString(R.string.test_top_on_url));
        videoHostUrl = toTestUrl(basesConfig.getString(R.string.video_url));
        flowVideoHostUrl = toTestUrl(basesConfig.getString(R.string.flow_video_url));

        // Uses plain http, unlike the https production literal.
        payAskUrl = "http://test-controlsdk.gamevendor.example/callback-sdk/pay-ask";
    }

    private static String toTestUrl(String url) {
        // Clears whatever the previous helper call left in the shared buffer.
        buffer.delete(0, buffer.length());
        // The exact-set test must come first, because its entries also contain
        // "tcs.gamevendor.example" and would otherwise take the test29- branch.
        if (trustedHosts.contains(url)) {
            buffer.append("http://testnew-");
        } else if (url.contains("ngapp.gamevendor.example")
                || url.contains("center.gamevendor.example")
                || url.contains("style.gamevendor.example")
                || url.contains("update.gamevendor.example")
                || url.contains("tcs.gamevendor.example")
                || url.contains("invite-tcs.gamevendor.example")
                || url.contains("invite-tcs.gamevendor.example")) {
            buffer.append("http://test29-");
        } else {
            buffer.append("http://test-");
        }
        buffer.append(url);
        return buffer.toString();
    }

    private static String toHttpsUrl(String url) {
        buffer.delete(0, buffer.length());
        buffer.append("https://");
        buffer.append(url);
        return buffer.toString();
    }
}
