package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's GeocodeResult: the answer to an address search, which the app never
 * makes (the stand-in geocoder only reverse-geocodes).
 */
public class GeocodeResult {
}
