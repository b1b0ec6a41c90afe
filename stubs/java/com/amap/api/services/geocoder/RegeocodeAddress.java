package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeAddress: the area a point lies in.
 */
public class RegeocodeAddress {

    private final String mProvince;
    private final String mCity;
    private final String mDistrict;

    public RegeocodeAddress(String province, String city, String district) {
        mProvince = province;
        mCity = city;
        mDistrict = district;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getFormatAddress() {
        // Joins only the province, city and district here, with no separator; AMap returns the
        // service's full formatted address.
        return mProvince + mCity + mDistrict;
    }
}
