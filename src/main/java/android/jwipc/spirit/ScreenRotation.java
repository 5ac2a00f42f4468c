/*
 * Instance wrapper over two static native calls from spirit_screen_rotation_jni, loaded when the
 * class initializes; results pass through unchanged.
 */
package android.jwipc.spirit;

public class ScreenRotation {	
	public int setScreenRotation(int rotation) {
		return setScreenRotationNative(rotation);
	}
	
	public int getScreenRotation() {
		return getScreenRotationNative();
	}
	
	static {
		System.loadLibrary("spirit_screen_rotation_jni");
	}
	public native static int setScreenRotationNative(int rotation);
	public native static int getScreenRotationNative();	
}
