/*
 * Keeps one navbar flag in memory behind the INodkaServiceManager binder stub, read and written by
 * the two remote calls.
 */
package com.android.nodka;

import android.content.Context;
import android.util.Log;

public class NodkaService extends INodkaServiceManager.Stub {

    private static final String TAG = "NodkaService";

    private Context mContext;
    /**
     * Defaults to false and lives only in this object.
     */
    private boolean mStatus;

    public NodkaService(Context context) {
        mContext = context;
    }

    @Override
    public boolean getNavbarStatus() {
        return mStatus;
    }

    @Override
    public void setNavbarStatus(boolean status) {
        Log.d(TAG, "setNavbarStatus: " + status);
        mStatus = status;
    }
}
