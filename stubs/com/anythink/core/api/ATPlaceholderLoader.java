// Stand-in for what TopOn's ad loaders share: a request fills with one placeholder ad after a moment.
package com.anythink.core.api;

public abstract class ATPlaceholderLoader {
    private final String placementId;
    private final String format;
    private ATAdSourceStatusListener sourceListener;
    private boolean loading;
    protected ATAdInfo ready;

    protected ATPlaceholderLoader(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready != null, ready);
    }

    /** Fills after {@link ATPlaceholder#LOAD_MILLIS}, unless a request is already under way. */
    protected void request() {
        if (loading) {
            return;
        }
        loading = true;
        ATPlaceholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                ATAdInfo info = ATPlaceholder.info(placementId, format, "");
                if (sourceListener != null) {
                    sourceListener.onAdSourceAttempt(info);
                    sourceListener.onAdSourceLoadFilled(info);
                }
                loading = false;
                ready = info;
                onFilled(info);
            }
        }, ATPlaceholder.LOAD_MILLIS);
    }

    protected abstract void onFilled(ATAdInfo info);
}
