/*
 * Stand-in for the board's "spirit-alarm" service under Robolectric: keeps the power on/off
 * list and the last wake alarm it was given.
 */
package board;

import android.jwipc.spirit.ISpiritAlarmManager;
import android.jwipc.spirit.SpiritAlarmItem;
import android.jwipc.spirit.SpiritAlarmManager;

import java.util.ArrayList;
import java.util.List;

public class SpiritAlarmService extends ISpiritAlarmManager.Stub {
    public final List<SpiritAlarmItem> items = new ArrayList<>();
    /** As "day MDAY HH:MM" or "week WDAY HH:MM"; null until one is set. */
    public String wakeAlarm;

    @Override
    public int setSpiritAlarmWithDay(int mday, int hour, int minute) {
        wakeAlarm = String.format("day %d %02d:%02d", mday, hour, minute);
        return 0;
    }

    @Override
    public int setSpiritAlarmWithWeek(int wday, int hour, int minute) {
        wakeAlarm = String.format("week %d %02d:%02d", wday, hour, minute);
        return 0;
    }

    @Override
    public void creatOneAlarmPower(String year, String month, String day, String on_hour,
            String on_minute, String on_second, String off_hour, String off_minute,
            String off_second, String on_am_pm, String off_am_pm) {
        SpiritAlarmItem item = new SpiritAlarmItem();
        item.setAlarmPowerRepeat(SpiritAlarmManager.ALARM_POWER_NO_REPEAT);
        items.add(item);
        updateAlarmPower(items.size() - 1, SpiritAlarmManager.ALARM_POWER_ACTIVE, year, month,
                day, on_hour, on_minute, on_second, off_hour, off_minute, off_second, on_am_pm,
                off_am_pm);
    }

    @Override
    public void removeOneAlarmPower(int position) {
        items.remove(position);
    }

    @Override
    public void removeAllalarmPower() {
        items.clear();
    }

    @Override
    public void updateAlarmPower(int position, String active, String year, String month,
            String day, String on_hour, String on_minute, String on_second, String off_hour,
            String off_minute, String off_second, String on_am_pm, String off_am_pm) {
        SpiritAlarmItem item = items.get(position);
        item.setAlarmPowerActive(active);
        item.setAlarmPowerYear(year);
        item.setAlarmPowerMonth(month);
        item.setAlarmPowerDay(day);
        item.setAlarmPowerOnHour(on_hour);
        item.setAlarmPowerOnMinute(on_minute);
        item.setAlarmPowerOnSecond(on_second);
        item.setAlarmPowerOffHour(off_hour);
        item.setAlarmPowerOffMinute(off_minute);
        item.setAlarmPowerOffSecond(off_second);
        item.setAlarmPowerOnAmPm(on_am_pm);
        item.setAlarmPowerOffAmPm(off_am_pm);
    }

    @Override
    public void updateAlarmPowerActive(int position, String active) {
        items.get(position).setAlarmPowerActive(active);
    }

    @Override
    public void updateAlarmPowerRepeat(int position, String if_repeat) {
        items.get(position).setAlarmPowerRepeat(if_repeat);
    }

    @Override
    public boolean getAlarmPowerRepeat(int position) {
        return SpiritAlarmManager.ALARM_POWER_REPEAT.equals(items.get(position).getAlarmPowerRepeat());
    }

    @Override
    public List<SpiritAlarmItem> getAlarmPowerList() {
        return new ArrayList<>(items);
    }
}
