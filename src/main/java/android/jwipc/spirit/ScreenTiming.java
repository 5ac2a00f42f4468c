/*
 * Plain mutable holder for display timing: pixel clock, horizontal and vertical active, porch and
 * sync lengths, signal polarities and format fields, with no logic.
 */
package android.jwipc.spirit;

public final class ScreenTiming {
	public int pixelclock;
	public int hactive;
	public int hfront_porch;
	public int hback_porch;
	public int hsync_len;
	public int vactive;
	public int vfront_porch;
	public int vback_porch;
	public int vsync_len;
	public int hsync_active;
	public int vsync_active;
	public int de_active;
	public int pixelclk_active;
	public int face;
	public int type;
	public int format;
	public int color;
	public int active;
}
