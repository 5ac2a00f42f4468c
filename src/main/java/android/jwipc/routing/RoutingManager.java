/*
 * Singleton client for the "x-routing" binder service that starts and stops routing and reads its
 * status. Each call maps the service result to a small code: a non-negative result becomes 0, a
 * negative one becomes -1 after logging, and any exception becomes -2. getRoutingStatus is the
 * exception to the first rule and returns a non-negative result as is. The -2 case includes the
 * NullPointerException thrown when the lookup found no binder.
 */
package android.jwipc.routing;

import android.os.ServiceManager;
import android.util.Log;

public class RoutingManager {
	private static final String TAG = "RoutingManager";
	private final boolean DBG = true;
	private IRoutingManager mService;

	/**
	 * Created when the class loads; getInstance makes a new one while the "x-routing" lookup has
	 * found nothing.
	 */
	private static RoutingManager instance = new RoutingManager();

	/**
	 * Retries the lookup on every call while the held instance has no binder; once one is found,
	 * that instance is returned from then on.
	 */
	public static RoutingManager getInstance() {
		if (instance.mService == null) {
			instance = new RoutingManager();
		}
		return instance;
	}

	private RoutingManager() {
		mService = IRoutingManager.Stub
				.asInterface(ServiceManager.getService("x-routing"));

		if (mService == null) {
			Log.e(TAG, "Unable to connect to routing service! - is it running yet?");
			return;
		}
	}

	public int startRouting(String hostIp, String startIp, String endIp,
			String dns, String dns2, String netmask) {
		try {
			int ret = mService.startRouting(hostIp, startIp, endIp, dns,
					dns2, netmask);
			if (ret >= 0) {
				return 0;
			} else {
				Log.e(TAG, "start routing failed:" + ret);
				return -1;
			}

		} catch (Exception e) {
			Log.e(TAG, "start routing exception:" + e);
			return -2;
		}
	}

	public int stopRouting() {
		try {
			int ret = mService.stopRouting();
			if (ret >= 0) {
				return 0;
			} else {
				Log.e(TAG, "stop routing failed:" + ret);
				return -1;
			}

		} catch (Exception e) {
			Log.e(TAG, "stop routing exception:" + e);
			return -2;
		}

	}

	public int getRoutingStatus() {
		try {
			int ret = mService.getRoutingStatus();
			if (ret >= 0) {
				return ret;
			} else {
				Log.e(TAG, "get routing status failed:" + ret);
				return -1;
			}

		} catch (Exception e) {
			Log.e(TAG, "get routing status exception:" + e);
			return -2;
		}
	}
}
