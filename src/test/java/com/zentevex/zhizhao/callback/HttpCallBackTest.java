/*
 * Tests HttpCallBack.parseNetworkResponse directly, with no network. A hand-built OkHttp Response
 * carries a fixed JSON body, and two anonymous callbacks with different type arguments show what
 * each returns. The BaseResultBean callback returns the parsed bean, and the String callback
 * returns the body text unchanged.
 */
package com.zentevex.zhizhao.callback;

import com.zentevex.zhizhao.base.BaseResultBean;

import org.junit.Test;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;

/** Every screen's response arrives through HttpCallBack: parsed into the declared bean, or raw. */
public class HttpCallBackTest {

    /**
     * Builds a 200 response around the given body. The builder requires a request URL, but nothing
     * contacts it.
     */
    private static Response response(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://www.portal.example:8087/app/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void bodyIsParsedIntoTheDeclaredTypeOrKeptRaw() throws Exception {
        String json = "{\"code\":200,\"msg\":\"成功\"}";
        // The empty onError and onResponse exist only to satisfy the abstract methods, since the
        // test calls parseNetworkResponse itself.
        HttpCallBack<BaseResultBean> beanCallBack = new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
            }
        };
        BaseResultBean bean = beanCallBack.parseNetworkResponse(response(json), 0);
        assertEquals(200, bean.getCode());
        assertEquals("成功", bean.getMsg());

        HttpCallBack<String> stringCallBack = new HttpCallBack<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        };
        // With String as the type argument, the exact body text sent comes back.
        assertEquals(json, stringCallBack.parseNetworkResponse(response(json), 0));
    }
}
