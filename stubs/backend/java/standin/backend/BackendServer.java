// Stand-in for the app's backend: an HTTP server on 127.0.0.1 at the port of api.base_url, serving
// the API under api/ and its own pages and pictures (page/, img/, photo/, pay/).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Backend backend;

    private BackendServer() {
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts the server once; if the port is already bound, it is taken as running. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        String base = Backend.baseUrl();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-backend");
                t.setDaemon(true);
                return t;
            }));
            backend = new Backend(base);
            s.createContext("/", BackendServer::handle);
            s.start();
            server = s;
        } catch (BindException e) {
            // running already (another class loader or process)
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/api/")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                Object answer;
                try {
                    answer = backend.call(path.substring(5), parse(exchange.getRequestHeaders().getFirst("Content-Type"), body),
                            exchange.getRequestHeaders().getFirst("Authorization"));
                } catch (Exception e) {
                    answer = Backend.answer(500, e.toString(), null);
                }
                if (answer == null) {
                    send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/page/") && Backend.SETTINGS.getAsJsonObject("pages").has(path.substring(6))) {
                JsonObject page = Backend.SETTINGS.getAsJsonObject("pages").getAsJsonObject(path.substring(6));
                html(exchange, Backend.str(page, "title"), Backend.str(page, "text"));
            } else if (path.equals("/img/solid.png")) {
                int w = Math.min(2000, Integer.parseInt(query.get("w")));
                int h = Math.min(2000, Integer.parseInt(query.get("h")));
                Color color = new Color(Integer.parseInt(query.get("c"), 16));
                send(exchange, 200, "image/png", Photos.encode(Photos.solid(w, h, color), "png"));
            } else if (path.startsWith("/photo/") && backend.photos.containsKey(path.substring(7))) {
                send(exchange, 200, "image/jpeg", backend.photos.get(path.substring(7)));
            } else if (path.equals("/pay/wx") && backend.payRecord(query.get("outTradeNo")) != null) {
                Backend.PayRecord record = backend.payRecord(query.get("outTradeNo"));
                html(exchange, "微信支付", "订单 " + record.outTradeNo + "　金额 ¥" + record.money + "　"
                        + (Backend.isPaid(record.outTradeNo) ? "已支付" : "待支付"));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** JSON, form-encoded or multipart (text parts) bodies, as one JSON object. */
    private static JsonObject parse(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        JsonObject object = new JsonObject();
        if (type.startsWith("application/json")) {
            return body.length == 0 ? object : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
                if (m.find()) {
                    String value = part.substring(split + 4, part.length() - 2);
                    object.addProperty(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return object;
        }
        form(new String(body, StandardCharsets.UTF_8)).forEach(object::addProperty);
        return object;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void html(HttpExchange exchange, String title, String text) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
