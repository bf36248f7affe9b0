/*
 * Holds the app's server addresses as string constants. Each one either copies an AppConfig field
 * unchanged or joins an AppConfig base with a fixed path. The values are computed once, when the
 * class is first initialized, so they keep whatever AppConfig held at that moment; later changes
 * to AppConfig do not reach them. Many groups share one base, so changing that base in AppConfig
 * moves every endpoint built on it at once. This class does no checking or formatting beyond the
 * joins, so callers receive each string exactly as it was assembled.
 */
package com.calneza.business;

import com.calneza.business.app.constants.AppConfig;

/**
 * Every field is public, static and final, so the class works purely as a lookup table. The
 * section headings group fields by feature, but the base a field uses comes from its own
 * initializer, not from the heading it sits under.
 */
public class ApiUrls {

    // ==================== Generic ====================

    public static final String webBaseUrl = AppConfig.gameIndexUrl;
    /**
     * Like the other plain aliases in the Generic group, this holds exactly the value of the
     * AppConfig field named on the right. The name here and the AppConfig name are unrelated
     * words, so trace which address a field carries by its AppConfig field, not by its own name.
     */
    public static final String hostUrl = AppConfig.withdrawalUrl;
    /**
     * The result is walletUrl followed immediately by a query string of two parameters, each set
     * to 1. Nothing is inserted between the base and the question mark, so the base is used
     * character for character.
     */
    public static final String fullscreenWebUrl = AppConfig.walletUrl
            + "?isfullscreen=1&isstatusbar=1";
    public static final String configHostUrl = AppConfig.inviteFriendUrl;
    public static final String cdnHostUrl = AppConfig.inputCodeUrl;
    public static final String imageHostUrl = AppConfig.serviceAgreementUrl;
    public static final String statHostUrl = AppConfig.privacyPolicyUrl;
    public static final String mediaHostUrl = AppConfig.cancellationUrl;
    public static final String gameHostUrl = AppConfig.luckeyPhoneUrl;
    public static final String apiHostUrl = AppConfig.aboutUsUrl;
    public static final String legalHostUrl = AppConfig.commonProblemsUrl;
    public static final String userHostUrl = AppConfig.strategiesToMakeMoneyUrl;
    public static final String orderHostUrl = AppConfig.makeMoneyUrl;
    /**
     * If an aliased AppConfig field is null, the alias here is null as well. The joined fields
     * below behave differently: they would begin with the four letters null, because Java string
     * concatenation turns a null operand into that word.
     */
    public static final String payHostUrl = AppConfig.addCodeUrl;

