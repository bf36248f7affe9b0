package app.splash.ad;

/**
 * Posted by scheduleTimeout to end the splash when no ad is loaded.
 */
class SplashTimeoutTask implements Runnable {
    final SplashAd host;

    SplashTimeoutTask(SplashAd host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.finishSplash();
    }
}
