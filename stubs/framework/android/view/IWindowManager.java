/*
 * Stand-in for the board's vendor Android framework, for the main compile only: the window
 * manager call that slides the nav bar, which Android 15 lacks, as a declaration.
 */
package android.view;

import android.os.RemoteException;

public interface IWindowManager {
    void setBarSlide(boolean flag) throws RemoteException;
}
