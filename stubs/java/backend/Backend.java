/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server over a data dir.
 * POST /<path> answers the JSON envelope stored in <data dir>/<path>.json, or a not-ok envelope
 * naming the path when there is none; GET /<path> serves the plain file <data dir>/<path>.
 * Each request is printed with its form fields. It holds no data of its own.
 * Run: java backend.Backend <data dir> [port]; the app is pointed at it with -Delnora.backend=http://127.0.0.1:<port>
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    /** errCode of the envelope answered for a path that has no data */
    public static final int NO_DATA = 404;

    private final File dataDir;
    private final HttpServer server;
    private PrintStream log = System.out;

    public Backend(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java backend.Backend <data dir> [port]");
            System.exit(2);
        }
        Backend backend = new Backend(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("backend on " + backend.url() + " serving " + backend.dataDir);
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** base URL for the app's setting, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public Backend setLog(PrintStream log) {
        this.log = log;
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(exchange.getRequestMethod())) {
                log.println("[backend] POST " + path + " " + describe(type, body));
                File file = resolve(path + ".json");
                if (file != null && file.isFile()) {
                    send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
                } else {
                    String json = "{\"errCode\":" + NO_DATA + ",\"message\":\"no data for " + path.replace("\"", "") + "\",\"attachment\":null}";
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                File file = resolve(path);
                log.println("[backend] " + exchange.getRequestMethod() + " " + path + (file != null && file.isFile() ? "" : " (not found)"));
                if (file != null && file.isFile()) {
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    send(exchange, 200, mime != null ? mime : "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** the file under the data dir for a request path, or null when the path leaves the dir */
    private File resolve(String path) throws IOException {
        File file = new File(dataDir, path).getCanonicalFile();
        return file.toPath().startsWith(dataDir.toPath()) ? file : null;
    }

    /** form fields of a urlencoded body; other bodies by type and size */
    static String describe(String type, byte[] body) {
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            return parseForm(new String(body, StandardCharsets.UTF_8)).toString();
        }
        return body.length == 0 ? "" : "(" + type + ", " + body.length + " bytes)";
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
