/*
 * Bridges Java callers to a native OEM configuration store loaded from the spirit-jni library.
 * Panel and backlight settings cross the native boundary as plain int arrays, and the two index
 * tables translate between field names and array slots in both directions; properties cross as key
 * and value strings fetched one slot at a time. Panel writes read the whole stored array, patch
 * only the named slots and write it back, so fields that are not named keep their values. Class
 * loading must finish first: the static block loads the library and calls the native init, whose
 * failure is only logged. The int setters return the native status and log when it is negative.
 */
package android.spirit.system;

import android.spirit.SpiritConfig;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 固化OEM参数设置管理器.
 * {@hide}
 */
public class SpiritConfigManager {

    private static final String TAG = "SpiritConfigManager";

    private static final boolean DBG = true;

    /**
     * Created during static initialization, before the static block below loads the library; this
     * works because the constructor makes no native call and only logs.
     */
    private static SpiritConfigManager instance = new SpiritConfigManager();

    /**
     * 显示屏配置索引表
     */
    private static final Map<String, Integer> displayIndexMap = new HashMap<String, Integer>() {
        {
            // Each name maps to its slot in the int array from getOemPanelNative, and both
            // setOemPanel and getOemPanel rely on it, so names and slots must agree with the
            // native layout; slots run from 0 to 30, 31 in all.
            put("active", 0);
            put("type", 1);
            put("delay_prepare", 2);
            put("delay_enable", 3);
            put("delay_disable", 4);
            put("delay_unprepare", 5);
            put("delay_reset", 6);
            put("delay_init", 7);
            put("size_width", 8);
            put("size_height", 9);
            put("clock_frequency", 10);
            put("hactive", 11);
            put("hfront_porch", 12);
            put("hsync_len", 13);
            put("hback_porch", 14);
            put("vactive", 15);
            put("vfront_porch", 16);
            put("vsync_len", 17);
            put("vback_porch", 18);
            put("hsync_active", 19);
            put("vsync_active", 20);
            put("de_active", 21);
            put("pixelclk_active", 22);
            put("bus_format", 23);
            put("output", 24);
            put("data_map", 25);
            put("data_width", 26);
            put("flags", 27);
            put("format", 28);
            put("lanes", 29);
            put("size", 30);
        }
    };

    /**
     * 背光配置索引表
     */
    private static final Map<String, Integer> backlightIndexMap = new HashMap<String, Integer>() {
        {
            // Slots 0 to 2 of the array from getOemBacklightNative; only getOemBacklight reads
            // this table, while setOemBacklight passes polarity and frequency as separate
            // arguments.
            put("active", 0);
            put("polarity", 1);
            put("frequency", 2);
        }
    };

    /**
     * 快捷方式panel0配置表(1920*1080)
     */
    private static final HashMap<String, Integer> fastPanel1920_1080 = new HashMap<String, Integer>() {
        {
            // Preset for setFastPanel; type and the four LVDS fields are overwritten on every call
            // before setOemPanel runs, so their initial values here are never written.
            put("active", 1);
            put("type", 1);
            // The pixel clock matches the timing below: total width 1920+88+44+148 = 2200, total
            // height 1080+4+5+36 = 1125, and 2200 × 1125 × 60 = 148500000, which is 60 frames per
            // second.
            put("clock_frequency", 148500000);
            put("hactive", 1920);
            put("hfront_porch", 88);
            put("hsync_len", 44);
            put("hback_porch", 148);
            put("vactive", 1080);
            put("vfront_porch", 4);
            put("vsync_len", 5);
            put("vback_porch", 36);
            put("hsync_active", 0);
            put("vsync_active", 0);
            put("de_active", 0);
            put("pixelclk_active", 0);
            put("bus_format", -1);
            put("data_width", -1);
            put("data_map", -1);
            put("output", -1);

            put("size", 0);
        }
    };