    // ==================== Login ====================
    public static final String sendSmsCodeUrl = AppConfig.loginUrl
            + "/login/send_sms/sendmessage";
    /**
     * Every path in this class starts with a slash, so each base is expected to end without one. A
     * base that already ended in a slash would produce two slashes in a row where base and path
     * meet.
     */
    public static final String sendChangeBindSmsUrl = AppConfig.loginUrl
            + "/login/send_sms/send_change_bind_message";
    public static final String checkChangeBindSmsCodeUrl = AppConfig.loginUrl
            + "/login/account_api/check_change_bind_sms_code";
    public static final String loginWithMessageUrl = AppConfig.loginUrl
            + "/login/main_login/loginwithmessage";
    public static final String loginWithSiUrl = AppConfig.loginUrl
            + "/login/main_login/loginwithsi";
    public static final String bindMobileUrl = AppConfig.loginUrl
            + "/login/account_api/bind_mobile";
    /**
     * Although listed under Login, the cooling-off, order-check and config endpoints in this group
     * are built on payUrl and coinsUrl. Moving the login host therefore leaves them where they
     * are.
     */
    public static final String coolingOffInfoUrl = AppConfig.payUrl
            + "/cooling_off/info";
    public static final String coolingOffCancelUrl = AppConfig.payUrl
            + "/cooling_off/calcel";
    public static final String getConfigUrl = AppConfig.coinsUrl
            + "/config/get_config";
    public static final String loginWithTokenUrl = AppConfig.loginUrl
            + "/login/main_login/loginwithtoken";
    public static final String visitorLoginUrl = AppConfig.loginUrl
            + "/login/visitor_login/login";
    public static final String loginNameUserTypeExistUrl = AppConfig.loginUrl
            + "/login/visitor_login/loginname_usertype_is_exist";
    public static final String loginWithOtherAccountUrl = AppConfig.loginUrl
            + "/login/main_login/loginwithotheraccount";
    public static final String vivoPayCheckUrl = AppConfig.payUrl
            + "/pay/vivo_pay_check";
    public static final String queryOrderUrl = AppConfig.payUrl
            + "/pay/query_order";
    public static final String bindOtherUrl = AppConfig.loginUrl
            + "/login/account_api/bind_other";
    public static final String unbindOtherUrl = AppConfig.loginUrl
            + "/login/account_api/unbind_other";
    /**
     * Builds exactly the same string as bindMobileUrl, from the same base and the same path. The
     * two are separate constants, so editing the initializer of one does not change the other.
     */
    public static final String bindMobileAccountUrl = AppConfig.loginUrl
            + "/login/account_api/bind_mobile";
    public static final String updateBaseInfoUrl = AppConfig.loginUrl
            + "/login/account_api/update_base_info";

    // ==================== Sync Step ====================
    public static final String syncStepIndexUrl = AppConfig.walkUrl
            + "/syncstep/index";

    // ==================== Award ====================
    public static final String awardIndexUrl = AppConfig.walkUrl
            + "/award/index";

    // ==================== Tool ====================
    public static final String getPosUrl = AppConfig.dingweiUrl
            + "/pubTool/getPos";
    /**
     * Built on walkUrl, like the sync step, award, body info and step record endpoints. getPosUrl
     * just above uses dingweiUrl instead, so the Tool group spans two hosts.
     */
    public static final String getPopupUrl = AppConfig.walkUrl
            + "/get_popup/index";

    // ==================== Fresh Reward ====================
    public static final String getFreshRewardUrl = AppConfig.freshRewardUrl
            + "/Get_reward/getFreshReward";

    // ==================== Bonus ====================
    public static final String selectBonusUrl = AppConfig.bonusUrl
            + "/wallet/select_bonus";
    public static final String getNowNumUrl = AppConfig.bonusUrl
            + "/invite/get_now_num";
    /**
     * Unlike the other endpoints in this group, which all use bonusUrl, this one is built on
     * getHostUrl, so it follows a different base.
     */
    public static final String randomHostUrl = AppConfig.getHostUrl
            + "/invite/randomhost2/jsonrandomhost_s";
    public static final String exchangeUrl = AppConfig.bonusUrl
            + "/order/exchange";
    public static final String goldExchangeUrl = AppConfig.bonusUrl
            + "/order/gold_exchange";
    public static final String editGoldMallInfoUrl = AppConfig.bonusUrl
            + "/order/edit_gold_mall_info";
    public static final String editInfoUrl = AppConfig.bonusUrl
            + "/order/edit_info";
    public static final String myPagesUrl = AppConfig.bonusUrl
            + "/my_pages/index";
    public static final String confirmGoldMallReceiptUrl = AppConfig.bonusUrl
            + "/order/confirm_gold_mall_receipt";
    public static final String feedbackAddUrl = AppConfig.bonusUrl
            + "/feedback_complaints/add";
    public static final String goldMallIndexUrl = AppConfig.bonusUrl
            + "/gold_mall/index";
    public static final String goldMallExchangeListUrl = AppConfig.bonusUrl
            + "/order/gold_mall_exchange_list";

    // ==================== Android Update ====================
    public static final String androidUpdateUrl = AppConfig.typeUpVersionUrl
            + "/androidupdate/android";

