package com.alveren.comms;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.util.function.Supplier;

/**
 * Test helper: a MockWebServer speaking HTTPS for localhost (NetworkRequest allows TLS only),
 * whose certificate the JVM's default trust store is pointed at.
 */
public final class TlsMockServer {

    private TlsMockServer() {
    }

    public static MockWebServer start() throws Exception {
        char[] password = "secret".toCharArray();
        // One certificate per JVM: OkHttp keeps its default socket factory (and so the trust it
        // was made with) for the life of the process.
        String path = System.getProperty("alveren.test.tls.keys");
        if (path == null) {
            File keys = File.createTempFile("keys", ".p12");
            keys.delete();
            keys.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                    "-ext", "san=dns:localhost,ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                    "-keystore", keys.getAbsolutePath(), "-storepass", "secret").inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            path = keys.getAbsolutePath();
            System.setProperty("alveren.test.tls.keys", path);
        }
        File keys = new File(path);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("localhost", keyStore.getCertificate("localhost"));
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        MockWebServer server = new MockWebServer();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        server.useHttps(serverContext.getSocketFactory(), false);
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