    /**
     * 快捷方式panel1配置表(1366*768)
     */
    private static final HashMap<String, Integer> fastPanel1366_768 = new HashMap<String, Integer>() {
        {
            put("active", 1);
            put("type", 1);
            // The same check for this preset: 1366+70+143+213 = 1792 by 768+3+3+24 = 798 gives
            // 1430016 clocks per frame, and 85500000 / 1430016 is about 59.8 frames per second.
            put("clock_frequency", 85500000);
            put("hactive", 1366);
            put("hfront_porch", 70);
            put("hsync_len", 143);
            put("hback_porch", 213);
            put("vactive", 768);
            put("vfront_porch", 3);
            put("vsync_len", 3);
            put("vback_porch", 24);
            put("hsync_active", 0);
            put("vsync_active", 0);
            put("de_active", 1);
            put("pixelclk_active", 0);
            put("bus_format", -1);
            put("data_width", -1);
            put("data_map", -1);
            put("output", -1);

            put("size", 0);
        }
    };
    static {
        // The library must be loaded before init, because init calls a native method; the status
        // that init returns is discarded here.
        System.loadLibrary("spirit-jni");
        init();
    }

    public SpiritConfigManager() {
        Log.i(TAG, "Creating SpiritConfigManager");
    }

    public static SpiritConfigManager getInstance() {
        return instance;
    }

    private static int init() {
        int ret = initSpiritOemNative();
        if (ret < 0) {
            Log.e(TAG, "init spirit config failed");
        }
        return ret;
    }

    public int setOemPanelActive(boolean active) {
        // The native side takes 1 or 0 rather than a boolean; the other two active setters convert
        // the same way.
        int ret = setOemPanelActiveNative(active ? 1 : 0);
        if (ret < 0) {
            Log.e(TAG, "set display config active failed");
        }
        return ret;
    }

    public int setOemBacklightActive(boolean active) {
        int ret = setOemBacklightActiveNative(active ? 1 : 0);
        if (ret < 0) {
            Log.e(TAG, "set backlight config active failed");
        }
        return ret;
    }

    public int setOemPropertyActive(boolean active) {
        int ret = setOemPropertyActiveNative(active ? 1 : 0);
        if (ret < 0) {
            Log.e(TAG, "set property config active failed");
        }
        return ret;
    }

    public boolean getOemPanelActive() {
        // Only a native result of exactly 1 counts as active, so 0, any other value and negative
        // error codes all read as false.
        return getOemPanelActiveNative() == 1;
    }

    public boolean getOemBacklightActive() {
        return getOemBacklightActiveNative() == 1;
    }

    public boolean getOemPropertyActive() {
        return getOemPropertyActiveNative() == 1;
    }

    public int saveOemConfig() {
        int ret = saveOemConfigNative();
        if (ret < 0) {
            Log.e(TAG, "apply spirit config failed");
        }
        return ret;
    }

    public int setOemPanel(Map<String, Integer> panel) {
        // Starts from the stored array so that fields absent from panel keep their current values;
        // an empty map writes the unchanged array back.
        int[] displayConfig = getOemPanelNative();
        if (displayConfig == null) {
            Log.e(TAG, "read displayConfig for update failed");
            return -1;
        }
        for (String key : panel.keySet()) {
            // Every key must be a displayIndexMap name: an unknown key gets null from the table,
            // and unboxing it throws NullPointerException, as does a null value. For example,
            // {hactive=1366} sets slot 11 to 1366 and leaves the rest alone.
            int index = displayIndexMap.get(key);
            displayConfig[index] = panel.get(key);
        }
        int ret = setOemPanelNative(displayConfig);
        if (ret < 0) {
            Log.e(TAG, "update displayConfig failed");
        }
        return ret;
    }

    public int setOemBacklight(int polarity, int frequency) {
        int ret = setOemBacklightNative(polarity, frequency);
        if (ret < 0) {
            Log.e(TAG, "update backightConfig failed");
        }
        return ret;
    }

    public int setOemProperty(String key, String val) {
        int ret = setOemPropertyNative(key, val);
        if (ret < 0) {
            Log.e(TAG, "update PropertyConfig failed");
        }
        return ret;
    }

    public Map<String, Integer> getOemPanel() {
        HashMap<String, Integer> configMap = new HashMap<String, Integer>();
        // On a failed read the caller gets an empty map, not null.
        int[] displayConfig = getOemPanelNative();
        if (displayConfig == null) {
            Log.e(TAG, "read displayConfig failed");
            return configMap;
        }

        // The result holds one entry per index table name, 31 in all.
        for (String key : displayIndexMap.keySet()) {
            int index = displayIndexMap.get(key);
            configMap.put(key, displayConfig[index]);
        }

        return configMap;
    }