    // ==================== Big Pic Adv ====================
    public static final String bigPicAdvUrl = AppConfig.huodongUrl
            + "/big_pic_adv/index";

    // ==================== Polling ====================
    public static final String appControlPollingUrl = AppConfig.pollingUrl
            + "/app-control/polling.config";

    // ==================== Log ====================
    public static final String activityLogUrl = AppConfig.bddAppActUrl
            + "/apppubliclogs/activity";
    /**
     * activityLogUrl and this field share bddAppActUrl but use different path prefixes. The other
     * log endpoints each draw on their own base, except install and share-install, which share
     * bddInstallUrl.
     */
    public static final String activity2LogUrl = AppConfig.bddAppActUrl
            + "/apppubliclogs_act/activity2";
    /**
     * Shares bddAppActGameUrl with makeUpLogUrl in the Snake Game group. Changing that base moves
     * both game log endpoints together.
     */
    public static final String snakeDotLogUrl = AppConfig.bddAppActGameUrl
            + "/gamefunction_logs/snake/dot";
    public static final String buttonLogUrl = AppConfig.bddButtonsUrl
            + "/apppubliclogs/button";
    public static final String spamUserLogUrl = AppConfig.bddBrushUrl
            + "/apppubliclogs/spamuserlog";
    public static final String onTimeLogUrl = AppConfig.bddWebTimeUrl
            + "/apppubliclogs/ontime";
    public static final String appListLogUrl = AppConfig.bddApListUrl
            + "/apppubliclogs/applist";
    public static final String installLogUrl = AppConfig.bddInstallUrl
            + "/apppubliclogs/install";
    public static final String shareInstallLogUrl = AppConfig.bddInstallUrl
            + "/apppubliclogs/shareinstall";
    public static final String openLogUrl = AppConfig.bddOnlineUrl
            + "/apppubliclogs/open";

    // ==================== Video ====================
    public static final String generalVideoUrl = AppConfig.videoHostUrl
            + "/generalvideo/video.gp";
    /**
     * Built on flowVideoHostUrl, a base separate from the videoHostUrl used by generalVideoUrl,
     * even though both paths end in video.gp.
     */
    public static final String generalFlowVideoUrl = AppConfig.flowVideoHostUrl
            + "/generalflowvideo/video.gp";

    // ==================== XiaoShiPin ====================
    public static final String enterScreenUrl = AppConfig.xiaoshipinIntoScreenUrl
            + "/EnterScreen/svdshow";
    /**
     * These paths mix upper and lower case, as do Get_reward and pubTool above. The path part of a
     * URL is case-sensitive, so the letters must stay exactly as written.
     */
    public static final String newsDyDataUrl = AppConfig.xiaoshipinLogUrl
            + "/NewsLog/dydata";
    public static final String newsPraiseUrl = AppConfig.xiaoshipinLogUrl
            + "/NewsLog/svdpraise";
    public static final String newsCancelUrl = AppConfig.xiaoshipinLogUrl
            + "/NewsLog/svdcancel";

    // ==================== Adv Polling ====================
    public static final String advPollingUrl = AppConfig.adPollingUrl
            + "/app-adcontrol/advpolling.config";

    // ==================== Style ====================
    public static final String getStyleUrl = AppConfig.styleUrl
            + "/get_style/index";
    /**
     * Produces the same string as getStyleUrl, from the same base and path. The two are still
     * independent constants.
     */
    public static final String getStyleAltUrl = AppConfig.styleUrl
            + "/get_style/index";

    // ==================== Sign Tip ====================
    public static final String openSignTipUrl = AppConfig.taskUrl
            + "/task/open_sign_tip";

    // ==================== Body Info ====================
    public static final String getBodyInfoUrl = AppConfig.walkUrl
            + "/body_info/get_body_info";
    public static final String updateBodyInfoUrl = AppConfig.walkUrl
            + "/body_info/update_body_info";

