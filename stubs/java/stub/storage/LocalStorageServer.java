package stub.storage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Storage (the app's content bucket): a local HTTP server answering the two
 * Storage REST calls the app makes, over a folder of sample content (stubs/content):
 * GET /v0/b/{bucket}/o?prefix=a/b/ lists the files and folders directly inside a/b, and
 * GET /v0/b/{bucket}/o/{a%2Fb%2Fc.png}?alt=media returns the file. Any bucket name serves the
 * same folder. Started only by the start command and the tests: it sets the system property
 * "storage.host" that lib.managerstorage.ManagerStorage reads, and routes the app's own
 * https://firebasestorage.googleapis.com URLs (Glide, image downloads) to itself.
 */
public class LocalStorageServer {
    private static final String STORAGE_HOST = "firebasestorage.googleapis.com";
    private final HttpServer server;
    private final File root;

    private LocalStorageServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v0/b/", this::handle);
    }

    public static LocalStorageServer start(File contentFolder) throws IOException {
        LocalStorageServer s = new LocalStorageServer(contentFolder);
        s.server.start();
        System.setProperty("storage.host", "http://127.0.0.1:" + s.server.getAddress().getPort());
        routeStorageUrls();
        return s;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("storage.host");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int o = path.indexOf("/o");
        byte[] body = null;
        String type = "application/json";
        if (path.endsWith("/o")) {
            String prefix = query(exchange, "prefix");
            body = list(prefix == null ? "" : prefix);
        } else if (o > 0 && path.startsWith("/o/", o)) {
            File file = new File(root, URLDecoder.decode(path.substring(o + 3), "UTF-8")).getCanonicalFile();
            if (file.isFile() && file.getPath().startsWith(root.getPath() + File.separator)) {
                body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                        : name.endsWith(".json") ? "application/json" : "application/octet-stream";
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(HttpExchange exchange, String key) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
        }
        return null;
    }

    /** The listing of one folder level, in the REST API's shape. */
    private byte[] list(String prefix) {
        JsonArray prefixes = new JsonArray();
        JsonArray items = new JsonArray();
        File[] files = new File(root, prefix).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    prefixes.add(prefix + f.getName() + "/");
                } else {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", prefix + f.getName());
                    item.addProperty("bucket", "local");
                    items.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("prefixes", prefixes);
        answer.add("items", items);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static boolean routed;

    /**
     * Sends https://firebasestorage.googleapis.com/... opened through java.net.URL to the host in
     * "storage.host", read at each open; other https URLs keep the JDK's handler, taken from a URL
     * made before the factory is set. A JVM takes one factory, so this runs once.
     */
    private static synchronized void routeStorageUrls() throws IOException {
        if (routed) return;
        routed = true;
        URL jdkHttps = new URL("https://localhost/");
        URLStreamHandler handler = new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return openConnection(u, null);
            }

            @Override
            protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                String host = System.getProperty("storage.host");
                URL target = STORAGE_HOST.equals(u.getHost()) && host != null
                        ? new URL(host + u.getFile()) : new URL(jdkHttps, u.toString());
                return proxy == null ? target.openConnection() : target.openConnection(proxy);
            }
        };
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? handler : null);
        } catch (Error alreadySet) {
            // another factory is in place; the app's https URLs then go out as written
        }
    }
}
