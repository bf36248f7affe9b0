package app.splash.ad;

/**
 * Settings chosen from the SplashAd type. duration is passed to loadAd.
 */
public class SplashParams {
    public int variant;
    public String status;
    public String mode;
    public long duration;
}
