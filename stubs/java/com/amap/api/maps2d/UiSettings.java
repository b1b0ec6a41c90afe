package com.amap.api.maps2d;

/**
 * Stand-in for AMap 2D's UiSettings: the map stand-in draws no controls, so the switches have
 * nothing to change.
 */
public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
