package com.zhy.http.okhttp.cookie;

import com.zhy.http.okhttp.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Stand-in for okhttputils' CookieJarImpl: an okhttp CookieJar backed by a CookieStore. */
public class CookieJarImpl implements CookieJar {
    private final CookieStore mCookieStore;

    /**
     * Unlike okhttputils, a null store is not rejected here.
     */
    public CookieJarImpl(CookieStore cookieStore) {
        mCookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return mCookieStore.get(url);
    }

    public CookieStore getCookieStore() {
        return mCookieStore;
    }
}