    public HashMap<String, Integer> getOemBacklight() {
        HashMap<String, Integer> configMap = new HashMap<String, Integer>();
        int[] backlightConfig = getOemBacklightNative();
        if (backlightConfig == null) {
            Log.e(TAG, "read backlightConfig failed");
            return configMap;
        }

        Iterator<String> itor = backlightIndexMap.keySet().iterator();
        while (itor.hasNext()) {
            String configName = itor.next();
            int index = backlightIndexMap.get(configName);
            configMap.put(configName, backlightConfig[index]);
        }

        return configMap;
    }

    public Map<String, String> getOemProperty() {
        HashMap<String, String> oemProperty = new HashMap<String, String>();

        // Each slot from 0 up to the native count is read on its own; a null slot is logged and
        // skipped, and a count of zero or less gives an empty map.
        int nproperty = OemPropertyMaxNative();
        for (int i = 0; i < nproperty; i++) {
            String[] property = getOemPropertyNative(i);
            if (property == null) {
                Log.i(TAG, "read Property " + i + " is null");
            } else {
                // Element 0 is the key and element 1 is the value; if two slots carry the same
                // key, the later slot's value wins.
                oemProperty.put(property[0], property[1]);
            }
        }

        return oemProperty;
    }    

    /**
     * Only keys in the preset are written, so the delay fields, size_width, size_height, flags,
     * format and lanes keep their stored values. The presets are static and changed in place; a
     * non-LVDS call puts -1 back in the LVDS fields. The setOemPanel result is discarded.
     */
    public void setFastPanel(int panelType, int panel, int busformat, int datawidth, int output , int datamap) {
        if(panel == SpiritConfig.PANEL_1920_1080){
            fastPanel1920_1080.put("type", panelType);
            if(panelType == SpiritConfig.PANEL_TYPE_LVDS){
                fastPanel1920_1080.put("bus_format", busformat);
                fastPanel1920_1080.put("data_width", datawidth);
                fastPanel1920_1080.put("data_map", datamap);
                fastPanel1920_1080.put("output", output);
            } else {
                fastPanel1920_1080.put("bus_format", -1);
                fastPanel1920_1080.put("data_width", -1);
                fastPanel1920_1080.put("data_map", -1);
                fastPanel1920_1080.put("output", -1);
            }
            // The preset goes through setOemPanel, so this call also reads the stored array first
            // and replaces only the preset's keys.
            setOemPanel(fastPanel1920_1080);          
        }else if (panel == SpiritConfig.PANEL_1366_768) {
            fastPanel1366_768.put("type", panelType);                           
            if(panelType == SpiritConfig.PANEL_TYPE_LVDS){
                fastPanel1366_768.put("bus_format", busformat);
                fastPanel1366_768.put("data_width", datawidth);
                fastPanel1366_768.put("data_map", datamap);
                fastPanel1366_768.put("output", output);
            } else {
                fastPanel1366_768.put("bus_format", -1);
                fastPanel1366_768.put("data_width", -1);
                fastPanel1366_768.put("data_map", -1);
                fastPanel1366_768.put("output", -1);
            }
            setOemPanel(fastPanel1366_768);

        }
    }    

    /**
     * Native method
     */
    public static native int initSpiritOemNative();

    public static native int saveOemConfigNative();

    public static native int getOemPanelActiveNative();

    public static native int getOemBacklightActiveNative();

    public static native int getOemPropertyActiveNative();

    public static native int setOemPanelActiveNative(int active);

    public static native int setOemBacklightActiveNative(int active);

    public static native int setOemPropertyActiveNative(int active);

    public static native int setOemPanelNative(int[] displayConfig);

    public static native int setOemBacklightNative(int polarity, int frequency);

    public static native int setOemPropertyNative(String key, String val);

    /**
     * Returns the stored panel array with the slot layout of displayIndexMap; callers treat null
     * as a read failure.
     */
    public static native int[] getOemPanelNative();

    public static native int[] getOemBacklightNative();

    /**
     * Returns a key and value pair for the given slot; getOemProperty treats null as an empty slot
     * and skips it.
     */
    public static native String[] getOemPropertyNative(int index);

    /**
     * The number of property slots that getOemProperty walks.
     */
    public static native int OemPropertyMaxNative();
}
