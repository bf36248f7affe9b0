package app.splash.ad;

/**
 * Holds the splash frequency limits. Interval is in milliseconds, and cap is -1 when the server
 * config disables the splash.
 */
public class SplashConfig {
    private int cap;

    private long interval;

    private int number;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public int getCap() {
        return cap;
    }

    public int getNumber() {
        return number;
    }

    public long getInterval() {
        return interval;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
