package com.alveren.comms;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.function.Supplier;

import backend.Backend;

/**
 * Test helper: a MockWebServer speaking HTTPS for localhost (NetworkRequest allows TLS only), with
 * the back-end stand-in's certificate, which the tests' JVM trusts (pom: javax.net.ssl.trustStore).
 */
public final class TlsMockServer {

    private TlsMockServer() {
    }

    public static MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.useHttps(Backend.serverContext(Paths.get(System.getProperty("backend.work"))).getSocketFactory(), false);
        server.start();
        return server;
    }

    /** Runs the main looper until the value arrives (the callbacks are posted there). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }
}
