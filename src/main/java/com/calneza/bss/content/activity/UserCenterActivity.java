/*
 * Shows the user center: profile (nickname, avatar, invite code), balance and gold, a two-item
 * activity area and a row of wallet entry images. onCreate binds views, registers with EventBus,
 * creates the balance poller and calls loadData, which fills the profile, wires the invite-code
 * handlers and requests activity data asynchronously; the activity and wallet areas stay hidden
 * until that data arrives. Each onResume fetches the balance again, and balanceSuccess formats
 * money and gold. Clicks go through onViewClicked by view id, while EventBus messages can close
 * the screen, refresh the profile or balance, or hide the settings red dot.
 */
package com.calneza.bss.content.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.app.account.ActiveInfoManager;
import com.calneza.app.account.BalanceManager;
import com.calneza.app.account.DialogController;
import com.calneza.app.account.PopupController;
import com.calneza.app.account.StubHelper;
import com.calneza.business.antiaddiction.DpSizeTagHandler;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.bss.content.bean.ActiveInfo;
import com.calneza.bss.content.bean.UserInfo;
import com.calneza.business.indulge.view.StrokeTextView;
import com.calneza.bss.personalcenter.PersonalSnakeAct;
import com.calneza.business.ApiUrls;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.UserUtils;
import com.calneza.lib.common.image.ImageLoader;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer receives EventBus messages in update, and BalanceListener lets requestData pass this
 * activity to BalanceManager.loadBalance.
 */