    // ==================== Sync Step Record ====================
    public static final String getStepRecordUrl = AppConfig.walkUrl
            + "/syncstep/get_step_record";

    // ==================== Push ====================
    public static final String pushLogUrl = AppConfig.publicLogsUrl
            + "/apppubliclogs/push";

    // ==================== H5 Pages ====================
    public static final String indexHtmlUrl = AppConfig.baseHost
            + "/index.html";
    /**
     * Each page in this group is baseHost plus an .html file name. The exceptions are rootPageUrl
     * and legalPageUrl, which copy myOrderUrl and customerServiceUrl unchanged.
     */
    public static final String logisticsInfoUrl = AppConfig.baseHost
            + "/logisticsInfo.html";
    public static final String cashOutUrl = AppConfig.baseHost + "/cashOut.html";
    public static final String givePorkUrl = AppConfig.baseHost
            + "/givePork.html";
    public static final String rootPageUrl = AppConfig.myOrderUrl;
    public static final String inviteHtmlUrl = AppConfig.baseHost
            + "/invite.html";
    public static final String fillInCodeUrl = AppConfig.baseHost
            + "/fillInCode.html";
    /**
     * This aboutUsUrl, and cancellationUrl below, differ from the AppConfig fields of the same
     * names. The Generic group copies those AppConfig fields into apiHostUrl and mediaHostUrl, so
     * qualify these names with the class name to avoid mixing them up.
     */
    public static final String aboutUsUrl = AppConfig.baseHost + "/aboutUs.html";
    public static final String cancellationUrl = AppConfig.baseHost
            + "/cancellation.html";
    public static final String legalPageUrl = AppConfig.customerServiceUrl;
    public static final String problemHtmlUrl = AppConfig.baseHost
            + "/problem.html";
    public static final String workHtmlUrl = AppConfig.baseHost + "/work.html";

    // ==================== User Info ====================
    public static final String userInfoGetUrl = AppConfig.userInfoUrl
            + "/user_info/get";
    /**
     * Every field from here through the Lottery group is built on userInfoUrl. That one base
     * therefore decides the host for user info, sign-in, robot, settlement, task, skin,
     * cultivation and lottery calls.
     */
    public static final String userInfoGameTypeUrl = AppConfig.userInfoUrl
            + "/user_info/game_type";
    public static final String userInfoBalanceUrl = AppConfig.userInfoUrl
            + "/user_info/balance";
    public static final String signDoSignUrl = AppConfig.userInfoUrl
            + "/sign/do_sign";
    public static final String robotIndexUrl = AppConfig.userInfoUrl
            + "/robot/index";

    // ==================== Settle ====================
    public static final String teamSettleUrl = AppConfig.userInfoUrl
            + "/settle/team_settle";
    /**
     * The Settle group also contains sign and robot paths. Several settle actions exist in a plain
     * form and a double form, such as redpacket_settle and double_redpacket_settle, and each form
     * is its own constant with its own path.
     */
    public static final String duanSettleUrl = AppConfig.userInfoUrl
            + "/duan/settle";
    public static final String duanIndexUrl = AppConfig.userInfoUrl
            + "/duan/index";
    public static final String signGetInfoUrl = AppConfig.userInfoUrl
            + "/sign/get_info";
    public static final String signDoSignHistoryUrl = AppConfig.userInfoUrl
            + "/sign/do_sign_history";
    public static final String signDoubleSignUrl = AppConfig.userInfoUrl
            + "/sign/double_sign";
    public static final String settleIndexUrl = AppConfig.userInfoUrl
            + "/settle/index";
    public static final String confrontationRewardUrl = AppConfig.userInfoUrl
            + "/settle/confrontation_reward";
    public static final String confrontationDoubleRewardUrl = AppConfig.userInfoUrl
            + "/settle/confrontation_double_reward";
    public static final String getNewRewardUrl = AppConfig.userInfoUrl
            + "/settle/get_new_reward";
    public static final String endlessModeSettleUrl = AppConfig.userInfoUrl
            + "/settle/endless_mode_settle";
    public static final String doubleModelSettleUrl = AppConfig.userInfoUrl
            + "/settle/double_model_settle";
    public static final String redpacketSettleUrl = AppConfig.userInfoUrl
            + "/settle/redpacket_settle";
    public static final String doubleRedpacketSettleUrl = AppConfig.userInfoUrl
            + "/settle/double_redpacket_settle";
    public static final String propSettleUrl = AppConfig.userInfoUrl
            + "/settle/prop_settle";
    public static final String doublePropSettleUrl = AppConfig.userInfoUrl
            + "/settle/double_prop_settle";
    public static final String robotDuplicateRemovalUrl = AppConfig.userInfoUrl
            + "/robot/duplicate_removal";
    public static final String doubleSettleUrl = AppConfig.userInfoUrl
            + "/settle/double_settle";
    public static final String settleIsMaxUrl = AppConfig.userInfoUrl
            + "/settle/is_max";

