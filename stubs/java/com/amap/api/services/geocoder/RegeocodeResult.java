package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeResult: the address found for a reverse-geocoding query.
 */
public class RegeocodeResult {

    private final RegeocodeAddress mAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        mAddress = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return mAddress;
    }
}
