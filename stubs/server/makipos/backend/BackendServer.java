// Stands in for the app's backend (the hosts behind ApiFactory's five base URLs): a small HTTP server on this
// machine that keeps what the app sends in memory and answers from it. Started from seed.json.
package makipos.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every base URL of the app points at this one server. Sign-in, logout, terminals, device checks, sales, cash
 * boxes and expense summaries have their own handlers; every other path is served by {@link Store} as plain
 * collections (list / get / create / update / delete, an action after the id updates the item).
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private HttpServer server;

    public BackendServer(Store store) {
        this.store = store;
    }

    public BackendServer() throws IOException {
        this(Store.fromSeed(readSeed()));
    }

    /** The seed is read from -Dmakipos.backend.seed, else stubs/server/seed.json, else the class path. */
    static String readSeed() throws IOException {
        String prop = System.getProperty("makipos.backend.seed");
        Path path = Paths.get(prop != null ? prop : "stubs/server/seed.json");
        if (Files.exists(path)) {
            return Files.readString(path);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found: " + path.toAbsolutePath());
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Listens on 127.0.0.1; port 0 takes a free port. Returns the base URL the app's setting takes. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        store.baseUrl = url();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public Store store() {
        return store;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonElement body = JsonNull.INSTANCE;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (type == null || type.contains("json"))) {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            synchronized (store) {
                reply = store.serve(ex.getRequestMethod(), path, query, body, token);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        byte[] out = reply.file != null ? reply.file
                : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.file != null ? reply.type : "application/json; charset=utf-8");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        }
        ex.close();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A status and a JSON body. */
    public static final class Reply {
        final int status;
        final JsonElement body;

        /** A file's bytes and their content type, answered instead of a JSON body. */
        byte[] file;
        String type;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply file(byte[] bytes, String type) {
            Reply r = new Reply(200, null);
            r.file = bytes;
            r.type = type;
            return r;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply ok(Number n) {
            return new Reply(200, new JsonPrimitive(n));
        }

        /** The error body the app reads: code, message and, for a previous connection, infoData. */
        static Reply error(int status, String message, Object infoData) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.addProperty("message", message);
            o.add("infoData", infoData instanceof JsonElement ? (JsonElement) infoData
                    : infoData == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(infoData)));
            return new Reply(status, o);
        }
    }

    /** Usage: BackendServer [port] (0 or none = a free port). Prints the base URL, runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = new BackendServer();
        String url = backend.start(port);
        System.out.println("makipos backend stand-in: " + url);
        System.out.println("app setting: -Dmakipos.backend.url=" + url);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }
}
