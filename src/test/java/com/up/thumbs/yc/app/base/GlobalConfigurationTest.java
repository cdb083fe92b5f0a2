/*
 * Sends one real settings request through the app's Retrofit stack to a loopback relay, with the
 * default locale switched to mr-IN. The relay records the incoming headers and fetches the answer
 * from the test backend. The test then checks three things: the answer passes
 * ResponseCheckTransformer, the app-info header has the exact expected text, and a client id was
 * sent. Locale, relay and global domain are restored in finally, so later tests talk to the
 * backend directly.
 */
package com.up.thumbs.yc.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.sun.net.httpserver.HttpServer;
import com.up.thumbs.backend.Backend;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.DeviceIdHelper;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    /** A request through the app's repository manager, passed on to the backend by a relay that notes its headers. */
    @Test
    public void requestCarriesAsciiAppHeadersUnderMarathiLocaleAndComesBackThroughCheck() throws IOException {
        Backend backend = TestSupport.backend();
        Map<String, String> seen = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free loopback port, which is read back when the global
        // domain is set.
        HttpServer relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.createContext("/api/", ex -> {
            // HttpServer capitalises header names, so keys are lowercased with Locale.ROOT for
            // lookup. Only the first value of each header is kept.
            ex.getRequestHeaders().forEach((k, v) -> seen.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            // Drops the five-character "/api/" prefix and appends the rest to the backend base
            // URL, so "/api/x/y" becomes baseUrl + "x/y". Only the path is carried over, not the
            // request's headers or body.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + ex.getRequestURI().getPath().substring(5)).openConnection();
            c.setRequestMethod("POST");
            byte[] body = c.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        relay.start();
        Locale locale = Locale.getDefault();
        // Any locale-sensitive formatting of the header values would change their text under this
        // locale and fail the exact match below.
        Locale.setDefault(new Locale("mr", "IN"));
        try {
            // From here every Retrofit request goes to the relay instead of the backend.
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + relay.getAddress().getPort() + "/api/");
            int adSource = TestSupport.api()
                    .getAppSettings().compose(ResponseCheckTransformer.checkResponse()).blockingFirst().getData().getAdSource();
            assertEquals(backend.adSource, adSource);
            assertEquals("1:EarnMoney:100:1.0.0:Android:7", seen.get("x-app-info"));
            assertFalse(seen.get("x-client-id").isEmpty());
            // another device with no Android ID gets another id
            MMKV.defaultMMKV().encode("UniqueDeviceId", "");
            assertNotEquals(seen.get("x-client-id"), DeviceIdHelper.getUniqueDeviceId());
        } finally {
            Locale.setDefault(locale);
            relay.stop(0);
            RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl());
        }
    }
}
