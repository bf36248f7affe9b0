package com.calneza.business.ui.manager;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps activities in a static list in the order they were registered, so the last one added
 * counts as the top. Callers must add and remove activities themselves. finishAllActivities asks
 * every alive entry to finish and then ends the process.
 */
public class ActivityStack {
    private static List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        if (activity != null) {
            // Duplicates are skipped, so adding an activity again keeps its original position
            // instead of moving it to the top.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /**
     * Returns null when no activity is registered.
     */
    public static Activity getTopActivity() {
        Activity view = null;
        if (activities.size() != 0) {
            view = activities.get(activities.size() - 1);
        }
        return view;
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
        }
    }


    public static boolean isActivityShowing(String className) {
        if (!TextUtils.isEmpty(className) && activities != null) {
            for (Activity activity : activities) {
                // Matches against the canonical class name, so callers must pass the fully
                // qualified name. Anonymous and local classes have no canonical name and never
                // match.
                if (className.equals(activity.getClass().getCanonicalName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity != null && !activity.isFinishing() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
            return true;
        }
        return false;
    }

    /**
     * Only asks the activities to finish and leaves them in the list. System.exit(0) ends the
     * process in every case, even when the list is empty.
     */
    public static void finishAllActivities() {
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                if (isActivityAlive(activity)) {
                    activity.finish();
                }
            }
        }
        System.exit(0);
    }
}
