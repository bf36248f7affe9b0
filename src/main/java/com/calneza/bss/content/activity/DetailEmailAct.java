/*
 * Mail screen that always shows a fixed no-mail text and closes when its back button is clicked.
 * onCreate inflates the layout, binds the views with ButterKnife and only then sets the text.
 * onDestroy unbinds after super.onDestroy.
 */
package com.calneza.bss.content.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.business.app.base.BaseActivity;
import com.calneza.lib.common.util.ActivityUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * The player's mail, opened from the user centre's mail slot.
 */
public class DetailEmailAct extends BaseActivity {
    @Bind(R.id.tv_content)
    TextView tvContent;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, DetailEmailAct.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_email);
        // Must run after setContentView, because binding looks views up in the inflated layout.
        // Until this call tvContent is null, so the setText below depends on it.
        ButterKnife.bind(this);
        tvContent.setText("暂无邮件");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_left) {
            finish();
        }
    }
}
