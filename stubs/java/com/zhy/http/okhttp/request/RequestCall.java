package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' RequestCall: runs the built request on the shared OkHttpClient (or a copy
 * with its own read timeout) and hands the outcome to the Callback on the main thread: onBefore,
 * then onResponse with the parsed body or onError (failure, non-2xx by validateReponse, or a parse
 * exception), then onAfter.
 */
public class RequestCall {
    private final Request mRequest;
    /**
     * The id is fixed at 0, so every callback gets 0, unlike okhttputils, where it is the value
     * set with the builder's id().
     */
    private final int mId = 0;
    private long mReadTimeOut;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        mReadTimeOut = readTimeOut;
        return this;
    }

    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        OkHttpClient client = utils.getOkHttpClient();
        if (mReadTimeOut > 0) {
            client = client.newBuilder().readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS).build();
        }
        callback.onBefore(mRequest, mId);
        client.newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(utils, call, e, callback);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(utils, call, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!callback.validateReponse(response, mId)) {
                        sendFail(utils, call, new IOException("request failed , response's code is : "
                                + response.code()), callback);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, mId);
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, mId);
                            callback.onAfter(mId);
                        }
                    });
                } catch (Exception e) {
                    sendFail(utils, call, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(OkHttpUtils utils, final Call call, final Exception e, final Callback callback) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, mId);
                callback.onAfter(mId);
            }
        });
    }
}
