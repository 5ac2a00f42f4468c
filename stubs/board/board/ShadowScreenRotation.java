/*
 * Stand-in for the board's spirit_screen_rotation_jni library under Robolectric: keeps the
 * rotation it was given.
 */
package board;

import android.jwipc.spirit.ScreenRotation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ScreenRotation.class)
public class ShadowScreenRotation {
    private static int rotation;

    @Implementation
    protected static int setScreenRotationNative(int newRotation) {
        rotation = newRotation;
        return 0;
    }

    @Implementation
    protected static int getScreenRotationNative() {
        return rotation;
    }
}
