package android.jwipc.spirit;

import android.os.ServiceManager;
import android.util.Log;

public class SpiritIoManager {

	private static final String TAG = "SpiritIoManager";

	private final ISpiritIoManager mService;

	/**
	 * The service is looked up once. A failed lookup is only logged.
	 */
	public SpiritIoManager() {
		mService = ISpiritIoManager.Stub.asInterface(ServiceManager.getService("spirit-io"));
		if (mService == null) {
			Log.e(TAG, "Unable to connect to spirit io service! - is it running yet?");
			return;
		}
	}

	public void setIoOutput(int io, int status) {

        try {
            mService.setIoOutput(io, status);
        } catch (Exception e) {
            Log.e(TAG, "set io output fail:" + e);
        }

	}

	/**
	 * Returns -1 when the call fails.
	 */
	public int getIoinput(int io) {

        try {
            return mService.getIoinput(io);
        } catch (Exception e) {
            Log.e(TAG, "get io input fail:" + e);
        }

		return -1;
	}
}
