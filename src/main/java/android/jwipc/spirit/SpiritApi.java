/*
 * Gathers device-control calls behind one object: GPIO ports 0 to 3 through SpiritIoManager,
 * system time, APK install and navigation bar control. It also covers reading the Wi-Fi MAC, a
 * timed power-on that sets an alarm and shuts down, reboot, screenshot and model name. The
 * constructor keeps the context and builds the power, IO and alarm clients that later methods use.
 * GPIO reads need gpioEnable for the same port on the same instance first, because getGpioValue
 * and setGpioInputMode check the per-instance portEnable flags. setGpioOutput does not check them.
 */
package android.jwipc.spirit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.display.DisplayManagerGlobal;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.IPowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.IWindowManager;
import android.view.SurfaceControl;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class SpiritApi{
    private static final String TAG = "SpiritApi";
    private SpiritIoManager mSpiritIoManager;
    private SpiritAlarmManager mSpiritAlarmManager;
    private IPowerManager mPowerManagerService;
    private static String wifiMacAddress = null;
    private Context mContext = null;
    private PackageManager mPm;
    
    private static final int ROTATION_FREEZE_0 = 0;
    private static final int ROTATION_FREEZE_90 = 1;
    private static final int ROTATION_FREEZE_180 = 2;
    private static final int ROTATION_FREEZE_270 = 3;
    /**
     * One flag per port index 0 to 3, set to 1 by gpioEnable; nothing in this class clears it.
     */
    private int[] portEnable = {0, 0, 0, 0};
    
    public static final boolean DEBUG = true;

    public SpiritApi(Context context) {
        this.mContext = context;
        mPowerManagerService = IPowerManager.Stub.asInterface(ServiceManager.getService(Context.POWER_SERVICE));
        mSpiritIoManager = new SpiritIoManager();
        if (mSpiritIoManager == null) {
            Log.e(TAG, "spiritiomanager not exist!!!");
            return;
        }

        mSpiritAlarmManager = new SpiritAlarmManager();
        if (mSpiritAlarmManager == null) {
            Log.e(TAG, "SpiritAlarmManager not exist!!!");
            return;
        }
    }

    private static void LOG(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }   
    }
    
    /**
     * Only records the flag locally; the IO service is not contacted.
     */
    public boolean gpioEnable(int port) {
    	LOG("gpioEnable port -----" +port);
    	if (port >= 0 && port <= 3) {
    		portEnable[port] = 1;
    		return true;
    	}
    	LOG("gpio port not exist!!!-----" +port);
    	return false;
    }

    /**
     * Forwards the write for any port in range, whether or not it was enabled.
     */
    public void setGpioOutput(int port,int status) {
    	LOG("setGpioOutput port -----" +port);
    	if (port >= 0 && port <= 3) {
    		mSpiritIoManager.setIoOutput(port,status);
            return;
        }
        LOG("gpio port not exist!!!-----" +port);
        return;
    }
    
    /**
     * Returns -1 for a port outside 0 to 3, and also for an in-range port not yet enabled, since
     * state keeps its -1; otherwise it returns the IO manager's reading. Example: port 2 never
     * enabled gives -1, and port 5 gives -1.
     */
    public int getGpioValue(int port) {
        int state = -1;
        LOG("getGpioValue "+port);
        if (port >= 0 && port <= 3) {
        	if (portEnable[port] == 1) {
        		state = mSpiritIoManager.getIoinput(port);   
        	} else {
        		LOG("getGpioValue gpio port is not enable!!!----" +port);
        	}
        	return state;
        }    	
        LOG("gpio port not exist!!!----" +port);
        return -1;
    }
    
    public void setGpioInputMode(int port) {
    	LOG("setGpioInputMode "+port);
        if (port >= 0 && port <= 3) {
        	if (portEnable[port] == 1) {
        		// The value read is discarded; no separate mode call is made.
        		mSpiritIoManager.getIoinput(port);
        	} else {
        		LOG("setGpioInputMode gpio port is not enable!!!----" +port);
        	}
            return;
        }
        LOG("gpio port not exist!!!----" +port);
    }

    public void setSystemTime(long milliseconds1970) {
        SystemClock.setCurrentTimeMillis(milliseconds1970);
    }
    
    /**
     * The install result reaches only these log lines; installApplication itself returns nothing.
     */
    private class PackageInstallObserver extends IPackageInstallObserver.Stub {

        public void packageInstalled(String packageName, int returnCode) {
            if (returnCode == PackageManager.INSTALL_SUCCEEDED) {
               LOG("apk install success!!!");
            } else {
               LOG("apk install failed!!!");
           }
       }
    }

    public void installApplication(String apkPath)
    {      
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
           LOG("apk is not exist");
           return;
        }
        Uri uri = Uri.fromFile(new File(apkPath));
        int installFlags = 0;
        PackageManager pm = mContext.getPackageManager();        
        // INSTALL_REPLACE_EXISTING lets an already installed package of the same name be replaced.
        installFlags |= PackageManager.INSTALL_REPLACE_EXISTING;
        pm.installPackage(uri, new PackageInstallObserver(), installFlags, null);        
    }

    /**
     * hide or show navigationBar of system.
     */
    public void navigationBarSlideShow(boolean flag)
    {
        IWindowManager wm = WindowManagerGlobal.getWindowManagerService();
        try {
        	 wm.setBarSlide(flag);
        } catch (RemoteException e) {
        	LOG("navigationBarSlideShow error!");
        }    	
    }
    
    public void showNavigationBar() {
    	 Intent intent = new Intent("action.SHOW_STATUSBAR");
    	 mContext.sendBroadcast(intent);
    }
    
    public void hideNavigationBar() {  
    	Intent intent = new Intent("action.HIDE_STATUSBAR");
    	mContext.sendBroadcast(intent);    	
    }
    
    public String getWlanMacAddr() {  
        
            String macSerial = null;
            String str = "";
            Process pp = null;
            try {
                // Reads the sysfs address file through a cat child process.
                pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                // str starts as "" so the first pass reads a line. A non-null line is trimmed and
                // ends the loop, and a null one makes the next pass stop, so at most one line is
                // used and empty output returns null.
                for(;;) {
                	if (null != str) {
                           str = input.readLine();
                           if (str != null) {
                            	macSerial = str.trim();// 去空格
                            	break;
                           }
                   } else {
                   	   break;
                   }
                } 
            }   catch (IOException e)      {
                	e.printStackTrace();
            } finally {
                // destroy also closes the child's streams.
                if (pp != null) {
                    pp.destroy();
                }
            }
            return macSerial;
    }
    
    public void alarmPoweron(int onSeconds) {
   	 // Pads any value that is not a whole number of minutes by 60 s, because only the minute
   	 // reaches the alarm. Example: at 10:00:50 with 90 s, the target 10:02:20 would give minute 2,
   	 // earlier than the target; padding to 150 s gives 10:03:20 and minute 3.
   	 if ((onSeconds % 60) != 0) {
   	 	  onSeconds += 60;
   	 } 

  	 long startUpTime = System.currentTimeMillis();
  	 // onSeconds * 1000 is computed in int, so values above 2147483 wrap before being added to the
  	 // long.
  	 startUpTime += onSeconds * 1000;
  	 Calendar c = Calendar.getInstance();
  	 c.setTimeInMillis(startUpTime);		
	 int mdate = c.get(Calendar.DAY_OF_MONTH);
	 int mHour = c.get(Calendar.HOUR_OF_DAY); //时
     int mMinute = c.get(Calendar.MINUTE); //分
   	 // The alarm is stored before shutdown is requested; its return value is ignored and shutdown
   	 // follows anyway.
   	 mSpiritAlarmManager.setSpiritAlarmWithDay(mdate, mHour, mMinute);
	 try{
        mPowerManagerService.shutdown(false,null,false);
     } catch (RemoteException e) {
     	  
     }
    }
        
    public void hardReboot() {
    	try {
           mPowerManagerService.reboot(false,null,false);
      	} catch (RemoteException e) {
        	  
       } 	
    }
    public Bitmap screenCapture() {
        DisplayManagerGlobal displayManagerGlobal = DisplayManagerGlobal.getInstance();
        Display display = displayManagerGlobal.getRealDisplay(Display.DEFAULT_DISPLAY);

        Point displaySize = new Point();
        display.getRealSize(displaySize);
        int width = displaySize.x;
        int height = displaySize.y;
        // getRotation yields 0 to 3, matching the ROTATION_FREEZE constants. For 1 and 3 the size
        // is swapped, so a 1920x1080 real size at rotation 1 is captured as 1080x1920.
        int rotation = display.getRotation();
        Log.d(TAG,"rotation:"+rotation+",width:"+width+",height:"+height);

        int realWidth = width;
        int realHeight = height;
        switch(rotation){
            case ROTATION_FREEZE_0:
            case ROTATION_FREEZE_180:
                realWidth = width;
                realHeight = height; 
                break;
            case ROTATION_FREEZE_90:
            case ROTATION_FREEZE_270:
                realWidth = height;
                realHeight = width; 
                break;
            default:
                realWidth = width;
                realHeight = height;
                break;
        }
        return SurfaceControl.screenshot(realWidth, realHeight);
    }

    public String getBoardVersion() {
        // Returns the device model string from Build, not a value read from the board.
        return Build.MODEL;
    }
}
