/*
 * Stand-in for the app's backend, which cannot be had here: the web API hosts (api.carservice.example
 * and the others in stubs/hosts) over HTTP and HTTPS, the socket server the app keeps open
 * (app.ridehail.example:2120), and the SMS gateway, whose codes it prints on its console. It keeps
 * its state in memory and computes every answer from the requests. Plain JDK + Gson, no android.*.
 *
 * Run: java -Dstub.key=KEY -cp CLASSES:gson.jar stubserver.Backend (from the project folder, so
 * that stubs/server.jks is found); its standard input is the console (the driver's side of orders:
 * type a blank-free word to list the commands). In a test: Backend backend = Backend.start(); ...
 * backend.command("…"); backend.stop(). stubs/start runs it inside the app's process instead, with
 * the console lines typed as "server …".
 * System properties: stub.key (the socket protocol's DES key, 8 ASCII characters; the app's
 * ShadowToolUtils returns the same property), stub.httpPort (80), stub.httpsPort (443),
 * stub.socketPort (2120), stub.keystore (stubs/server.jks), stub.keystorePassword (stubpass),
 * stub.smsCodeSeconds (300, how long an SMS code stays valid).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    public static final String KEY_PROPERTY = "stub.key";

    /** A console command: its words after the name, and the text it prints. */
    interface Command {
        String run(String[] words) throws Exception;
    }

    final Accounts accounts = new Accounts();
    final Trips trips = new Trips();
    private final Map<String, WebSite.Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Command> commands = new TreeMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stub-http");
        thread.setDaemon(true);
        return thread;
    });
    private HttpServer http;
    private HttpsServer https;
    SocketServer socket;
    /** The socket protocol's encoding, which some web calls use for their "info" field too. */
    MessageCipher cipher;

    private Backend() {
    }

    /** Starts all three servers on 127.0.0.1; throws if any of them cannot start. */
    public static Backend start() throws Exception {
        Backend backend = new Backend();
        try {
            backend.open();
        } catch (Exception e) {
            backend.stop();
            throw e;
        }
        return backend;
    }

    private void open() throws Exception {
        cipher = new MessageCipher(System.getProperty(KEY_PROPERTY));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        List<WebSite.Ad> ads = WebSite.defaultAds();

        http = HttpServer.create(new InetSocketAddress(loopback, port("stub.httpPort", 80)), 0);
        http.createContext("/", new WebSite("http", ads, routes));
        http.setExecutor(executor);
        http.start();
        log("http", "listening on " + loopback.getHostAddress() + ":" + http.getAddress().getPort());

        https = HttpsServer.create(new InetSocketAddress(loopback, port("stub.httpsPort", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", new WebSite("https", ads, routes));
        https.setExecutor(executor);
        https.start();
        log("https", "listening on " + loopback.getHostAddress() + ":" + https.getAddress().getPort());

        socket = new SocketServer(port("stub.socketPort", 2120), accounts, cipher);
        log("socket", "listening on " + loopback.getHostAddress() + ":" + socket.getPort());
        command("sms", "[PHONE]  the SMS codes sent (to PHONE), newest last", accounts::smsLog);
        // The areas of the app that the stand-in serves, each registering its routes, message
        // types and console commands.
        new Taxi(this);
        new Wallet(this);
        new Updates(this);
        new Profile(this);
        new Invoices(this);
        new TripHistory(this);
        new City(this);
        new Intercity(this);
    }

    /** Answers requests on path (for the xtarget and type given, or any when null) with route. */
    void web(String path, String xtarget, String type, WebSite.Route route) {
        routes.put(WebSite.key(path, xtarget, type), route);
    }

    /** Registers a console command, typed as NAME WORDS…; help is its one-line description. */
    void command(String name, String help, Command command) {
        synchronized (commands) {
            commands.put(name, command);
            helps.put(name, help);
        }
    }

    private final Map<String, String> helps = new TreeMap<>();

    /** Runs one console line (e.g. the driver's side of an order) and returns what it prints. */
    public String command(String line) {
        String[] words = line.trim().split("\\s+");
        Command command;
        synchronized (commands) {
            command = commands.get(words[0]);
        }
        if (command == null) {
            StringBuilder help = new StringBuilder("commands:");
            synchronized (commands) {
                for (Map.Entry<String, String> entry : helps.entrySet()) {
                    help.append("\n  ").append(entry.getKey()).append(' ').append(entry.getValue());
                }
            }
            return help.toString();
        }
        try {
            return command.run(java.util.Arrays.copyOfRange(words, 1, words.length));
        } catch (Exception e) {
            return "failed: " + e;
        }
    }

    /** Stops the servers and closes the open socket connections; the state is dropped. */
    public void stop() {
        if (socket != null) {
            socket.stop();
            socket = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        executor.shutdownNow();
        log("backend", "stopped");
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getHttpsPort() {
        return https.getAddress().getPort();
    }

    public int getSocketPort() {
        return socket.getPort();
    }

    private static SSLContext sslContext() throws Exception {
        File file = new File(System.getProperty("stub.keystore", "stubs/server.jks"));
        char[] password = System.getProperty("stub.keystorePassword", "stubpass").toCharArray();
        if (!file.isFile()) {
            throw new IllegalStateException("key store " + file.getAbsolutePath() + " not found (set stub.keystore)");
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static int port(String property, int fallback) {
        String value = System.getProperty(property);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
    }

    static void log(String area, String text) {
        System.out.println("[stub " + area + "] " + text);
    }

    public static void main(String[] args) throws Exception {
        final Backend backend = start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        log("backend", "ready");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = console.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                System.out.println(backend.command(line));
            }
        }
        Thread.currentThread().join();
    }
}
