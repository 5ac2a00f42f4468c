/*
 * Parcelable record of one alarm-power entry: an active flag, a date, power-on and power-off times
 * with AM/PM markers, and a repeat flag, all stored as strings. The getters and setters store and
 * return values without parsing or checks. writeToParcel and the Parcel constructor move the
 * thirteen strings in one fixed order. CREATOR builds items through that constructor, which is how
 * SpiritAlarmManager can receive a List of these from the alarm service.
 */
package android.jwipc.spirit;

import android.os.Parcel;
import android.os.Parcelable;

public class SpiritAlarmItem implements Parcelable{

	/**
	 * Holds whatever string is set, including null; SpiritAlarmManager offers "true" and "false"
	 * constants for this flag, but nothing here enforces them.
	 */
	private String mAlarmActive;
	private String mAlarmYear;
	private String mAlarmMonth;
	private String mAlarmDay;
	private String mAlarmOnHour;
	private String mAlarmOnMinute;
	private String mAlarmOnSecond;
	private String mAlarmOffHour;
	private String mAlarmOffMinute;
	private String mAlarmOffSecond;
	private String mAlarmOnAmPm;
	private String mAlarmOffAmPm;	
	private String mAlarmRepeat;

	/**
	 * Leaves every field null; null strings survive a parcel round trip as null.
	 */
	public SpiritAlarmItem() {
		
	}

	public String getAlarmPowerActive() {
		return mAlarmActive;	
	}
	
	public void setAlarmPowerActive(String active) {
		mAlarmActive = active;
	}

	public String getAlarmPowerYear() {
		return mAlarmYear;	
	}
	
	public void setAlarmPowerYear(String year) {
		mAlarmYear = year;
	}

	public String getAlarmPowerMonth() {
		return mAlarmMonth;
	}		

	public void setAlarmPowerMonth(String month) {
		mAlarmMonth = month;
	}

	public String getAlarmPowerDay() {
		return mAlarmDay;	
	}

	public void setAlarmPowerDay(String day) {
		mAlarmDay = day;
	}

	public String getAlarmPowerOnHour() {
		return mAlarmOnHour;
	}

	public void setAlarmPowerOnHour(String onHour) {
		mAlarmOnHour = onHour;
	}

	public String getAlarmPowerOnMinute() {
		return mAlarmOnMinute;
	}

	public void setAlarmPowerOnMinute(String onMinute) {
		mAlarmOnMinute = onMinute;
	}

	public String getAlarmPowerOnSecond() {
		return mAlarmOnSecond;	
	}

	public void setAlarmPowerOnSecond(String onSecond) {
		mAlarmOnSecond = onSecond;
	}

	public String getAlarmPowerOnAmPm() {
		return mAlarmOnAmPm;	
	}

	public void setAlarmPowerOnAmPm(String onAmPm) {
		mAlarmOnAmPm = onAmPm;
	}

	public String getAlarmPowerOffHour() {
		return mAlarmOffHour;	
	}

	public void setAlarmPowerOffHour(String offHour) {
		mAlarmOffHour = offHour;
	}

	public String getAlarmPowerOffMinute() {
		return mAlarmOffMinute;
	}

	public void setAlarmPowerOffMinute(String offMinute) {
		mAlarmOffMinute = offMinute;
	}

	public String getAlarmPowerOffSecond() {
		return mAlarmOffSecond;	
	}

	public void setAlarmPowerOffSecond(String offSecond) {
		mAlarmOffSecond = offSecond;
	}

	public String getAlarmPowerOffAmPm() {
		return mAlarmOffAmPm;	
	}

	public void setAlarmPowerOffAmPm(String offAmPm) {
		mAlarmOffAmPm = offAmPm;
	}

	public String getAlarmPowerRepeat() {
		return mAlarmRepeat;
	}	

	public void setAlarmPowerRepeat(String repeat) {
		mAlarmRepeat = repeat;
	}
	
	@Override
	public int describeContents() {
		// Returns 0 because the item holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int parcelableFlags) {
		// The two AM/PM strings are written after all six time fields rather than beside them. The
		// Parcel constructor reads the same sequence, so any change to one order must be made in
		// the other, or values shift into neighboring fields.
		dest.writeString(mAlarmActive);
		dest.writeString(mAlarmYear);
		dest.writeString(mAlarmMonth);
		dest.writeString(mAlarmDay);
		dest.writeString(mAlarmOnHour);
		dest.writeString(mAlarmOnMinute);
		dest.writeString(mAlarmOnSecond);
		dest.writeString(mAlarmOffHour);
		dest.writeString(mAlarmOffMinute);
		dest.writeString(mAlarmOffSecond);
		dest.writeString(mAlarmOnAmPm);
		dest.writeString(mAlarmOffAmPm);
		dest.writeString(mAlarmRepeat);
	}

	/**
	 * Parcel locates this by its public static name CREATOR when unpacking an item or an array of
	 * items.
	 */
	public static final Parcelable.Creator<SpiritAlarmItem> CREATOR = new Parcelable.Creator<SpiritAlarmItem>(){
		
		@Override
		public SpiritAlarmItem[] newArray(int size) {
			return new SpiritAlarmItem[size];
		}
		
		@Override
		public SpiritAlarmItem createFromParcel(Parcel in) {
			return new SpiritAlarmItem(in);
		}		
	};
	
	
	public SpiritAlarmItem(Parcel in){
		mAlarmActive = in.readString();
		mAlarmYear = in.readString();
		mAlarmMonth = in.readString();
		mAlarmDay = in.readString();
		mAlarmOnHour = in.readString();
		mAlarmOnMinute = in.readString();
		mAlarmOnSecond = in.readString();
		mAlarmOffHour = in.readString();
		mAlarmOffMinute = in.readString();
		mAlarmOffSecond = in.readString();
		mAlarmOnAmPm = in.readString();
		mAlarmOffAmPm = in.readString();
		mAlarmRepeat = in.readString();
	} 	
}
