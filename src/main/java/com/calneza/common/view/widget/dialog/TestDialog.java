/*
 * Holds a Builder whose buttons tv1 to tv8 each send a fixed command string, together with the
 * Builder's Activity, to YsdkLoginManager.logCommon.
 */
package com.calneza.common.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.dravebex.YsdkLoginManager;
import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 描述：录屏功能测试对话框
 */

public class TestDialog extends BaseDialog {

  /**
   * This two-argument constructor is the only one, so a TestDialog is always created with an
   * explicit theme.
   */
  private TestDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public static class Builder {

    private Context context;
    private Activity activity;
    @Bind(R.id.iv1) ImageView iv1;
    @Bind(R.id.video) VideoView video;

    /**
     * activity stays null when the context is not an Activity, and the button handlers then pass
     * that null on.
     */
    public Builder(Context context) {
      this.context = context;
      if (context instanceof Activity) {
        this.activity = (Activity) context;
      }
    }

    @OnClick({
        R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9
    }) public void onViewClicked(View personal) {
      // Each case sends one command name; only tv4 also passes the two extra arguments 100 and
      // 100.
      switch (personal.getId()) {
        case R.id.tv1:
          YsdkLoginManager.logCommon("OPEN_SETTING_PAGE", activity);
          break;

        case R.id.tv2:
          YsdkLoginManager.logCommon("START_RECORD", activity);
          break;

        case R.id.tv3:
          YsdkLoginManager.logCommon("STOP_RECORD", activity);
          break;

        case R.id.tv4:
          YsdkLoginManager.logCommon("SHOW_SAVE_WINDOW", activity, 100, 100);
          break;

        case R.id.tv5:
          YsdkLoginManager.logCommon("HIDE_SAVE_WINDOW", activity);
          break;

        case R.id.tv6:
          YsdkLoginManager.logCommon("SAVE_RECORD_RESULT", activity);
          break;

        case R.id.tv7:
          YsdkLoginManager.logCommon("OPEN_VIDEOS_PAGE", activity);
          break;

        case R.id.tv8:
          YsdkLoginManager.logCommon("START_VIDEO_EDITOR", activity);
          break;
      }
    }
  }
}
