package spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.spirit.SpiritConfig;

import board.ShadowSpiritConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpiritConfigTest {
    private final SpiritConfig config = SpiritConfig.getInstance();

    private static HashMap<String, Integer> panel(String key, int value) {
        HashMap<String, Integer> panel = new HashMap<>();
        panel.put(key, value);
        return panel;
    }

    @Test
    public void oemConfigIsSetReadAndSaved() {
        assertEquals(0, config.setOemBacklightActive(true));
        assertEquals(0, config.setOemPropertyActive(true));
        assertTrue(config.getOemBacklightActive());
        assertTrue(config.getOemPropertyActive());
        assertEquals(0, config.setOemBacklight(1, 20000));
        assertEquals(Map.of("active", 1, "polarity", 1, "frequency", 20000), config.getOemBacklight());
        assertEquals(0, config.setOemProperty("persist.spirit.mode", "kiosk"));
        assertEquals(Map.of("persist.spirit.mode", "kiosk"), config.getOemProperty());

        config.setFastPanel(SpiritConfig.PANEL_TYPE_EDP, SpiritConfig.PANEL_1366_768, 0, 0, 0, 0);
        Map<String, Integer> panel = config.getOemPanel();
        assertEquals(Integer.valueOf(1366), panel.get("hactive"));
        assertEquals(Integer.valueOf(768), panel.get("vactive"));
        assertEquals(Integer.valueOf(85500000), panel.get("clock_frequency"));
        assertTrue(config.getOemPanelActive());
        assertEquals(0, config.setOemPanelActive(false));
        assertFalse(config.getOemPanelActive());

        assertEquals(0, config.saveOemConfig());
        assertArrayEquals(ShadowSpiritConfigManager.store.panel, ShadowSpiritConfigManager.saved.panel);
        assertArrayEquals(ShadowSpiritConfigManager.store.backlight, ShadowSpiritConfigManager.saved.backlight);
    }

    @Test
    public void setOemPanelKeepsAbsentFieldsAndRefusesUnknownKeysBeforeWriting() {
        config.setOemPanel(panel("hactive", 800));
        config.setOemPanel(panel("vactive", 600));
        HashMap<String, Integer> unknown = panel("hactive", 1024);
        unknown.put("no_such_field", 1);
        assertThrows(NullPointerException.class, () -> config.setOemPanel(unknown));

        assertEquals(Integer.valueOf(800), config.getOemPanel().get("hactive"));
        assertEquals(Integer.valueOf(600), config.getOemPanel().get("vactive"));
    }

    @Test
    public void setFastPanelWritesLvdsFieldsOnlyForLvdsAndOnlyForPanels0And1() {
        config.setFastPanel(SpiritConfig.PANEL_TYPE_EDP, SpiritConfig.PANEL_1920_1080, 5, 6, 7, 8);
        assertEquals(Integer.valueOf(-1), config.getOemPanel().get("bus_format"));

        config.setFastPanel(SpiritConfig.PANEL_TYPE_LVDS, SpiritConfig.PANEL_1920_1080, 5, 6, 7, 8);
        Map<String, Integer> lvds = config.getOemPanel();
        assertEquals(Integer.valueOf(SpiritConfig.PANEL_TYPE_LVDS), lvds.get("type"));
        assertEquals(Integer.valueOf(1920), lvds.get("hactive"));
        assertEquals(Integer.valueOf(5), lvds.get("bus_format"));
        assertEquals(Integer.valueOf(6), lvds.get("data_width"));
        assertEquals(Integer.valueOf(7), lvds.get("output"));
        assertEquals(Integer.valueOf(8), lvds.get("data_map"));

        config.setFastPanel(SpiritConfig.PANEL_TYPE_EDP, 2, 0, 0, 0, 0);
        assertEquals(lvds, config.getOemPanel());
    }

    @Test
    public void aFailedNativeReadGivesEmptyMapsAndNoWrite() {
        ShadowSpiritConfigManager.store.panel = null;
        ShadowSpiritConfigManager.store.backlight = null;
        assertTrue(config.getOemPanel().isEmpty());
        assertTrue(config.getOemBacklight().isEmpty());
        assertEquals(-1, config.setOemPanel(panel("hactive", 800)));
        ShadowSpiritConfigManager.reset();
    }

    @Test
    public void panelActiveMeansExactlyOne() {
        config.setOemPanel(panel("active", 2));
        assertFalse(config.getOemPanelActive());
        config.setOemPanel(panel("active", 1));
        assertTrue(config.getOemPanelActive());
    }
}
