package com.amap.api.services.core;

/**
 * Stand-in for AMap search's AMapException: carries the result code searches report (1000 = success).
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
