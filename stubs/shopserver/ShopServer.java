// Part of the shop server stand-in: the app's servers (*.example hosts) do not exist, so this small
// HTTP server on 127.0.0.1 answers every endpoint from an in-memory state seeded from seed.json, and
// every picture path (.png/.jpg) with one plain placeholder picture of a single colour.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** Routes each request on the last two path segments ("login/login"), whatever the host or the path before. */
public final class ShopServer {

    /** An endpoint: gets the request (params, headers, state, token user) and returns the reply. */
    public interface Handler {
        Reply handle(Req r);
    }

    /** The placeholder every picture path answers: 390 x 600 of one colour, as PNG. */
    private static final byte[] PICTURE = placeholder();

    private final Map<String, Handler> routes = new HashMap<>();
    private final State state = new State();
    private HttpServer http;

    private ShopServer() {
        HomeRoutes.register(this);
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        MeRoutes.register(this);
        TaskRoutes.register(this);
    }

    /** Starts a server with a fresh state on a free port of 127.0.0.1. */
    public static ShopServer start() throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    /** Registers an endpoint open to anyone. */
    public void on(String route, Handler h) {
        if (routes.put(route, h) != null) throw new IllegalStateException("route registered twice: " + route);
    }

    /** Registers an endpoint that needs a current SDB-Authorization token; r.user is its owner, else 1005. */
    public void authed(String route, Handler h) {
        on(route, r -> r.user == null ? Reply.tokenRefused() : h.handle(r));
    }

    private void serve(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().matches(".*\\.(png|jpg)")) {
            send(ex, 200, "image/png", PICTURE);
            return;
        }
        String[] seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        String route = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
        Handler h = routes.get(route);
        int status = 200;
        String body;
        if (h == null) {
            status = 404;
            body = "no route " + route;
        } else {
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            try {
                synchronized (state) {
                    Req r = new Req(params, ex.getRequestHeaders(), state);
                    body = JSON.toJSONString(h.handle(r).envelope(), SerializerFeature.DisableCircularReferenceDetect);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = route + ": " + e;
            }
        }
        send(ex, status, (status == 200 ? "application/json" : "text/plain") + ";charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(390, 600, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0xF2B8A8);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
