/*
 * Exposes OEM display, backlight and property settings through one shared object that forwards
 * each call unchanged to the SpiritConfigManager singleton and returns its results as they come.
 * Creating the shared instance fetches the manager, whose class loading loads the native library
 * and runs its native init before any call here can reach it. The int constants are the codes
 * setFastPanel expects: the PANEL_ size codes choose a timing preset, the PANEL_TYPE_ codes fill
 * its type field, and the LVDS codes matter only when the type is PANEL_TYPE_LVDS.
 */
package android.spirit;

import android.spirit.system.SpiritConfigManager;

import java.util.HashMap;
import java.util.Map;

public class SpiritConfig implements SpiritConfigApi{

    /**
     * Values for the output argument of setFastPanel; the manager writes them into the panel's
     * output field only when the type is PANEL_TYPE_LVDS.
     */
    public static final int LVDS_OUTPUT_RGB = 0;
    public static final int LVDS_OUTPUT_LVDS = 1;
    public static final int LVDS_OUTPUT_DUALLVDS = 2;

    public static final int LVDS_DATAMAP_JEIDA = 0;
    public static final int LVDS_DATAMAP_VESA = 1;

    public static final int PANEL_TYPE_CSI = 0;
    public static final int PANEL_TYPE_EDP = 1;
    public static final int PANEL_TYPE_LVDS= 2;

    public static final int PANEL_1920_1080 = 0;
    public static final int PANEL_1366_768 = 1;

    /**
     * Built when the class loads; the constructor is also public, but every instance wraps the
     * same manager singleton, so extra instances add no separate state.
     */
    private static final SpiritConfig instance = new SpiritConfig();

    private SpiritConfigManager mSpiritConfigManager;

    public SpiritConfig(){
        mSpiritConfigManager = SpiritConfigManager.getInstance();
    }
    
    public static SpiritConfig getInstance() {
        return instance;
    }
    
    @Override
    public boolean getOemPanelActive() {
        return mSpiritConfigManager.getOemPanelActive();
    }

    @Override
    public boolean getOemBacklightActive() {
        return mSpiritConfigManager.getOemBacklightActive();
    }

    @Override
    public boolean getOemPropertyActive() {
        return mSpiritConfigManager.getOemPropertyActive();
    }

    @Override
    public int setOemPanelActive(boolean active) {
        return mSpiritConfigManager.setOemPanelActive(active);
    }

    @Override
    public int setOemBacklightActive(boolean active) {
        return mSpiritConfigManager.setOemBacklightActive(active);
    }

    @Override
    public int setOemPropertyActive(boolean active) {
        return mSpiritConfigManager.setOemPropertyActive(active);
    }

    @Override
    public int saveOemConfig() {
        return mSpiritConfigManager.saveOemConfig();
    }

    @Override
    public int setOemPanel(HashMap<String, Integer> panel) {
        return mSpiritConfigManager.setOemPanel(panel);
    }

    @Override
    public int setOemBacklight(int polarity, int frequency) {
        return mSpiritConfigManager.setOemBacklight(polarity, frequency);
    }

    @Override
    public int setOemProperty(String key, String val) {
        return mSpiritConfigManager.setOemProperty(key, val);
    }

    @Override
    public Map<String, Integer> getOemPanel() {
        return mSpiritConfigManager.getOemPanel();
    }

    @Override
    public Map<String, Integer> getOemBacklight() {
        return mSpiritConfigManager.getOemBacklight();
    }

    @Override
    public Map<String, String> getOemProperty() {
        return mSpiritConfigManager.getOemProperty();
    }

    /**
     * A panel code other than PANEL_1920_1080 or PANEL_1366_768 makes the manager do nothing, and
     * no status comes back either way.
     */
    @Override
    public void setFastPanel(int panelType, int panel, int busformat, int datawidth, int output, int dataMap){
        mSpiritConfigManager.setFastPanel(panelType, panel, busformat, datawidth, output,dataMap);
    }
}
