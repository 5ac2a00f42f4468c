/*
 * Declares the OEM configuration calls that SpiritConfig implements: active flags for the panel,
 * backlight and property groups, setters and getters for each group, a save step, and a
 * preset-based panel shortcut.
 */
package android.spirit;

import java.util.HashMap;
import java.util.Map;

public interface SpiritConfigApi {

    //基本功能查询接口
    public boolean getOemPanelActive();

    public boolean getOemBacklightActive();

    public boolean getOemPropertyActive();

    /**
     * The int returned by these setters and by saveOemConfig is the native status, and callers in
     * this code treat a negative value as failure.
     */
    public int setOemPanelActive(boolean active);

    public int setOemBacklightActive(boolean active);

    public int setOemPropertyActive(boolean active);

    public int saveOemConfig();

    //屏幕核心参数
    public int setOemPanel(HashMap<String, Integer> panel);

    public int setOemBacklight(int polarity, int frequency);
    
    public int setOemProperty(String key, String val);

    public Map<String, Integer> getOemPanel();

    public Map<String, Integer> getOemBacklight();

    public Map<String, String> getOemProperty();
    
    public void setFastPanel(int panelType, int panel, int busformat, int datawidth, int output, int dataMap);
}
