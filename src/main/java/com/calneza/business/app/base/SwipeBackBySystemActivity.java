/*
 * Lets a subclass turn on swipe-back by overriding isSwipeBackEnabled. setContentView then
 * inflates the layout and puts it as the second child of a CustomSlidingPaneLayout, above an empty
 * first pane. This activity listens to that pane and finishes with a slide-out exit once the slide
 * passes one third of the width. The scroll lock and the status-bar transparency are hooks that
 * return fixed defaults here.
 */
package com.calneza.business.app.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tmgp.leshu.snakeonline.R;

import java.lang.reflect.Field;

/**
 * Base Activity that wraps content with a {@link CustomSlidingPaneLayout} to
 * provide a swipe-back gesture. Subclasses opt-in by overriding
 * {@link #isSwipeBackEnabled()}.
 *
 * <p>Also implements {@link SlidingPaneLayout.PanelSlideListener} so that
 * the activity finishes when the slide offset exceeds 1 / 3.</p>
 */
public class SwipeBackBySystemActivity extends FragmentActivity implements SlidingPaneLayout.PanelSlideListener, CustomSlidingPaneLayout.ScrollLockListener {

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void setContentView(int layoutResId) {
        if (isSwipeBackEnabled()) {
            super.setContentView(wrapWithSwipeLayout(LayoutInflater.from(this).inflate(layoutResId, null)));
        } else {
            super.setContentView(layoutResId);
        }
    }

    private View wrapWithSwipeLayout(View contentView) {
        SlidingPaneLayout swipeLayout = new CustomSlidingPaneLayout(this);
        ((CustomSlidingPaneLayout) swipeLayout).setListener(this);

        try {
            // Sets the private overhang size of SlidingPaneLayout to zero by reflection; if the
            // field is missing or cannot be set, the stack trace is printed and the default stays.
            Field overhangField = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            overhangField.setAccessible(true);
            overhangField.set(swipeLayout, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeLayout.setPanelSlideListener(this);
        // A transparent fade color keeps the uncovered pane from being dimmed while sliding.
        swipeLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));

        // Left slider pane (required)
        View sliderPane = new View(this);
        sliderPane.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeLayout.addView(sliderPane, 0);

        // Right content pane
        contentView.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The white background keeps the empty pane from showing through the content, which is the
        // sliding child at index 1.
        swipeLayout.addView(contentView, 1);

        return swipeLayout;
    }

    @Override
    public void onPanelSlide(View panel, float slideX) {
        // Example: a slideX of 0.4 is above one third, so the activity finishes; 0.3 leaves it
        // open.
        if (slideX > 0.33333334f) {
            onPanelOpened(panel);
        }
    }

    @Override
    public void onPanelOpened(View panel) {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onPanelClosed(View panel) {
        // No-op
    }

    @Override
    public boolean isScrollLocked() {
        return false;
    }

    protected boolean isStatusBarTransparent() {
        return true;
    }
}
