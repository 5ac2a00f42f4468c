/*
 * Stand-in for the board's vendor Android framework, for the main compile only: the screenshot
 * call that Android 15 lacks, as a declaration.
 */
package android.view;

import android.graphics.Bitmap;

public final class SurfaceControl {
    public static native Bitmap screenshot(int width, int height);
}
