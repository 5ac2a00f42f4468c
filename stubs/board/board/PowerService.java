/*
 * Stand-in for Android's "power" service on the board under Robolectric: records the shutdown and
 * reboot requests that reach it. BoardServer registers it behind a proxy of IPowerManager, which
 * answers the other calls with defaults.
 */
package board;

public class PowerService {
    /** "shutdown" or "reboot"; null until one is asked for. */
    public String lastRequest;

    public void shutdown(boolean confirm, String reason, boolean wait) {
        lastRequest = "shutdown";
    }

    public void reboot(boolean confirm, String reason, boolean wait) {
        lastRequest = "reboot";
    }
}