    // ==================== Userinfo Task ====================
    public static final String dailyTaskListUrl = AppConfig.userInfoUrl
            + "/task/daily_list";
    public static final String achievementListUrl = AppConfig.userInfoUrl
            + "/task/achievement_list";
    public static final String doTaskUrl = AppConfig.userInfoUrl
            + "/task/do_task";
    public static final String newUserTaskListUrl = AppConfig.userInfoUrl
            + "/task/new_user_task_list";
    public static final String doNewUserTaskUrl = AppConfig.userInfoUrl
            + "/task/do_new_user_task";
    public static final String doubleTaskUrl = AppConfig.userInfoUrl
            + "/task/double_task";

    // ==================== Userinfo Skin ====================
    public static final String skinListUrl = AppConfig.userInfoUrl
            + "/skin/skin_list";
    public static final String skinChangeUrl = AppConfig.userInfoUrl
            + "/skin/change";
    public static final String skinBuyUrl = AppConfig.userInfoUrl
            + "/skin/buy";

    // ==================== Userinfo Cultivate ====================
    public static final String cultivateListUrl = AppConfig.userInfoUrl
            + "/cultivate/cultivate_list";
    public static final String updateAttributeUrl = AppConfig.userInfoUrl
            + "/cultivate/update_attribute";

    // ==================== Lottery ====================
    public static final String lotteryIndexUrl = AppConfig.userInfoUrl
            + "/lottery/index";
    public static final String lotteryTurnUrl = AppConfig.userInfoUrl
            + "/lottery/turn";
    public static final String lotteryFreeTurnUrl = AppConfig.userInfoUrl
            + "/lottery/free_turn";
    public static final String lotteryAddTimesUrl = AppConfig.userInfoUrl
            + "/lottery/add_times";
    public static final String lotterySuperBoxUrl = AppConfig.userInfoUrl
            + "/lottery/super_box";

    // ==================== Anti Indulgence ====================
    public static final String antiIndulgenceRecordTimeUrl = AppConfig.bonusUrl
            + "/anti_indulgence/record_time";
    /**
     * The anti-indulgence endpoints use bonusUrl. realNameRewardUrl in this group uses payUrl
     * instead, and antiIndulgenceDetectionUrl, listed under Pay, uses bonusUrl.
     */
    public static final String antiIndulgenceIndexUrl = AppConfig.bonusUrl
            + "/anti_indulgence/index";
    public static final String antiIndulgenceStatusUrl = AppConfig.bonusUrl
            + "/anti_indulgence/status";
    public static final String realNameRewardUrl = AppConfig.payUrl
            + "/user_info/real_name_reward";
    public static final String antiIndulgenceBindIdentityUrl = AppConfig.bonusUrl
            + "/anti_indulgence/bind_identity";

