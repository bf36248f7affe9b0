/*
 * Click handler that logs a "close" page event through ActivityLogReporter and then finishes
 * PersonalSnakeAct.
 */
package com.calneza.bss.personalcenter;

import android.view.View;

import com.calneza.business.stat.ActivityLogReporter;

class CloseClickListener implements View.OnClickListener
{
    final PersonalSnakeAct activity;

    CloseClickListener(PersonalSnakeAct act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.isPopup)
        {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "close");
        }
        else
        {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "close");
        }

        // The report is sent before finish, while the activity is still running.
        activity.finish();
    }
}
