package spirit;

import static org.junit.Assert.assertEquals;

import android.hardware.spirit.power.SpiritPower;

import board.BoardServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritPowerTest {
    private SpiritPower power;

    @Before
    public void setUp() {
        BoardServer.start(RuntimeEnvironment.getApplication());
        power = new SpiritPower(RuntimeEnvironment.getApplication());
    }

    @Test
    public void screenTurnsOffAndOn() {
        power.SetScreenState(SpiritPower.SCREEN_OFF);
        assertEquals(SpiritPower.SCREEN_OFF, BoardServer.SPIRIT_POWER.screenState);
        power.SetScreenState(SpiritPower.SCREEN_ON);
        assertEquals(SpiritPower.SCREEN_ON, BoardServer.SPIRIT_POWER.screenState);
    }

    @Test
    public void devicePowerStateReachesTheBoard() {
        power.SetDevicePowerState(SpiritPower.DEVICE_REBOOT);
        assertEquals(SpiritPower.DEVICE_REBOOT, BoardServer.SPIRIT_POWER.devicePowerState);
    }

    @Test
    public void powerMadeBeforeItsServiceRunsDoesNotThrow() {
        ShadowServiceManager.setServiceAvailability("spirit-power", false);
        SpiritPower early = new SpiritPower(RuntimeEnvironment.getApplication());
        early.SetScreenState(SpiritPower.SCREEN_OFF);
        early.SetDevicePowerState(SpiritPower.DEVICE_SHUTDOWN);
    }
}
