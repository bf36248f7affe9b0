/*
 * Holds the Builder for a two-tab dialog of today's tasks and achievements. Tab clicks swap the
 * highlighted tab and the visible list, and record the choice in selectedTab. The close click
 * dismisses the dialog, and it logs a close event only when the achievement tab was selected.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.tencent.tmgp.leshu.snakeonline.R;

public class TaskAchievementDialog extends BaseDialog {

    private TaskAchievementDialog(Context context,int themeResId) {

        super(context, themeResId);
    }

    private TaskAchievementDialog(Context context) {

        super(context);
    }

    public static class Builder {

        private Context context;
        private TaskAchievementDialog dialog;
        @Bind(R.id.today)
        TextView today; //今日任务
        @Bind(R.id.achievement)
        TextView achievement; //成就
        @Bind(R.id.taskRecyclerView)
        RecyclerView taskRecyclerView; //今日任务列表
        @Bind(R.id.achieveRecyclerView)
        RecyclerView achieveRecyclerView; //成就列表
        @Bind(R.id.root_layout)
        FrameLayout root_layout;

        @Bind(R.id.rl_top)
        RelativeLayout rl_top;

        /**
         * Only 0 and 1 are ever assigned. It starts on the today tab and decides whether
         * dismissAndLog reports.
         */
        private int selectedTab = 0; // 0 today  1 achievement
        public Builder(Context context) {

            this.context = context;
        }

        /**
         * Any exception from dismissing is swallowed, so the selectedTab check below still runs; a
         * null dialog skips the dismiss but not the check.
         */
        public void dismissAndLog() {

            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }

            if (selectedTab == 1)
                ActivityLogReporter.reportActivity("1000047", "entry", "tanchishezx", "", "", "close");
        }

        //点击事件
        @OnClick({R.id.today, R.id.achievement, R.id.iv_close})
        public void onViewClicked(View view) {

            int id = view.getId();
            if (id == R.id.today) {
                selectedTab = 0;
                // The later setTextColor call sets the final color, 0xff9c550b, and the selected
                // tab gets the title background. The other tab loses its background and drops to
                // 0xb2ffffff, which is white at about 70% alpha.
                today.setTextColor(context.getResources().getColor(com.tencent.tmgp.leshu.snakeonline.R.color.white));
                today.setBackgroundResource(R.drawable.ic_dialog_task_title);
                today.setTextColor(0xff9c550b);
                achievement.setBackground(null);
                achievement.setTextColor(0xb2ffffff);
                achieveRecyclerView.setVisibility(View.GONE);
                taskRecyclerView.setVisibility(View.VISIBLE);
            } else if (id == R.id.achievement) {
                selectedTab = 1;
                achievement.setTextColor(context.getResources().getColor(com.tencent.tmgp.leshu.snakeonline.R.color.white));
                achievement.setBackgroundResource(R.drawable.ic_dialog_task_title);
                achievement.setTextColor(0xff9c550b);
                today.setBackground(null);
                today.setTextColor(0xb2ffffff);
                taskRecyclerView.setVisibility(View.GONE);
                achieveRecyclerView.setVisibility(View.VISIBLE);
                // Logged on every tap of the achievement tab, including when it is already
                // selected.
                ActivityLogReporter.reportActivity("1000047", "entry", "tanchishezx", "", "", "show");
            } else if (id == R.id.iv_close) {
                dismissAndLog();
            }
        }
    }
}
