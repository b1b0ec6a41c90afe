package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

/**
 * Stand-in for okhttputils' OkHttpRequestBuilder: the common base of the request builders (the url,
 * and build() which turns the builder into a RequestCall).
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public abstract RequestCall build();
}
