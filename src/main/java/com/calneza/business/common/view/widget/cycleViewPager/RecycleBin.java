/*
 * Caches detached item views so a pager can reuse them instead of inflating new ones, keeping one
 * SparseArray per view type keyed by the position each view last held. setViewTypeCount must run
 * before the other methods, because they read the arrays it creates. addScrapView and
 * flushTransientViews put views into the bins, and getScrapView takes them out through
 * retrieveFromScrap. When only one type exists, the code uses currentScrap and ignores the
 * viewType argument.
 */
package com.calneza.business.common.view.widget.cycleViewPager;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    @SuppressWarnings({"MismatchedReadAndWriteOfArray"})
    private View[] transientViews = new View[0];

    @SuppressWarnings({"MismatchedReadAndWriteOfArray"})
    private int[] transientViewTypes = new int[0];

    /**
     * Keeps at most transientViews.length views per type by deleting from the highest-key end. For
     * example, with 5 entries and a limit of 2, count is 3, so the keys at indexes 4, 3 and 2 are
     * removed.
     */
    private void trimOverflow() {
        int transientViewCount = transientViews.length;
        int maxScrapViewCount = transientViewCount;
        int scrapViewTypeCount = viewTypeCount;
        SparseArray<View>[] scrapViews = this.scrapViews;

        for (int i = 0; i < scrapViewTypeCount; i++) {
            SparseArray<View> scrapSparseArray = scrapViews[i];
            int size = scrapSparseArray.size();
            int count = size - maxScrapViewCount;
            int j = size - 1;
            for (int k = 0; k < count; k++) {
                scrapSparseArray.remove(scrapSparseArray.keyAt(j));
                j--;
            }
        }
    }

    @SuppressWarnings({"MismatchedReadAndWriteOfArray"})
    private SparseArray<View>[] scrapViews;
    private int viewTypeCount;
    private SparseArray<View> currentScrap;

    public RecycleBin() {
    }

    /**
     * Each call replaces every bin with a fresh empty one, so any views already cached are
     * dropped.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        currentScrap = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    /**
     * Returns null when viewType is outside 0..viewTypeCount-1, or when the chosen bin is empty.
     */
    View getScrapView(int position, int viewType) {
        if (viewTypeCount == 1) {
            return retrieveFromScrap(currentScrap, position);
        } else if (viewType >= 0 && viewType < scrapViews.length) {
            return retrieveFromScrap(scrapViews[viewType], position);
        }
        return null;
    }

    /**
     * With more than one type, viewType must lie in 0..viewTypeCount-1 or the array index fails. A
     * second view at the same position replaces the first.
     */
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            currentScrap.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }

        // setAccessibilityDelegate exists only from API 14 on, so the call is guarded. It clears
        // the delegate so a parked view keeps no old accessibility handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    void flushTransientViews() {

        int i = transientViews.length;
        View[] transientViews = this.transientViews;
        int[] transientViewTypes = this.transientViewTypes;
        boolean multipleScraps = viewTypeCount > 1;
        SparseArray<View> scrapView = currentScrap;

        // Each slot is nulled and its type is set to -1 before use, so a later flush does not
        // scrap the same view twice.
        for (i -= 1; i >= 0; i--) {
            final View victim = transientViews[i];
            if (victim != null) {
                int whichScrap = transientViewTypes[i];
                transientViews[i] = null;
                transientViewTypes[i] = -1;

                // Negative types mark views that must not be recycled. They are dropped here
                // instead of being cached.
                if (!isValidViewType(whichScrap)) {
                    continue;
                }

                if (multipleScraps) {
                    scrapView = scrapViews[whichScrap];
                }

                scrapView.put(i, victim);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    victim.setAccessibilityDelegate(null);
                }
            }
        }

        trimOverflow();
    }

    /**
     * An exact position match is preferred. Otherwise the entry with the highest key is taken,
     * since SparseArray keeps its keys sorted. With keys {2,5,9}, position 5 returns the view at
     * 5, while position 7 returns and removes the view at 9.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    /**
     * Subclasses may override this to exclude more types. The base rule only rejects negative
     * values.
     */
    protected boolean isValidViewType(int viewType) {
        return viewType >= 0;
    }
}
