package spirit;

import android.app.Application;
import android.jwipc.spirit.SpiritAlarmItem;
import android.jwipc.spirit.SpiritAlarmManager;
import android.jwipc.spirit.SpiritApi;
import android.spirit.SpiritConfig;

import board.BoardServer;

import com.android.nodka.NodkaServiceManager;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** README's example: the board starts, then an app calls a few managers and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class SpiritExample {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        BoardServer.start(app);

        SpiritApi api = new SpiritApi(app);
        api.gpioEnable(1);
        api.setGpioOutput(1, 1);
        System.out.println("GPIO 1 reads " + api.getGpioValue(1));

        SpiritAlarmManager alarms = new SpiritAlarmManager();
        alarms.creatSpiritOneAlarmPower("2026", "12", "16", "07", "30", "00", "19", "00", "00", "AM", "PM");
        alarms.creatSpiritOneAlarmPower("2026", "12", "17", "08", "00", "00", "20", "30", "00", "AM", "PM");
        for (SpiritAlarmItem item : alarms.getSpiritAlarmPowerList()) {
            System.out.println("power on " + item.getAlarmPowerYear() + "-" + item.getAlarmPowerMonth()
                    + "-" + item.getAlarmPowerDay() + " " + item.getAlarmPowerOnHour() + ":"
                    + item.getAlarmPowerOnMinute() + ", off " + item.getAlarmPowerOffHour() + ":"
                    + item.getAlarmPowerOffMinute() + ", active " + item.getAlarmPowerActive());
        }

        HashMap<String, Integer> panel = new HashMap<>();
        panel.put("hactive", 1280);
        SpiritConfig.getInstance().setOemPanel(panel);
        System.out.println("panel hactive " + SpiritConfig.getInstance().getOemPanel().get("hactive"));

        NodkaServiceManager.getInstance().setNavbarStatus(true);
        System.out.println("nav bar status " + NodkaServiceManager.getInstance().getNavbarStatus());
    }
}
