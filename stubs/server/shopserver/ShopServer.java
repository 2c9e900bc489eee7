/*
 * Stand-in for the shop's server, which can't be had here: one in-process HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1 that answers, by path, every endpoint the app calls, from
 * an in-memory store seeded from the data files beside it (stubs/server-data). start() points the
 * app's NoHttp stand-in at it through the "shop.server" system property.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ShopServer {
    /** Answers one request. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A part of the server: seeds its tables and registers its endpoints. */
    public interface Area {
        void register(ShopServer server);
    }

    private static ShopServer shared;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final List<Area> areas = new ArrayList<>();
    private final HttpServer http;
    public final Store store = new Store();

    private ShopServer(int port) throws Exception {
        areas.add(new CoreApi());
        areas.add(new WalletApi());
        areas.add(new StoreApi());
        areas.add(new LoginApi());
        areas.add(new OrderApi());
        areas.add(new LifeApi());
        areas.add(new CatalogApi());
        areas.add(new ProductApi());
        areas.add(new SocialApi());
        areas.add(new MineApi());
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts a server on the given port (0: a free one) and points the app at it. */
    public static ShopServer start(int port) throws Exception {
        ShopServer server = new ShopServer(port);
        System.setProperty("shop.server", server.address());
        return server;
    }

    /** The one server of this class loader, started on first use, with its store seeded anew. */
    public static synchronized ShopServer shared() throws Exception {
        if (shared == null) {
            shared = start(0);
        } else {
            shared.reset();
            System.setProperty("shop.server", shared.address());
        }
        return shared;
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Empties the store and the call log and seeds every area again. */
    public synchronized void reset() {
        store.clear();
        calls.clear();
        endpoints.clear();
        for (Area area : areas) {
            area.register(this);
        }
    }

    /** Registers an endpoint under its path, for example "api/bank/userBank"; case is ignored. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(key(path), endpoint);
    }

    /** The requests received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request received on a path, or null. */
    public Call lastCall(String path) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(key(path))) {
                return all.get(i);
            }
        }
        return null;
    }

    private static String key(String path) {
        String p = path.toLowerCase();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] requestBody = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(requestBody, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else {
                parseForm(new String(requestBody, StandardCharsets.UTF_8), params);
            }
            Call call = new Call(this, key(exchange.getRequestURI().getPath()), params);
            call.files.putAll(files);
            calls.add(call);
            Endpoint endpoint = endpoints.get(call.path);
            Object reply;
            int status = 200;
            if (endpoint == null) {
                status = 404;
                reply = Call.fail(404, "no such endpoint: " + call.path);
            } else {
                synchronized (this) {
                    reply = endpoint.handle(call);
                }
            }
            String body = gson.toJson(reply);
            System.out.println("[shop server] /" + call.path + " " + params + " -> " + abbreviate(body));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] bytes = gson.toJson(Call.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, bytes.length);
                exchange.getResponseBody().write(bytes);
            } catch (Exception ignored) {
                // the client went away
            }
            exchange.close();
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    private static void parseForm(String form, Map<String, String> into) throws Exception {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    /** Text parts go to params; a part with a filename goes to files (and its name to params). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("name=\"")) {
                continue;
            }
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                files.put(name, bytes);
                params.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Starts the server alone, on the port given (default 8089), until the process is ended. */
    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("shop server at " + server.address());
    }
}
