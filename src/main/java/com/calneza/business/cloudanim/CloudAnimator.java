/*
 * Covers an activity's content with two cloud images that slide in from both sides and then back
 * out, calling a callback in between. show inflates the layer into the content view, sets each
 * image's width to the screen width, and posts CloudAnimStartTask, which drives animate. The
 * package-private fields are read directly by the tasks and listeners in this package. show
 * returns early while a callback is set, so overlapping calls on one instance are ignored.
 */
package com.calneza.business.cloudanim;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.lib.common.util.ScreenUtils;

public class CloudAnimator {
    /**
     * Length in ms of each slide; the start task derives its 350 and 450 ms delays from it, so
     * changing it shifts both.
     */
    public static int DURATION = 400;

    public interface CloudAnimCallback {
        void call();
    }

    CloudAnimCallback callback = null;
    private Activity activity;
    FrameLayout container;
    View cloudLayer;
    View leftView;
    View rightView;
    ValueAnimator animator;
    /**
     * Screen width in pixels, used both as each image's width and as the distance each image
     * travels.
     */
    int offset;
    /**
     * The direction of the most recently started slide.
     */
    private boolean shown;

    public CloudAnimator(Activity activity) {
        this.activity = activity;
    }

    public void show(CloudAnimCallback callback) {
        if (this.callback != null) return;
        this.callback = callback;
        container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        cloudLayer = View.inflate(activity, R.layout.layout_cloud_anim, null);
        container.addView(cloudLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        leftView = cloudLayer.findViewById(R.id.iv_left);
        rightView = cloudLayer.findViewById(R.id.iv_right);
        offset = ScreenUtils.getScreenWidth(activity);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) leftView.getLayoutParams();
        params1.width = offset;
        leftView.setLayoutParams(params1);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rightView.getLayoutParams();
        params2.width = offset;
        rightView.setLayoutParams(params2);
        leftView.post(new CloudAnimStartTask(this));
    }

    void animate(boolean show) {
        // A request for the current direction is ignored, so calling animate(true) twice does not
        // restart the slide.
        if (shown == show) return;
        // A running slide is cancelled before its listeners are removed, so the old animator stops
        // moving the views before the new one starts.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }

        this.shown = show;
        // Showing runs from 1 to 0, moving the images from off-screen to the centre; hiding runs
        // from 0 to 1.
        animator = ValueAnimator.ofFloat(show ? 1 : 0, show ? 0 : 1);
        animator.addUpdateListener(new CloudAnimUpdateListener(this));

        if (!show) {
            animator.addListener(new CloudAnimHideListener(this));
        } else
            animator.addListener(new CloudAnimShowListener(this));

        animator.setDuration(DURATION);
        animator.start();
    }
}
