/*
 * Client-side singleton around the binder service registered as "nodka": the constructor looks it
 * up through ServiceManager, and the two navbar methods forward to it, turning RemoteException
 * into an unchecked exception.
 */
package com.android.nodka;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class NodkaServiceManager {

    private static final String TAG = "NodkaServiceManager";

    private INodkaServiceManager mService;
    private static volatile NodkaServiceManager mInstance;

    private NodkaServiceManager() {
        mService = INodkaServiceManager.Stub.asInterface(
                ServiceManager.getService("nodka"));
        if (mService == null) {
            Log.e(TAG, "Unable to connect to nodka service! - is it running yet?");
        }
    }

    public static synchronized NodkaServiceManager getInstance() {
        // Rebuilds the instance when the earlier lookup found no service, so a caller can retry
        // once the service has started.
        if (mInstance == null || mInstance.mService == null) {
            synchronized (NodkaServiceManager.class) {
                if (mInstance == null || mInstance.mService == null) {
                    mInstance = new NodkaServiceManager();
                }
            }
        }
        return mInstance;
    }

    public boolean getNavbarStatus() {
        try {
            return mService.getNavbarStatus();
        } catch(RemoteException e) {
            // rethrowFromSystemServer turns the remote failure into a RuntimeException the caller
            // need not declare.
            throw e.rethrowFromSystemServer();
        }
    }

    public void setNavbarStatus(boolean status) {
        try {
            mService.setNavbarStatus(status);
        } catch(RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
}
