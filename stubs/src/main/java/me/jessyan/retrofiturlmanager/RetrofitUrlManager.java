// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): sends every request to the global domain, when one is set.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.get(url);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Unlike RetrofitUrlManager, this interceptor ignores any Domain-Name header and
        // per-domain mappings, so every request goes to the global domain.
        return builder.addInterceptor(chain -> chain.proceed(rewrite(chain.request())));
    }

    /** Takes scheme, host and port from the domain; its path goes in front unless the request path already starts with it. */
    private Request rewrite(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        HttpUrl url = request.url();
        String path = url.encodedPath();
        String prefix = domain.encodedPath();
        if (!path.startsWith(prefix)) path = prefix.substring(0, prefix.length() - 1) + path;
        HttpUrl newUrl = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath(path).build();
        return request.newBuilder().url(newUrl).build();
    }
}
