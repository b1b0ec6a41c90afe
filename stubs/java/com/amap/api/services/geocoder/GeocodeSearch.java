/*
 * Makes no request to AMap. With the default resolver, a worker thread loads areas once from
 * DISTRICT_URL when none are registered. The point is then resolved on the main thread to the
 * nearest registered area, by flat distance with longitude scaled by cos(latitude). The listener
 * always receives code 1000, even when no area exists and the address fields are empty, and this
 * class never calls onGeocodeSearched.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for AMap search's GeocodeSearch: reverse geocoding answered on the main thread with
 * code 1000 by a pluggable resolver. The default resolver picks the nearest of the areas
 * registered with {@link #registerArea}; with none registered it first registers the areas the
 * backend stand-in holds ({@link #DISTRICT_URL}), and with none there the address fields are empty.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    /** 后台替身的区域表：[{province, city, district, latitude, longitude}] */
    static final String DISTRICT_URL = "http://www.portal.example:8087/app/amap/district";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** 把一个点解析成地址 */
    public interface Resolver {
        RegeocodeAddress resolve(LatLonPoint point);
    }

    private static class Area {
        RegeocodeAddress address;
        double latitude;
        double longitude;
    }

    private static final List<Area> sAreas = new ArrayList<>();
    private static final Resolver NEAREST_AREA = new Resolver() {
        @Override
        public RegeocodeAddress resolve(LatLonPoint point) {
            Area nearest = null;
            double best = Double.MAX_VALUE;
            double cosLat = Math.cos(Math.toRadians(point.getLatitude()));
            synchronized (sAreas) {
                for (Area area : sAreas) {
                    double dx = (area.longitude - point.getLongitude()) * cosLat;
                    double dy = area.latitude - point.getLatitude();
                    if (dx * dx + dy * dy < best) {
                        best = dx * dx + dy * dy;
                        nearest = area;
                    }
                }
            }
            return nearest != null ? nearest.address : new RegeocodeAddress("", "", "");
        }
    };
    private static Resolver sResolver = NEAREST_AREA;

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    /** 登记一个区域（中心点）供默认解析使用 */
    public static void registerArea(String province, String city, String district, double latitude, double longitude) {
        Area area = new Area();
        area.address = new RegeocodeAddress(province, city, district);
        area.latitude = latitude;
        area.longitude = longitude;
        synchronized (sAreas) {
            sAreas.add(area);
        }
    }

    /** 换用别的解析方式；null 恢复为最近区域 */
    public static void setResolver(Resolver resolver) {
        sResolver = resolver != null ? resolver : NEAREST_AREA;
    }

    /** 清空登记的区域并恢复默认解析（测试之间使用） */
    public static void reset() {
        synchronized (sAreas) {
            sAreas.clear();
        }
        sResolver = NEAREST_AREA;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (sResolver == NEAREST_AREA) {
                    registerServerAreas();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        RegeocodeAddress address = sResolver.resolve(query.getPoint());
                        if (mListener != null) {
                            mListener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    /** 未登记区域时，登记后台替身的区域表；取不到时保持为空 */
    private static void registerServerAreas() {
        synchronized (sAreas) {
            if (!sAreas.isEmpty()) {
                return;
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(DISTRICT_URL).openConnection();
                Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                JSONArray areas = new JSONObject(scanner.hasNext() ? scanner.next() : "{}").optJSONArray("result");
                connection.disconnect();
                for (int i = 0; areas != null && i < areas.length(); i++) {
                    JSONObject a = areas.getJSONObject(i);
                    registerArea(a.optString("province"), a.optString("city"), a.optString("district"),
                            a.getDouble("latitude"), a.getDouble("longitude"));
                }
            } catch (Exception e) {
                // 后台替身未启动：无区域可用
            }
        }
    }
}
