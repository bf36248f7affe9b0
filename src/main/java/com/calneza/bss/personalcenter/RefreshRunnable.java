/*
 * Runnable that calls PersonalSnakeAct.refreshViews when it runs, so the refresh can be posted to
 * a handler or view and run later.
 */
package com.calneza.bss.personalcenter;

class RefreshRunnable implements Runnable
{
    final PersonalSnakeAct activity;

    RefreshRunnable(PersonalSnakeAct act)
    {
        activity = act;
    }

    @Override
    public void run()
    {
        activity.refreshViews();
    }
}
