package spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.jwipc.spirit.SpiritAlarmItem;
import android.jwipc.spirit.SpiritAlarmManager;
import android.os.Parcel;

import board.BoardServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritAlarmManagerTest {
    private SpiritAlarmManager alarms;

    @Before
    public void setUp() {
        BoardServer.start(RuntimeEnvironment.getApplication());
        alarms = new SpiritAlarmManager();
        alarms.removeSpiritAllalarmPower();
    }

    @Test
    public void wakeAlarmIsSetByMonthDayAndByWeekDay() {
        assertEquals(0, alarms.setSpiritAlarmWithDay(16, 7, 30));
        assertEquals("day 16 07:30", BoardServer.SPIRIT_ALARM.wakeAlarm);
        assertEquals(0, alarms.setSpiritAlarmWithWeek(3, 8, 5));
        assertEquals("week 3 08:05", BoardServer.SPIRIT_ALARM.wakeAlarm);
    }

    @Test
    public void powerOnOffListIsCreatedUpdatedListedAndRemoved() {
        alarms.creatSpiritOneAlarmPower("2026", "12", "16", "07", "30", "00", "19", "00", "00", "AM", "PM");
        alarms.creatSpiritOneAlarmPower("2026", "12", "17", "08", "00", "00", "20", "30", "00", "AM", "PM");
        alarms.updateSpiritAlarmPower(0, SpiritAlarmManager.ALARM_POWER_ACTIVE, "2027", "01", "02",
                "06", "15", "00", "18", "45", "00", "AM", "PM");
        alarms.updateSpiritAlarmPowerActive(1, SpiritAlarmManager.ALARM_POWER_INACTIVE);
        alarms.updateSpiritAlarmPowerRepeat(0, SpiritAlarmManager.ALARM_POWER_REPEAT);
        assertTrue(alarms.getSpiritAlarmPowerRepeat(0));
        assertFalse(alarms.getSpiritAlarmPowerRepeat(1));

        List<SpiritAlarmItem> list = alarms.getSpiritAlarmPowerList();
        assertEquals(2, list.size());
        assertEquals("2027", list.get(0).getAlarmPowerYear());
        assertEquals("45", list.get(0).getAlarmPowerOffMinute());
        assertEquals(SpiritAlarmManager.ALARM_POWER_INACTIVE, list.get(1).getAlarmPowerActive());

        alarms.removeSpiritOneAlarmPower(0);
        list = alarms.getSpiritAlarmPowerList();
        assertEquals(1, list.size());
        assertEquals("17", list.get(0).getAlarmPowerDay());
        alarms.removeSpiritAllalarmPower();
        assertTrue(alarms.getSpiritAlarmPowerList().isEmpty());
    }

    private static byte[] marshall(SpiritAlarmItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void alarmItemSurvivesAParcelRoundTripNullFieldsIncluded() {
        SpiritAlarmItem item = new SpiritAlarmItem();
        item.setAlarmPowerYear("2026");
        item.setAlarmPowerMonth("12");
        item.setAlarmPowerOnHour("07");
        item.setAlarmPowerOnMinute("30");
        item.setAlarmPowerOffSecond("05");
        item.setAlarmPowerOnAmPm("AM");
        item.setAlarmPowerOffAmPm("PM");
        byte[] bytes = marshall(item);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        SpiritAlarmItem copy = SpiritAlarmItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNull(copy.getAlarmPowerActive());
        assertNull(copy.getAlarmPowerRepeat());
        assertArrayEquals(bytes, marshall(copy));
    }

    @Test
    public void unavailableServiceGivesNoListAndNoRepeat() {
        alarms.creatSpiritOneAlarmPower("2026", "12", "16", "07", "30", "00", "19", "00", "00", "AM", "PM");
        alarms.updateSpiritAlarmPowerRepeat(0, SpiritAlarmManager.ALARM_POWER_REPEAT);
        ShadowServiceManager.setServiceAvailability("spirit-alarm", false);

        SpiritAlarmManager unreachable = new SpiritAlarmManager();
        assertNull(unreachable.getSpiritAlarmPowerList());
        assertFalse(unreachable.getSpiritAlarmPowerRepeat(0));
    }
}