    // ==================== User Data ====================
    public static final String userSphereOfActivityUrl = AppConfig.historyPositionUrl
            + "/zt_userinfo/query/getUserSphereOfActivity";
    /**
     * The two user-data endpoints sit on separate bases, historyPositionUrl and vtaInfoUrl. Both
     * carry mixed-case path segments that must be kept as written.
     */
    public static final String userDataUrl = AppConfig.vtaInfoUrl
            + "/querydata/query/getUserData";

    // ==================== Pay ====================
    public static final String createOrderUrl = AppConfig.payUrl
            + "/pay/create_order";
    public static final String oppoPayCheckUrl = AppConfig.payUrl
            + "/pay/oppo_pay_check";
    public static final String huaweiPayCheckUrl = AppConfig.payUrl
            + "/pay/huawei_pay_check";
    /**
     * Built on paymentHost rather than payUrl. The fixed path, including its numeric segment, is
     * appended exactly as written.
     */
    public static final String huaweiSubscribeConfirmUrl = AppConfig.paymentHost
            + "/huawei/100010/subscribe/confirm";
    public static final String antiIndulgenceDetectionUrl = AppConfig.bonusUrl
            + "/anti_indulgence/detection";
    public static final String yybPayCheckUrl = AppConfig.payUrl
            + "/pay/yyb_pay_check";
    public static final String yybPayCreateUrl = AppConfig.payUrl
            + "/pay/yyb_pay_create";
    /**
     * The two oauth endpoints use the douyinUrl base, while the tiktok ones beside them use
     * payUrl, so the two sets can live on different hosts.
     */
    public static final String oauthUserInfoUrl = AppConfig.douyinUrl
            + "/oauth/userinfo";
    public static final String tiktokVerifyUrl = AppConfig.payUrl
            + "/tiktok/verify";
    public static final String wxGiftBagUrl = AppConfig.payUrl
            + "/user_info/wx_gift_bag";
    public static final String oauthAccessTokenUrl = AppConfig.douyinUrl
            + "/oauth/access_token";
    public static final String tiktokUserInfoUrl = AppConfig.payUrl
            + "/tiktok/user_info";
    public static final String tiktokUserHandleUrl = AppConfig.payUrl
            + "/tiktok_user/handle";
    /**
     * Uses antianRiskCheckUrl, a base that no other field in this class shares.
     */
    public static final String tafkUserCheckUrl = AppConfig.antianRiskCheckUrl
            + "/tafk-check/verification/usercheck";
    public static final String pushIndexUrl = AppConfig.payUrl
            + "/push/index";
    public static final String cosTemporaryKeyUrl = AppConfig.payUrl
            + "/upload/cos_temporary_key";

    // ==================== Coins Log ====================
    public static final String logIndexUrl = AppConfig.coinsUrl
            + "/log/index";
    /**
     * Shares coinsUrl with getConfigUrl in the Login group. config/cloud and config/get_config are
     * different paths on that same base.
     */
    public static final String cloudConfigUrl = AppConfig.coinsUrl
            + "/config/cloud";
    public static final String logFileUrl = AppConfig.coinsUrl
            + "/log/file";

    // ==================== Log Report ====================
    public static final String logReportUrl = AppConfig.bonusUrl
            + "/log/report";

    // ==================== Video VIP ====================
    public static final String videoVipUrl = AppConfig.payUrl
            + "/video/vip";
    public static final String videoShowUrl = AppConfig.payUrl
            + "/video/show";

    // ==================== Kill Audio ====================
    public static final String killAudioSaveUrl = AppConfig.payUrl
            + "/kill_audio/save";

    // ==================== Snake Game ====================
    public static final String makeUpLogUrl = AppConfig.bddAppActGameUrl
            + "/gamefunction_logs/snake/makeUpLog";

    // ==================== TopOn Log ====================
    public static final String topOnLogUrl = AppConfig.topOnUrl
            + "/topOnLog/sdkbatch";

    // ==================== Misc ====================
    public static final String miscHostUrl = AppConfig.payAskUrl;
}
