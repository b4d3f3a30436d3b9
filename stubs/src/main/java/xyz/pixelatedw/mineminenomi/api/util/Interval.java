// Stand-in for the host mod's Interval: canTick() is true on the first call and then once every `interval` calls.
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
    private final int interval;
    private int wait;

    public Interval(int interval) { this.interval = interval; }

    public boolean canTick() {
        if (wait <= 0) { wait = interval - 1; return true; }
        wait--;
        return false;
    }

    public void restartIntervalToZero() { wait = 0; }
}
