package android.jwipc.spirit;

/** The board's "spirit-power" service, called by SpiritPower. */
interface ISpiritPowerManager {
    void setScreenState(int onoff);
    void setDevicePowerState(int state);
}
