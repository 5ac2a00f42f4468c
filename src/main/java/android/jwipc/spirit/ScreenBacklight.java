/*
 * Plain mutable holder for three backlight integers, with no checks or behavior.
 */
package android.jwipc.spirit;

public final class ScreenBacklight {
	public int frequency;
	public int polarity;
	public int active;
}
