/*
 * Callback that CollectionView fires when its animation time runs out or it stops.
 */
package com.calneza.common.view.widget.collection;

public interface OnFinishListener {
    void onFinish();
}
