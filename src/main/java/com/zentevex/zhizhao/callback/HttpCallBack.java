/*
 * Parses each response body into the type named by the subclass's type argument, found through
 * reflection, or returns the raw body text.
 */
package com.zentevex.zhizhao.callback;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * @desc：网络请求回调。返回的 json 按匿名子类写明的泛型类型解析，例如
 * new HttpCallBack&lt;BaseResultBean&gt;() {...}；HttpCallBack&lt;String&gt; 和不写泛型时拿到原始字符串。
 */
public abstract class HttpCallBack<T> extends Callback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // Reading the body consumes it, so it cannot be read a second time.
        String body = response.body().string();
        // Only the direct superclass is inspected. Example: new HttpCallBack<UserInfoBean>() {}
        // yields UserInfoBean and a Gson parse, while a subclass of a class that extends
        // HttpCallBack<Foo> but adds no type argument of its own gets the raw string.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (type != String.class) {
                return new Gson().fromJson(body, type);
            }
        }
        return (T) body;
    }
}
