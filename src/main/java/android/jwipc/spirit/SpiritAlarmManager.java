/*
 * Client for the "spirit-alarm" binder service that schedules an alarm by day of month or weekday
 * and keeps a list of alarm-power items addressed by position. The two scheduling methods return
 * the service's int unchanged and turn a RemoteException into a RuntimeException. The list methods
 * catch any Exception, log it, and fall back to doing nothing, false or null. mService is final
 * and resolved once, so if the lookup fails every later call hits a null reference. The scheduling
 * methods let that NullPointerException propagate, while the list methods only log it.
 */
package android.jwipc.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.List;

public class SpiritAlarmManager {

	private static final String TAG = "SpiritAlarmManager";

	/**
	 * String flags used for the active and repeat values, matching the string-typed parameters of
	 * the update methods and the fields of SpiritAlarmItem.
	 */
	public static final String ALARM_POWER_ACTIVE = "true";
	public static final String ALARM_POWER_INACTIVE = "false";
	public static final String ALARM_POWER_REPEAT = "true";
	public static final String ALARM_POWER_NO_REPEAT = "false";	
	public static final String ACTION_SPIRIT_ALARM_SET = "spirit.intent.action.ALARM_SET";
	public static final String EXTRA_APIRIT_ALARM_OFF_TIME = "spirit.intent.extra.ALARM_OFF_TIME";
	public static final String EXTRA_APIRIT_ALARM_ON_TIME = "spirit.intent.extra.ALARM_ON_TIME";
	
	private final ISpiritAlarmManager mService;

	public SpiritAlarmManager() {
		mService = ISpiritAlarmManager.Stub.asInterface(ServiceManager.getService("spirit-alarm"));
		if (mService == null) {
			Log.e(TAG, "Unable to connect to spirit alarm service! - is it running yet?");
			return;
		}
	}

	/**
	 * SpiritApi.alarmPoweron calls this with a calendar day of month, hour of day and minute.
	 */
	public int setSpiritAlarmWithDay(int mday, int hour, int minute) {

        try {
            return mService.setSpiritAlarmWithDay(mday, hour, minute);
        } catch (RemoteException e) {
            // The RuntimeException returned by rethrowFromSystemServer is thrown, so callers see
            // an unchecked exception instead of a checked RemoteException.
            throw e.rethrowFromSystemServer();
        }
		
	}

	public int setSpiritAlarmWithWeek(int wday, int hour, int minute) {

        try {
            return mService.setSpiritAlarmWithWeek(wday, hour, minute);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
		
	}	

	public void creatSpiritOneAlarmPower(String year, String month, String day, 
		String on_hour, String on_minute, String on_second, String off_hour, 
		String off_minute, String off_second, String on_am_pm, String off_am_pm) {

        try {
            mService.creatOneAlarmPower(year, month, day, 
				on_hour, on_minute, on_second, off_hour, off_minute, off_second, 
				on_am_pm, off_am_pm);
        } catch (Exception e) {
            Log.e(TAG, "creat alarm power item fail:" + e);
        }
		
	}

	public void removeSpiritOneAlarmPower(int position) {

        try {
            mService.removeOneAlarmPower(position);
        } catch (Exception e) {
            Log.e(TAG, "remove one alarm power item fail:" + e);
        }
		
	}

	public void removeSpiritAllalarmPower() {

        try {
            mService.removeAllalarmPower();
        } catch (Exception e) {
            Log.e(TAG, "remove all alarm power item fail:" + e);
        }
		
	}

	/**
	 * Sets everything except repeat, which has its own update method.
	 */
	public void updateSpiritAlarmPower(int position, String active, String year, String month, String day, 
		String on_hour, String on_minute, String on_second, String off_hour, 
		String off_minute, String off_second, String on_am_pm, String off_am_pm) {

        try {
            mService.updateAlarmPower(position, active, year, month, day, 
				on_hour, on_minute, on_second, off_hour, off_minute, off_second, 
				on_am_pm, off_am_pm);
        } catch (Exception e) {
            Log.e(TAG, "update alarm power item fail:" + e);
        }
        		
	}

	public void updateSpiritAlarmPowerActive(int position, String active) {

        try {
            mService.updateAlarmPowerActive(position, active);
        } catch (Exception e) {
            Log.e(TAG, "update alarm power item active fail:" + e);
        }
        		
	}

	public void updateSpiritAlarmPowerRepeat(int position, String if_repeat) {

        try {
            mService.updateAlarmPowerRepeat(position, if_repeat);
        } catch (Exception e) {
            Log.e(TAG, "update alarm power item repeat fail:" + e);
        }
        		
	}	
	
	public boolean getSpiritAlarmPowerRepeat(int position) {
		
		// Starts false, so a failed call reads the same as a real "not repeating" answer.
		boolean repeat = false;
        try {
            repeat = mService.getAlarmPowerRepeat(position);
        } catch (Exception e) {
            Log.e(TAG, "update alarm power item repeat fail:" + e);
        }

		return repeat;
		
	}	

	public List<SpiritAlarmItem> getSpiritAlarmPowerList() {

        try {
            return mService.getAlarmPowerList();
        } catch (Exception e) {
            Log.e(TAG, "get alarm power list fail:" + e);
        }

		// Reached only after an exception; callers must check for null before iterating.
		return null;
	}	
}
