package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for okhttputils' OtherRequestBuilder: PUT with the given body, or DELETE (no body unless one is given). */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String mMethod;
    private RequestBody mRequestBody;

    public OtherRequestBuilder(String method) {
        mMethod = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        mRequestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).method(mMethod, mRequestBody).build());
    }
}
