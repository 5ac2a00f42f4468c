/*
 * Forwards screen on/off and device power-state requests to the "spirit-power" binder service. The
 * constructor resolves the binder once and keeps it in mService. Each setter logs the requested
 * value and returns at once when no binder was found. Otherwise it makes one call, and any
 * RemoteException from it is logged and dropped. No method here reads the intent, extra or value
 * constants; the setters pass any int through unchanged.
 */
package android.hardware.spirit.power;

import android.content.Context;
import android.jwipc.spirit.ISpiritPowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/*
 * This class contains power operation APIs.
 */
public class SpiritPower {  
    private static final String TAG = "spiritpower";
	public static final String ACTION_SCREEN_SWITCH = "spirit.intent.action.SCREEN_SWITCH";
    public static final String ACTION_DEVICE_POWER_STATE = "spirit.intent.action.DEVICE_POWER_STATE";
    public static final String EXTRA_SCREEN_STATE = "spirit.intent.extra.SCREEN_STATE";
    public static final String EXTRA_POWER_STATE = "spirit.intent.extra.POWER_STATE";
    public static final int SCREEN_OFF = 0;
    public static final int SCREEN_ON = 1;
    public static final int DEVICE_NOMAL = -1;
    public static final int DEVICE_SHUTDOWN = 0;
    public static final int DEVICE_REBOOT = 1;


    /**
     * Null when the lookup found nothing; it is never looked up again, so an object built before
     * the service registers stays inert for its whole life.
     */
    private ISpiritPowerManager mService;

    /**
     * Looks up the "spirit-power" binder once, when the object is built; ctx is not used. If the
     * service is not registered yet, the constructor only logs and mService stays null, and the
     * setters only log.
     */
    public  SpiritPower(Context ctx) {

        mService = ISpiritPowerManager.Stub.asInterface(ServiceManager.getService("spirit-power"));

        if (mService == null) {
            Log.e(TAG, "Unable to connect to spirit io service! - is it running yet?");
            return;
        }

    }

    public void SetScreenState(int onoff) {
        Log.e(TAG, "set screen onoff:"  + onoff);
        if (mService == null) {
            Log.e(TAG, "set screen on/off: no spirit power service");
            return;
        }

        // A failed call only logs, so the caller cannot tell it from a successful one.
        try {
            mService.setScreenState(onoff);
        } catch(RemoteException ex){
            Log.e(TAG, "set screen on/off service error");
        }        
    }

    public void SetDevicePowerState(int state) {
        Log.e(TAG, "set device power state:"  + state);
        if (mService == null) {
            Log.e(TAG, "set device power state: no spirit power service");
            return;
        }

        try {
            mService.setDevicePowerState(state);
        } catch(RemoteException ex){
            Log.e(TAG, "set device power state service error");
        }        
    }

}
