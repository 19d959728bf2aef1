// Replaces okhttputils' PostFormBuilder: a POST whose params go in a form-encoded body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null goes out as an empty field; okhttputils passes it on, and OkHttp throws.
            form.add(param.getKey(), formValue(param.getValue()));
        }
        return new RequestCall(new Request.Builder().url(url).headers(headers.build()).post(form.build()).build());
    }
}
