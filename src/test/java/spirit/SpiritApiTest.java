package spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.jwipc.spirit.SpiritApi;

import board.BoardServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class SpiritApiTest {
    private Application app;
    private SpiritApi api;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BoardServer.start(app);
        api = new SpiritApi(app);
    }

    @Test
    public void gpioPortIsEnabledWrittenAndRead() {
        assertTrue(api.gpioEnable(3));
        api.setGpioOutput(3, 1);
        assertEquals(Integer.valueOf(1), BoardServer.SPIRIT_IO.levels.get(3));
        api.setGpioInputMode(3);
        assertEquals(1, api.getGpioValue(3));
    }

    @Test
    public void gpioRefusesPortsOutside0To3AndPortsNotEnabled() {
        assertFalse(api.gpioEnable(4));
        api.setGpioOutput(4, 1);
        api.setGpioOutput(-1, 1);
        assertFalse(BoardServer.SPIRIT_IO.levels.containsKey(4));
        assertFalse(BoardServer.SPIRIT_IO.levels.containsKey(-1));
        assertEquals(-1, api.getGpioValue(4));

        api.setGpioOutput(2, 1);
        assertEquals(-1, api.getGpioValue(2));
    }

    @Test
    public void systemTimeIsSet() {
        long time = 1900000000000L;
        api.setSystemTime(time);
        assertEquals(time, ShadowSystem.currentTimeMillis());
    }

    @Test
    public void installApplicationReturnsBeforeInstallingAMissingApk() {
        api.installApplication(new File(app.getCacheDir(), "missing.apk").getPath());
    }

    @Test
    public void navigationBarSlideStopsAtTheVendorCall() {
        assertThrows(NoSuchMethodError.class, () -> api.navigationBarSlideShow(true));
    }

    @Test
    public void navigationBarIsShownAndHiddenByBroadcast() {
        api.showNavigationBar();
        api.hideNavigationBar();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("action.SHOW_STATUSBAR", sent.get(0).getAction());
        assertEquals("action.HIDE_STATUSBAR", sent.get(1).getAction());
    }

    @Test
    public void wlanMacIsTheFirstLineOfTheInterfaceAddress() throws Exception {
        File address = new File("/sys/class/net/wlan0/address");
        String expected = address.canRead() ? Files.readAllLines(address.toPath()).get(0).trim() : null;
        assertEquals(expected, api.getWlanMacAddr());
    }

    @Test
    public void alarmPoweronSetsTheWakeAlarmRoundedUpToTheMinuteThenShutsDown() {
        Calendar now = Calendar.getInstance();
        now.clear();
        now.set(2030, Calendar.MARCH, 16, 10, 0, 0);
        api.setSystemTime(now.getTimeInMillis());

        api.alarmPoweron(90);
        assertEquals("day 16 10:02", BoardServer.SPIRIT_ALARM.wakeAlarm);
        assertEquals("shutdown", BoardServer.POWER.lastRequest);
        api.alarmPoweron(60);
        assertEquals("day 16 10:01", BoardServer.SPIRIT_ALARM.wakeAlarm);
    }

    @Test
    public void hardRebootReachesThePowerService() {
        api.hardReboot();
        assertEquals("reboot", BoardServer.POWER.lastRequest);
    }

    @Test
    public void screenCaptureStopsAtTheVendorCall() {
        assertThrows(NoSuchMethodError.class, () -> api.screenCapture());
    }

    @Test
    public void boardVersionIsTheModel() {
        ShadowBuild.setModel("spirit-board");
        assertEquals("spirit-board", api.getBoardVersion());
    }
}
