/*
 * Stand-in for the shop backend, which can't be had here: a small working HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers every call of the shop API the app
 * makes, computing the answers from the seed data (shop-seed.json) and the carts it stores in
 * memory (ShopStore). Start it in a test with ShopServer.start(0) and point the app at baseUrl(),
 * or on its own: java stubs.server.ShopServer [port] (default 8080).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    /** Seed on the class path (stubs/server is a test resource root) ... */
    static final String SEED_RESOURCE = "/shop-seed.json";
    /** ... or, failing that, at this path from the working directory (the repository root). */
    static final String SEED_FILE = "stubs/server/shop-seed.json";
    static final int DEFAULT_PAGE_SIZE = 10;

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ShopStore store;

    private ShopServer(HttpServer server, ShopStore store) {
        this.server = server;
        this.store = store;
    }

    /** Starts a server with fresh data from the seed on 127.0.0.1:port (0 = a free port). */
    public static ShopServer start(int port) throws IOException {
        ShopStore store = new ShopStore(readSeed());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer shopServer = new ShopServer(http, store);
        http.createContext("/", shopServer::handle);
        http.start();
        return shopServer;
    }

    /** e.g. "http://127.0.0.1:8080/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer shopServer = start(port);
        System.out.println(shopServer.baseUrl());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path file = Paths.get(SEED_FILE);
        if (Files.exists(file)) return Files.readString(file, StandardCharsets.UTF_8);
        throw new IOException("shop seed not found: neither " + SEED_RESOURCE + " on the class path nor " + file.toAbsolutePath());
    }

    /** An answer: HTTP status and JSON body. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        return new Reply(status, ShopStore.state(status, message));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(500, "服务器错误: " + e);
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String needed;
        switch (path) {
            case "/shop/detail":
            case "/cart/list":
            case "/product/list":
            case "/product/sku":
            case "/shop/class":
                needed = "GET";
                break;
            case "/cart/add":
            case "/cart/clear":
                needed = "POST";
                break;
            default:
                return error(404, "接口不存在: " + path);
        }
        if (!needed.equals(method)) {
            return error(405, "请求方法应为 " + needed);
        }
        switch (path) {
            case "/shop/detail": {
                JsonObject detail = store.shopDetail(ShopStore.parseId(query.get("id")));
                return detail == null ? error(404, "店铺不存在") : ok(detail);
            }
            case "/cart/list": {
                JsonElement cart = store.cartOf(ShopStore.parseId(query.get("shopId")));
                return cart == null ? error(404, "店铺不存在") : ok(cart);
            }
            case "/cart/add": {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject request;
                try {
                    JsonElement parsed = JsonParser.parseString(body);
                    if (!parsed.isJsonObject()) return error(400, "请求体应为JSON对象");
                    request = parsed.getAsJsonObject();
                } catch (JsonParseException e) {
                    return error(400, "请求体不是有效的JSON");
                }
                JsonElement shopId = request.get("shopId");
                JsonElement data = request.get("data");
                if (data != null && !data.isJsonNull() && !data.isJsonArray()) return error(400, "data 应为数组");
                return ok(store.replaceCart(
                        shopId == null || shopId.isJsonNull() || !shopId.isJsonPrimitive() ? null : shopId.getAsString(),
                        data == null || data.isJsonNull() ? null : data.getAsJsonArray()));
            }
            case "/cart/clear":
                return ok(store.clearCart(ShopStore.parseId(query.get("shopId"))));
            case "/product/sku":
                return ok(store.skusOfProduct(ShopStore.parseId(query.get("productId"))));
            case "/product/list":
            case "/shop/class": {
                Integer page = pageNumber(query.get("page"), 1);
                Integer pageSize = pageNumber(query.get("pageSize"), DEFAULT_PAGE_SIZE);
                if (page == null) return error(400, "page 应为不小于1的整数");
                if (pageSize == null) return error(400, "pageSize 应为不小于1的整数");
                if (path.equals("/shop/class")) {
                    return ok(store.shopsOfClass(ShopStore.parseId(query.get("classId")), page, pageSize));
                }
                return ok(store.productsOfCategory(ShopStore.parseId(query.get("productCategoryId")),
                        query.get("receiveWay"), page, pageSize));
            }
            default:
                return error(404, "接口不存在: " + path);
        }
    }

    /** A page number or size: the default when absent, null when not a whole number of at least 1. */
    private static Integer pageNumber(String text, int byDefault) {
        if (text == null || text.isEmpty()) return byDefault;
        Integer n = ShopStore.parseId(text);
        return n == null || n < 1 ? null : n;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
