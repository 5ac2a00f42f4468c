/*
 * Stand-in for the board's vendor Android framework, for the main compile only: the install
 * observer that Android 15 lacks, as a declaration.
 */
package android.content.pm;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {
    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    /**
     * Lacks the asInterface and onTransact that AIDL-generated stubs have.
     */
    abstract class Stub extends Binder implements IPackageInstallObserver {
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
