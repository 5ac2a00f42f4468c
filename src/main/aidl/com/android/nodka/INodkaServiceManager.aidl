package com.android.nodka;

/** The "nodka" service: NodkaService implements it, NodkaServiceManager calls it. */
interface INodkaServiceManager {
    boolean getNavbarStatus();
    void setNavbarStatus(boolean status);
}
