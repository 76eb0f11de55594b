/*
 * Tracks whether a given number of milliseconds have passed since the last reset.
 */
package ru.melvoto.util;

public class TimerUtils {
    private long last = System.currentTimeMillis();

    public void updateLast() {
        last = System.currentTimeMillis();
    }

    public boolean timeElapsed(long ms) {
        return System.currentTimeMillis() - last >= ms;
    }
}
