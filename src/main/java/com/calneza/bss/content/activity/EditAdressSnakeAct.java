/*
 * Form for the delivery address of a prize exchange. start packs an AdressEditInfo and the
 * opener's canonical class name into the intent, and onCreate reads both back, falls back to an
 * empty info, and prefills the inputs when an existing order is given. Saving checks all four
 * fields, shows a loading dialog and submits through RealNameAuthManager with an
 * EditAddressCallback that holds this activity. hasParentPage tells whether the opener is still
 * showing.
 */
package com.calneza.bss.content.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.app.account.RealNameAuthManager;
import com.calneza.bss.content.bean.AdressEditInfo;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.ui.manager.ActivityStack;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Delivery address of a prize: a new exchange of the given type, or the address of an existing
 * order. The page that opened it shows the result.
 */
public class EditAdressSnakeAct extends BaseActivity {
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_region)
    EditText etRegion;
    @Bind(R.id.et_address)
    EditText etAddress;

    private AdressEditInfo info;
    private String parentPage;

    public static void start(Activity activity, AdressEditInfo info) {
        Intent intent = new Intent(activity, EditAdressSnakeAct.class);
        intent.putExtra("info", info);
        // The opener's canonical class name; hasParentPage later passes it to ActivityStack.
        intent.putExtra("parent", activity.getClass().getCanonicalName());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_adress);
        ButterKnife.bind(this);
        info = (AdressEditInfo) getIntent().getSerializableExtra("info");
        parentPage = getIntent().getStringExtra("parent");
        // A missing extra is replaced by an empty info, so the later reads of info.tips, info.bean
        // and info.type don't dereference null.
        if (info == null) {
            info = new AdressEditInfo();
        }
        tvTips.setText(info.tips);
        // A non-null bean carries an existing order, and its saved address fills the inputs.
        // Without one the fields start empty.
        if (info.bean != null) {
            etName.setText(info.bean.real_name);
            etMobile.setText(info.bean.mobile);
            etRegion.setText(info.bean.region);
            etAddress.setText(info.bean.address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Whether the page that opened this screen is still open to show the result.
     */
    public boolean hasParentPage() {
        return ActivityStack.isActivityShowing(parentPage);
    }

    @OnClick({R.id.tv_left, R.id.tv_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String region = etRegion.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Each field is trimmed first, so a field holding only spaces counts as empty and the save
        // stops at the toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(region) || TextUtils.isEmpty(address)) {
            ToastShortcuts.showLongToast("请填写完整的收货信息");
            return;
        }
        // With no bean this is a new exchange, sent with an empty order id. Otherwise the order's
        // id is sent as text, for example id 42 becomes "42".
        String orderId = info.bean == null ? "" : String.valueOf(info.bean.id);
        // The loading dialog is shown before the request and is left for the callback side to
        // handle.
        showLoadingDialog(true);
        // The argument order is type, order id, mobile, name, region, address. EditAddressCallback
        // receives this activity to report the result.
        new RealNameAuthManager().submitRealName(new EditAddressCallback(this), info.type, orderId, mobile, name, region, address);
    }
}
