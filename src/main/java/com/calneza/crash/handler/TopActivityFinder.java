/*
 * Finds the top activity by reading, through reflection, the window root views held by the
 * platform WindowManagerGlobal. getActivityViews keeps the views whose context is an Activity,
 * getActiveActivities drops those whose activity is finishing, and getTopActivity returns the last
 * remaining entry. If reflection fails, every list is empty and getTopActivity returns null.
 */
package com.calneza.crash.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TopActivityFinder {
    private static TopActivityFinder instance;

    private Object windowManagerGlobal;
    private Field viewsField;

    private TopActivityFinder() {
        // Any failure here leaves viewsField null; getActivityViews then returns an empty list
        // instead of reading the field.
        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method newMethod;

            newMethod = windowManagerGlobalClass.getDeclaredMethod("getInstance");
            newMethod.setAccessible(true);
            windowManagerGlobal = newMethod.invoke(null);

            viewsField = windowManagerGlobalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
        } catch (Exception e) {
            // 反射失败时忽略
            viewsField = null;
        }
    }

    /**
     * Built on the first call and reused afterward, so the reflection lookup runs when the
     * instance is created.
     */
    public static TopActivityFinder getInstance() {
        if (instance == null) {
            instance = new TopActivityFinder();
        }

        return instance;
    }

    public List<View> getActiveActivities() {
        List<View> activities = getActivityViews();

        for (Iterator<View> iterator = activities.iterator(); iterator.hasNext(); ) {
            // The cast holds because getActivityViews keeps only views whose context is an
            // Activity.
            Activity activity = (Activity) iterator.next().getContext();
            if (activity.isFinishing()) {
                iterator.remove();
            }
        }

        return activities;
    }

    public List<View> getActivityViews() {
        if (viewsField == null) {
            return new ArrayList<View>();
        }
        Object views = getViewsObject();

        List<View> activityViews = new ArrayList<View>();
        // mViews is read as a View array or an ArrayList depending on its declared type; any other
        // type gives an empty list.
        if (isViewArray()) {
            for (View view : (View[]) views) {
                if (view.getContext() instanceof Activity) {
                    activityViews.add(view);
                }
            }
        } else if (isViewList()) {
            for (View view : (List<View>) views) {
                if (view.getContext() instanceof Activity) {
                    activityViews.add(view);
                }
            }
        }
        return activityViews;
    }

    public Activity getTopActivity() {
        List<View> views = getActiveActivities();
        if (views == null || views.size() == 0) {
            return null;
        }

        // Scans from the last entry back; every kept view has an Activity context, so the last one
        // is returned.
        for (int i = views.size() - 1; i >= 0; i--) {
            final Context context = views.get(i).getContext();
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }

        return null;
    }

    /**
     * Requires viewsField to be non-null, as do isViewArray and isViewList; returns null on access
     * failure.
     */
    public Object getViewsObject() {
        try {
            return viewsField.get(windowManagerGlobal);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isViewArray() {
        return viewsField.getType() == View[].class;
    }

    public boolean isViewList() {
        return viewsField.getType() == ArrayList.class;
    }
}