public class UserCenterActivity extends BaseActivity implements Observer, BalanceManager.BalanceListener{
    /**
     * Fields are package-private because the view binder assigns them directly; they are null
     * before binding and after ButterKnife.unbind, which is why several helpers null-check them.
     */
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_nickname)
    StrokeTextView tvNickname;
    @Bind(R.id.tv_invitecode)
    TextView tvInvitecode;
    @Bind(R.id.tv_coins)
    TextView tvCoins;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_active_left_title)
    TextView tvActiveLeftTitle;
    @Bind(R.id.iv_active_left)
    ImageView ivActiveLeft;
    @Bind(R.id.tv_active_right_title)
    TextView tvActiveRightTitle;
    @Bind(R.id.iv_active_right)
    ImageView ivActiveRight;
    @Bind(R.id.iv_setting_red_point)
    ImageView iv_settingRedPoint;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tv_upgrade)
    TextView tvUpgrade;
    @Bind(R.id.v_active)
    View v_active;
    @Bind(R.id.v_coins)
    View v_coins;
    @Bind(R.id.v_line)
    View v_line;
    @Bind(R.id.v_line1)
    View v_line1;
    @Bind(R.id.tv_active_title)
    TextView tv_active_title;
    @Bind(R.id.ll_function)
    LinearLayout ll_function;
    @Bind(R.id.addCode)
    ImageView addCode;
    @Bind(R.id.tv_invitecode_copy)
    View tv_invitecode_copy;
    @Bind(R.id.tv_input_invitecode)
    View tv_input_invitecode;

    /**
     * 用来显示活动内容的List
     */
    private List<ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX.ListBeanX> activeItems;
    private ActiveInfoManager activeInfoFetcher;//获取活动数据请求
    private DialogController dialogController;
    private PopupController popupController;
    private StubHelper walletLoader;


    /**
     * Holds the last non-null response; it is assigned only inside the activity data callback in
     * loadData.
     */
    private ActiveInfo activeInfo;

    /**
     * Created in onCreate before loadData runs; requestData skips the request while it is null.
     */
    private BalanceManager statusPoller;
    /**
     * Together with clickIntervalMs, throttles wallet image clicks: a click counts only when at
     * least 1000 ms have passed since the last accepted one, and the timestamp is shared by all
     * wallet images.
     */
    private long lastClickTime;
    private long clickIntervalMs = 1000;


    /**
     * 打开用户中心
     */
    public static void start(Context context) {
        ActivityUtils.startActivity(context, UserCenterActivity.class);
    }

    /**
     * 设置 我的钱包
     */
    private void renderWallet(ActiveInfo data) {
        // Hides the wallet row and returns when any link from data down to the list is null or the
        // list is empty, so the loop below always has at least one entry.
        if (data == null || data.getData() == null || data.getData().getInfo().getWallet() == null || data.getData().getInfo().getWallet().getDetail() == null || data.getData().getInfo().getWallet().getDetail().getList() == null || data.getData().getInfo().getWallet().getDetail().getList().size() == 0) {
            setWalletVisible(false);
            return;
        }
        setWalletVisible(true);
        List<ActiveInfo.DataBean.InfoBean.WalletBean.DetailBean.ListBean> list = data.getData().getInfo().getWallet().getDetail().getList();
        // Every image is 90dp tall, converted to pixels once; width 0 with weight 1 splits the row
        // evenly, so for example three entries each get a third of the width.
        int height = DensityUtils.dp2px(UserCenterActivity.this,90);
        // Clears the old images so a repeated render replaces the row instead of appending
        // duplicates.
        ll_function.removeAllViews();
        for (final ActiveInfo.DataBean.InfoBean.WalletBean.DetailBean.ListBean wallet:list
             ) {
            ImageView imageView = new ImageView(UserCenterActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,height);
            layoutParams.weight = 1;
            imageView.setLayoutParams(layoutParams);
            ImageLoader.loadImage(activity, imageView, wallet.getImg());
            imageView.setOnClickListener(v -> {
                // Example: accepted click at 5000 ms, next at 5600 ms is ignored since 600 < 1000;
                // a click at 6100 ms passes and moves lastClickTime to 6100.
                final long currentTick = System.currentTimeMillis();
                final boolean canClick = (currentTick - lastClickTime) >= clickIntervalMs;
                if (canClick) {
                    lastClickTime = currentTick;
                    // The literal "MallActivity" in place of a URL opens the native MallAct screen
                    // instead of a web page.
                    if ("MallActivity".equals(wallet.getUrl())) {
                        MallAct.start(this);
                    } else {
                        String url = wallet.getUrl();
                        if (url != null && url.contains(ApiUrls.indexHtmlUrl.replace("https://", ""))) {
                            if (hasMallEntry(list)) {
                                url = IntParser.appendQuery(url, "m=true");
                            }
                        }
                        // A page_style that parses to 0 opens the page without a title bar; any
                        // other value uses the titled web page.
                        if (IntParser.toInt(wallet.getPage_style()) == 0) {
                            WebNavigator.openNotTitleWebPageNoAnim(UserCenterActivity.this, url);
                        } else {
                            WebNavigator.openWebPageNoAnim(UserCenterActivity.this, url);
                        }
                    }

                }
            });
            ll_function.addView(imageView,layoutParams);
        }
    }

    /**
     * Returns true at the first entry whose URL equals "MallActivity"; a null or empty list yields
     * false.
     */
    private boolean hasMallEntry(List<ActiveInfo.DataBean.InfoBean.WalletBean.DetailBean.ListBean> list) {
        if(list != null && list.size() > 0) {
            for (ActiveInfo.DataBean.InfoBean.WalletBean.DetailBean.ListBean wallet : list
            ) {
                if("MallActivity".equals(wallet.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setWalletVisible(boolean isVisible) {
        // A null v_coins means views are not bound; ll_function is toggled with it, and GONE
        // removes both from the layout instead of only hiding them.
        if(v_coins != null) {
            int visibility = isVisible? View.VISIBLE:View.GONE;
            v_coins.setVisibility(visibility);
            ll_function.setVisibility(visibility);
        }
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Must run after binding, since it dereferences bound views such as tvNickname, tvInvitecode
     * and tv_invitecode_copy without null checks.
     */
    private void loadData() {
        popupController = new PopupController();
        dialogController = new DialogController();
        activeInfoFetcher = new ActiveInfoManager();

        refreshUserInfo();
        // The copy label and the code text both read the current invite code from AccountManager
        // at click time and show a toast only when copyToClipboard reports success.
        tv_invitecode_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inviteCode = AccountManager.getInstance(activity).getInviteCode();
                if (UserUtils.copyToClipboard(activity, inviteCode)) {
                    ToastShortcuts.showLongToastRes(R.string.copy_suscess);
                }
            }
        });
        // This replaces the click listener the binder set on tvInvitecode, so tapping the code
        // copies it instead of going through onViewClicked.
        tvInvitecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inviteCode = AccountManager.getInstance(activity).getInviteCode();
                if (UserUtils.copyToClipboard(activity, inviteCode)) {
                    ToastShortcuts.showLongToastRes(R.string.copy_suscess);
                }
            }
        });
        tv_input_invitecode.setOnClickListener(new InputInviteCodeClickListener(this));
        // Both areas start hidden; the asynchronous callback reveals each one only when its part
        // of the data is valid.
        setWalletVisible(false);
        setActiveVisible(false);
        activeInfoFetcher.load(new ActiveInfoManager.ActiveInfoListener() {
            @Override
            public void onActiveInfo(ActiveInfo data) {
                // The response can arrive after the screen has closed; returning here keeps the
                // callback from touching views that are already released.
                if(isDestroy()) {
                    return;
                }
                if(data == null) {
                    setActiveVisible(false);
                    setWalletVisible(false);
                    return;
                }
                try {
                    activeInfo = data;
                    ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX detailBeanX = data.getData().getInfo().getAct().getDetail();
                    if (!TextUtils.isEmpty(detailBeanX.getTitle())) {
                        tv_active_title.setText(detailBeanX.getTitle());
                    }
                    activeItems = detailBeanX.getList();
                    // The area needs at least two items, filling the left side from index 0 and
                    // the right side from index 1; with fewer items it stays hidden, though the
                    // title above may already be set.
                    if (activeItems != null && activeItems.size() >= 2 && tvActiveLeftTitle != null) {
                        ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX.ListBeanX activeItem = activeItems.get(0);
                        // Shows the title in bold, with the subtitle on a second line in
                        // translucent white, sized through the size tag of DpSizeTagHandler(11).
                        tvActiveLeftTitle.setText(Html.fromHtml("<strong><font>" + activeItem.getTitle() + "</font></strong>" + "<br><font color=" + "'#99FFFFFF'" + "><size>" + activeItem.getVice_title() + "</size></font>", null, new DpSizeTagHandler(11)));
                        ImageLoader.loadImageWithPlaceholder((Context) activity, ivActiveLeft, activeItem.getImg(), R.color.transparent);
                        ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX.ListBeanX activeItem1 = activeItems.get(1);
                        tvActiveRightTitle.setText(Html.fromHtml("<strong><font>" + activeItem1.getTitle() + "</font></strong>" + "<br><font color=" + "'#99FFFFFF'" + "><size>" + activeItem1.getVice_title() + "</size></font>", null, new DpSizeTagHandler(11)));
                        ImageLoader.loadImageWithPlaceholder((Context) activity, ivActiveRight, activeItem1.getImg(), R.color.transparent);
                        setActiveVisible(true);
                    }

                    // The wallet is rendered even when the activity area stays hidden; both share
                    // one try block, so an exception while reading the activity part also skips
                    // renderWallet.
                    renderWallet(data);
                } catch (Exception e) {

                }
            }
        });

    }

    // 显示和隐藏活动区域
    private void setActiveVisible(boolean isVisible) {
        // tvActiveLeftTitle serves as the bound check for all five activity views toggled below.
        if (tvActiveLeftTitle != null) {
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            tvActiveLeftTitle.setVisibility(visibility);
            ivActiveLeft.setVisibility(visibility);
            tvActiveRightTitle.setVisibility(visibility);
            ivActiveRight.setVisibility(visibility);
            v_active.setVisibility(visibility);
        }
    }

    //刷新用户信息
    private void refreshUserInfo(){
        AccountManager accountManager = AccountManager.getInstance(this);
        String userName = accountManager.getNickname();
        // Concatenating with "" turns a null nickname into the text "null" instead of passing null
        // to setText.
        tvNickname.setText(userName + "");
        ImageLoader.loadImageWithPlaceholder(UserCenterActivity.this, ivHead, accountManager.getFigureUrl(), R.drawable.ic_default_head);
        tvInvitecode.setText(accountManager.getInviteCode());
        // The red dot shows while the preference is true, and it defaults to true when unset;
        // message 30 in update hides it on screen without changing the preference.
        boolean isShow = Prefs.getBoolean("key_setting_privacy_update", true);
        iv_settingRedPoint.setVisibility(isShow?View.VISIBLE : View.GONE);
    }

    private void requestData(boolean needRefresh){
        // Results arrive asynchronously in balanceSuccess, with this activity as the listener.
        if(statusPoller != null) {
            statusPoller.loadBalance(this);
        }
    }

    @Override
    public void balanceSuccess(UserInfo data) {
        if(isDestroy()) {
            return;
        }
        // Only responses with code 0 update the labels; anything else leaves the old values shown.
        if(data != null && data.getCode() == 0) {
            if(data.getData() != null && tvMoney != null) {

                // The balance is read as an unscaled number with four decimal places, then
                // truncated to two: 123456 becomes 12.3456, then 12.34; 50000 becomes 5.00, which
                // doubleValue prints as "5.0".
                tvMoney.setText("" + BigDecimal.valueOf(data.getData().getBalance(), 4).setScale(2, RoundingMode.DOWN).doubleValue());
                // Shows the gold amount after its label in brown, sized through
                // DpSizeTagHandler(15).
                tvCoins.setText(Html.fromHtml("金币 <font color='#914E00'><size>" + data.getData().getGold() + "</size></font>", null, new DpSizeTagHandler(15)));
            }
        }
    }

    /**
     * 监听到返回按键点击事件
     */
    @Override
    public void onBackPressed() {
        // Result code 101 is set before the default back handling so the caller receives it; the
        // close icon sets the same code.
        setResult(101);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the base class from restoring
        // framework-saved state, so the screen is rebuilt fresh.
        super.onCreate(null);
        setContentView(R.layout.activity_usercenter);
        ActivityLogReporter.reportActivity("1000018", "page", "tanchishezx", "", "", "show");
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy; update also checks isDestroy for messages that
        // are delivered late.
        EventBus.getInstance().addObserver(this);
        // Created before loadData and the first onResume, so requestData finds a poller on every
        // resume.
        statusPoller = new BalanceManager();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 活动列表
        if (activeInfoFetcher != null) {
            // Each helper's clearListener is called before the reference is dropped, so its
            // callbacks are detached from this activity.
            activeInfoFetcher.clearListener();
            activeInfoFetcher = null;
        }
        if (dialogController != null) {
            dialogController.clearListener();
            dialogController = null;
        }
        if (walletLoader != null) {
            walletLoader.abort();
            throw null;
        }
        if (popupController != null) {
            popupController.clearListener();
            popupController = null;
        }
        // Unregistered before unbind so no EventBus message reaches update once the view fields
        // are cleared.
        EventBus.getInstance().deleteObserver(this);

        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume, so a change in the invited state shows when the screen
        // returns to the foreground.
        if(AccountManager.getInstance(this).isHaveInvited()) {
            addCode.setVisibility(View.GONE);
        }else {
            addCode.setVisibility(View.VISIBLE);
        }
        // The balance is fetched again every time the screen resumes, including the first time
        // after onCreate.
        requestData(true);
    }

    /**
     * Ids that share a case act alike: the settings icon and its red dot open settings, and the
     * avatar and nickname open the personal page; tv_coins and tv_money reach only the default
     * branch.
     */
    @OnClick({R.id.iv_close, R.id.iv_setting, R.id.iv_setting_red_point, R.id.iv_head, R.id.tv_nickname, R.id.tv_invitecode, R.id.tv_coins, R.id.tv_money, R.id.tv_active_left_title, R.id.iv_active_left, R.id.tv_active_right_title, R.id.iv_active_right, R.id.addCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ActivityLogReporter.reportActivity("1000018", "page", "tanchishezx", "", "", "close");
                setResult(101);
                finish();
                break;
            case R.id.iv_setting:
            case R.id.iv_setting_red_point:
                ActivityUtils.startActivity(this, SettingAct.class);
                break;
            case R.id.iv_head:
            case R.id.tv_nickname:
                PersonalSnakeAct.start(this, false);
                break;
            case R.id.iv_active_left:
            case R.id.tv_active_left_title:
                // Size checks make clicks do nothing before the data arrives or when too few items
                // were returned.
                if (activeItems != null && activeItems.size() > 0) {
                    ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX.ListBeanX activeItem = activeItems.get(0);
                    WebNavigator.openWebPageNoAnim(this, activeItem.getUrl());
                }
                break;
            case R.id.iv_active_right:
            case R.id.tv_active_right_title:
                if (activeItems != null && activeItems.size() > 1) {
                    ActiveInfo.DataBean.InfoBean.ActBean.DetailBeanX.ListBeanX activeItem = activeItems.get(1);
                    // The marker "type_pigEmail" opens DetailEmailAct natively; any other value is
                    // loaded as a web page.
                    if ("type_pigEmail".equals(activeItem.getUrl())) {
                        DetailEmailAct.start(this);
                    } else {
                        WebNavigator.openWebPageNoAnim(this, activeItem.getUrl());
                    }
                }
                break;
            case R.id.addCode:
                WebNavigator.openWebPageNoAnim(this, ApiUrls.payHostUrl);
                break;
            default:
                break;
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // Messages can arrive after the screen is closing; ignoring them then avoids touching
        // views that are already released.
        if(isDestroy()) {
            return;
        }
        if (arg instanceof EventMessage) {
            EventMessage message = (EventMessage) arg;
            // Handled codes: 6 closes the screen, 16 and 20 reload the profile fields, 21 fetches
            // the balance again, 30 hides the settings red dot; all others are ignored.
            switch (message.getWhat()) {
                case 6:
                    finish();
                    break;

                case 16:
                case 20:
                    refreshUserInfo();
                    break;
                case 21:
                    requestData(true);
                    break;
                case 30:
                    if(iv_settingRedPoint != null) {
                        iv_settingRedPoint.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
