/*
 * Stand-in for the board's spirit-jni library (SpiritConfigManager's natives) under Robolectric:
 * an in-memory OEM store. The panel ints are laid out as SpiritConfigManager's displayIndexMap,
 * the backlight ints as its backlightIndexMap, each with its active flag at element 0; the
 * properties are a fixed number of {key, value} slots with their own active flag. save keeps a
 * copy of the whole store. A null panel or backlight array reads back as null, a failed read.
 */
package board;

import android.spirit.system.SpiritConfigManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SpiritConfigManager.class)
public class ShadowSpiritConfigManager {
    public static final int PANEL_FIELDS = 31;
    public static final int BACKLIGHT_FIELDS = 3;
    public static final int PROPERTY_SLOTS = 8;

    public static final class Store {
        public int[] panel = new int[PANEL_FIELDS];
        public int[] backlight = new int[BACKLIGHT_FIELDS];
        public String[][] properties = new String[PROPERTY_SLOTS][];
        public int propertyActive;

        Store copy() {
            Store copy = new Store();
            copy.panel = panel.clone();
            copy.backlight = backlight.clone();
            for (int i = 0; i < PROPERTY_SLOTS; i++) {
                copy.properties[i] = properties[i] == null ? null : properties[i].clone();
            }
            copy.propertyActive = propertyActive;
            return copy;
        }
    }

    public static Store store = new Store();
    /** The store as it was last saved; null until saved. */
    public static Store saved;

    /**
     * Robolectric does not reset shadows listed in robolectric.properties, so a test that empties
     * the store calls this.
     */
    public static void reset() {
        store = new Store();
        saved = null;
    }

    @Implementation
    protected static int initSpiritOemNative() {
        return 0;
    }

    @Implementation
    protected static int saveOemConfigNative() {
        saved = store.copy();
        return 0;
    }

    @Implementation
    protected static int getOemPanelActiveNative() {
        return store.panel[0];
    }

    @Implementation
    protected static int getOemBacklightActiveNative() {
        return store.backlight[0];
    }

    @Implementation
    protected static int getOemPropertyActiveNative() {
        return store.propertyActive;
    }

    @Implementation
    protected static int setOemPanelActiveNative(int active) {
        store.panel[0] = active;
        return 0;
    }

    @Implementation
    protected static int setOemBacklightActiveNative(int active) {
        store.backlight[0] = active;
        return 0;
    }

    @Implementation
    protected static int setOemPropertyActiveNative(int active) {
        store.propertyActive = active;
        return 0;
    }

    @Implementation
    protected static int setOemPanelNative(int[] displayConfig) {
        if (displayConfig == null || displayConfig.length != PANEL_FIELDS) {
            return -1;
        }
        store.panel = displayConfig.clone();
        return 0;
    }

    @Implementation
    protected static int setOemBacklightNative(int polarity, int frequency) {
        store.backlight[1] = polarity;
        store.backlight[2] = frequency;
        return 0;
    }

    /** Replaces the slot of the same key, else takes the first empty one; -1 when all are full. */
    @Implementation
    protected static int setOemPropertyNative(String key, String val) {
        int free = -1;
        for (int i = 0; i < PROPERTY_SLOTS; i++) {
            String[] slot = store.properties[i];
            if (slot != null && slot[0].equals(key)) {
                free = i;
                break;
            }
            if (slot == null && free < 0) {
                free = i;
            }
        }
        if (free < 0) {
            return -1;
        }
        store.properties[free] = new String[] {key, val};
        return 0;
    }

    @Implementation
    protected static int[] getOemPanelNative() {
        return store.panel == null ? null : store.panel.clone();
    }

    @Implementation
    protected static int[] getOemBacklightNative() {
        return store.backlight == null ? null : store.backlight.clone();
    }

    @Implementation
    protected static String[] getOemPropertyNative(int index) {
        String[] slot = store.properties[index];
        return slot == null ? null : slot.clone();
    }

    @Implementation
    protected static int OemPropertyMaxNative() {
        return PROPERTY_SLOTS;
    }
}
