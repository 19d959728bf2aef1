// Part of the shop server stand-in: sends every OkHttp request to the stand-in, keeping path and query.
package shopserver;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class Redirect implements Interceptor {
    private final int port;

    public Redirect(int port) {
        this.port = port;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
