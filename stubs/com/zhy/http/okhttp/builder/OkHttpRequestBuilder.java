// Replaces okhttputils' request builder base: url, headers and params shared by GET and POST form.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T addHeader(String name, String value) {
        headers.add(name, value);
        return self();
    }

    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return self();
    }

    public abstract RequestCall build();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** A form field can't carry null: a null value is sent as an empty field. */
    static String formValue(String value) {
        return value == null ? "" : value;
    }
}
