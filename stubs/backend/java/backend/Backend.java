// Part of the back-end stand-in (stubs/backend): a plain stand-in for the app's back end, which
// cannot be had. It serves the app's endpoints from an in-memory store seeded from seed.json,
// over HTTPS (self-signed certificate naming every host in stubs/backend/hosts) and plain HTTP.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Start: {@code Backend.start(httpsPort, httpPort, workDir)}; the handle gives the trust store that
 * clients pass as -Djavax.net.ssl.trustStore, and the hosts file maps the hosts to 127.0.0.1
 * (-Djdk.net.hosts.file=stubs/backend/hosts). The seed and hosts files are read from the folder
 * named by the system property backend.dir (default stubs/backend, relative to the working dir).
 */
public final class Backend {

    public static final String STORE_PASSWORD = "changeit";

    private final Store store;
    private final Router router;
    private final Path trustStore;
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();

    private Backend(Store store, Path trustStore) {
        this.store = store;
        this.router = new Router(store);
        this.trustStore = trustStore;
        // Before AccountHandlers: /v1/users/cities would otherwise match /v1/users/{userId}.
        SocialHandlers.register(router);
        AccountHandlers.register(router);
        OnboardingHandlers.register(router);
        CommunityHandlers.register(router);
        NetWorthHandlers.register(router);
        DashboardCardHandlers.register(router);
        MoneyBrainHandlers.register(router);
        EngagementHandlers.register(router);
        SavingsGoalHandlers.register(router);
        InvestmentHandlers.register(router);
        ExpenseHandlers.register(router);
        BudgetHandlers.register(router);
        HomeHandlers.register(router);
        MessagingHandlers.register(router);
        FriendActivityHandlers.register(router);
        LoansHandlers.register(router);
        WalletHandlers.register(router);
        CheckoutHandlers.register(router);
        HighlightsHandlers.register(router);
        ProfileHandlers.register(router);
        VisionBoardHandlers.register(router);
        DiscussionHandlers.register(router);
        VendorHandlers.register(router);
        FriendHandlers.register(router);
    }

    public static Backend start(int httpsPort, int httpPort, Path workDir) throws Exception {
        Path dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        SSLContext ssl = serverContext(workDir);
        Backend b = new Backend(new Store(dir.resolve("seed.json")), workDir.resolve("backend-truststore.p12"));

        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        b.serve(https);
        if (httpPort > 0) b.serve(HttpServer.create(new InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), httpPort), 0));
        return b;
    }

    /**
     * The server side of TLS for every host the hosts file names (and localhost): the key store and
     * the trust store in workDir are made with keytool when missing.
     */
    public static SSLContext serverContext(Path workDir) throws Exception {
        Path dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        Files.createDirectories(workDir);
        Path keyStore = workDir.resolve("backend-keystore.p12");
        Path trustStore = workDir.resolve("backend-truststore.p12");
        if (!Files.exists(keyStore) || !Files.exists(trustStore)) {
            makeCertificate(hostNames(dir.resolve("hosts")), keyStore, trustStore);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::answer);
        server.setExecutor(executor);
        server.start();
        servers.add(server);
    }

    private void answer(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answerCall(ex);
        } finally {
            lastAnswered = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private void answerCall(HttpExchange ex) throws IOException {
        Router.Reply reply;
        try {
            reply = router.route(new Call(ex, store));
        } catch (Router.ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Router.ApiError(500, "E0003", "Internal server error").reply();
        }
        byte[] out = reply.raw != null ? reply.raw : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Every host name in the hosts file ("127.0.0.1 name" lines; # starts a comment). */
    static List<String> hostNames(Path hostsFile) throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile)) {
            String[] f = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) names.add(f[i]);
        }
        return names;
    }

    /** Runs the JDK's keytool: a self-signed RSA key naming every host, and a trust store holding its certificate. */
    private static void makeCertificate(List<String> hosts, Path keyStore, Path trustStore) throws Exception {
        Files.deleteIfExists(keyStore);
        Files.deleteIfExists(trustStore);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        String san = "SAN=dns:" + String.join(",dns:", hosts) + ",ip:127.0.0.1";
        Path cert = keyStore.resolveSibling("backend.cer");
        run(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + hosts.get(hosts.size() > 1 ? 1 : 0), "-ext", san, "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        run(keytool, "-exportcert", "-alias", "backend", "-keystore", keyStore.toString(), "-storepass", STORE_PASSWORD,
                "-file", cert.toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.toString(), "-storepass", STORE_PASSWORD);
        Files.deleteIfExists(cert);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }

    /**
     * Waits (at most 5 s) until no call is being answered and none came for half a second, so the
     * app's calls still in flight get their answers within the test that made them.
     */
    public void stop() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && (answering.get() > 0 || System.nanoTime() - lastAnswered < 500_000_000L)) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        for (HttpServer s : servers) s.stop(0);
        executor.shutdownNow();
    }

    /** Pass as -Djavax.net.ssl.trustStore (type PKCS12, password {@link #trustStorePassword()}). */
    public Path trustStorePath() {
        return trustStore;
    }

    public String trustStorePassword() {
        return STORE_PASSWORD;
    }

    public Store store() {
        return store;
    }

    /** For a test's own call only: marks a payment reference paid; every other reference answers unpaid. */
    public void markPaid(String reference) {
        store.markPaid(reference);
    }

    /** The recovery code "sent" by the latest open forgot-password request of this email, or null. */
    public String recoveryCode(String email) {
        synchronized (store) {
            JsonObject user = store.userByEmail(email);
            if (user == null) return null;
            String code = null;
            for (String id : store.map("password_resets").keySet()) {
                JsonObject r = store.map("password_resets").getAsJsonObject(id);
                if (Store.str(user, "user_id").equals(Store.str(r, "user_id")) && "open".equals(Store.str(r, "status"))) {
                    code = Store.str(r, "token");
                }
            }
            return code;
        }
    }

    /** java -cp <classes>:<gson.jar> backend.Backend [workDir] [httpsPort] [httpPort]; runs until killed. */
    public static void main(String[] args) throws Exception {
        Path work = args.length > 0 ? Paths.get(args[0]) : Files.createTempDirectory("backend");
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        int httpPort = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        Backend b = start(httpsPort, httpPort, work);
        System.out.println("backend: https on " + httpsPort + ", http on " + httpPort);
        System.out.println("backend: trust store " + b.trustStorePath().toAbsolutePath() + " (PKCS12, password " + STORE_PASSWORD + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
