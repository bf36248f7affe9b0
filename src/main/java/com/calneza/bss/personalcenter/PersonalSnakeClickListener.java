/*
 * Click listener for the rows, set by the view binder: the debouncing base class hands clicks on
 * to doClick, which passes the view to PersonalSnakeAct.onViewClicked.
 */
package com.calneza.bss.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalSnakeClickListener extends DebouncingOnClickListener {
    final PersonalSnakeAct$$ViewBinder binder;
    final PersonalSnakeAct activity;

    PersonalSnakeClickListener(PersonalSnakeAct$$ViewBinder binder, PersonalSnakeAct activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
