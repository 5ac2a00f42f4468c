/*
 * Stand-in for the board's "spirit-power" service under Robolectric: keeps the screen state and
 * the device power state it was last given.
 */
package board;

import android.hardware.spirit.power.SpiritPower;
import android.jwipc.spirit.ISpiritPowerManager;

public class SpiritPowerService extends ISpiritPowerManager.Stub {
    public int screenState = SpiritPower.SCREEN_ON;
    public int devicePowerState = SpiritPower.DEVICE_NOMAL;

    @Override
    public void setScreenState(int onoff) {
        screenState = onoff;
    }

    @Override
    public void setDevicePowerState(int state) {
        devicePowerState = state;
    }
}
