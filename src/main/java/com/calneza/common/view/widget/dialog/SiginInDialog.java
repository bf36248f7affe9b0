/*
 * Holds the sign-in popup's Builder. It takes clicks on the close and draw views, passes them to a
 * SiginInListener, and reports a close event through ActivityLogReporter.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.bss.content.bean.SignInfo;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.common.view.adapter.SiginInAdapter;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 签到弹框
 */
public class SiginInDialog extends BaseDialog {

  /**
   * Callbacks from the popup: onDrawClick receives the stored sign-in entry, and onClose fires
   * when the close view is tapped.
   */
  public interface SiginInListener {

    void onDrawClick(SignInfo.DataBean.InfoBean bean);

    void onClose();
  }

  private SiginInDialog(Context context) {
    super(context);
  }

  private SiginInDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public static class Builder {

    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.lastDay) TextView lastDay;
    @Bind(R.id.draw) ImageView draw;
    @Bind(R.id.signined) TextView signined;

    private Context context;
    private SiginInDialog dialog;
    private SiginInAdapter adapter;
    private SignInfo.DataBean.InfoBean signInfo;
    private SiginInListener callback;

    public Builder(Context context) {
      this.context = context;
    }

    //重置签到列表并上报关闭事件
    public void closeDialog() {
      // The adapter is reset only once a dialog exists, and exceptions from the reset are
      // swallowed; the close event is reported either way.
      try {
        if (dialog != null) {
          adapter.reset();
        }
      } catch (Exception e) {
      }
      ActivityLogReporter.reportActivity("1000011", "page", "tanchishezx", "", "", "close");
    }

    @OnClick({ R.id.iv_close, R.id.draw}) public void onViewClicked(View personal) {
      switch (personal.getId()) {
        case R.id.iv_close:
          // The listener is told before the list is reset and the event is logged.
          if (callback != null)
            callback.onClose();
          closeDialog();
          break;

        case R.id.draw:
          // Both the entry and the listener must be set; otherwise the tap does nothing.
          if (signInfo != null && callback != null)
            callback.onDrawClick(signInfo);
          break;
      }
    }
  }
}
