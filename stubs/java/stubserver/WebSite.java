/*
 * Part of the backend stand-in (see Backend): the web side of the app's servers, served over HTTP
 * and HTTPS alike and routed by the Host header. It holds the splash ad that web/getad.php
 * answers (its picture is a plain PNG drawn here, its link a small page), and the short policy and
 * agreement pages the login screens open.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class WebSite implements HttpHandler {

    static final String API_HOST = "api.carservice.example";
    static final String RIDE_HOST = "api.rideservice.example";

    private static final Pattern AD_FILE = Pattern.compile("/web/ad/(\\d+)\\.(png|html)");

    static final class Ad {
        final int id;
        final String title;
        final Color colour;
        final int duration;
        int shown;
        byte[] png;

        Ad(int id, String title, Color colour, int duration) {
            this.id = id;
            this.title = title;
            this.colour = colour;
            this.duration = duration;
        }
    }

    /**
     * An answer to a request on a registered path, from its query and form parameters together:
     * a byte[] goes out as a file, a String as a page, anything else as JSON; null is a 404.
     */
    interface Route {
        Object answer(String host, Map<String, String> params) throws Exception;
    }

    private final String scheme;
    private final List<Ad> ads;
    private final Map<String, Route> routes;

    WebSite(String scheme, List<Ad> ads, Map<String, Route> routes) {
        this.scheme = scheme;
        this.ads = ads;
        this.routes = routes;
    }

    /** The key a route is registered under: the path, and the xtarget and type it answers, if any. */
    static String key(String path, String xtarget, String type) {
        return path + "|" + (xtarget == null ? "" : xtarget) + "|" + (type == null ? "" : type);
    }

    private Route routeFor(String path, Map<String, String> params) {
        String xtarget = params.get("xtarget");
        Route route = routes.get(key(path, xtarget, params.get("type")));
        if (route == null) {
            route = routes.get(key(path, xtarget, null));
        }
        return route != null ? route : routes.get(key(path, null, null));
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
                parse(new String(body.toByteArray(), StandardCharsets.UTF_8), params);
            }
        }
        return params;
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!name.isEmpty()) {
                into.put(name, value);
            }
        }
    }

    static List<Ad> defaultAds() {
        List<Ad> ads = new ArrayList<>();
        ads.add(new Ad(1, "Stand-in ad", new Color(0x2E, 0x7D, 0x32), 3));
        return ads;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status;
        try {
            Map<String, String> params = params(exchange);
            Route route = routeFor(path, params);
            if (route != null) {
                Object answer = route.answer(host, params);
                if (answer == null) {
                    status = notFound(exchange);
                } else if (answer instanceof byte[]) {
                    status = send(exchange, 200, "application/octet-stream", (byte[]) answer);
                } else if (answer instanceof String) {
                    status = send(exchange, 200, "text/html; charset=utf-8", bytes((String) answer));
                } else {
                    status = send(exchange, 200, "application/json; charset=utf-8", bytes(new Gson().toJson(answer)));
                }
            } else if (!"GET".equals(method) && !"HEAD".equals(method)) {
                status = send(exchange, 405, "text/plain; charset=utf-8", bytes("method not allowed\n"));
            } else {
                status = route(exchange, hostHeader, host, path);
            }
        } catch (Exception e) {
            status = send(exchange, 500, "text/plain; charset=utf-8", bytes(e + "\n"));
        }
        Backend.log(scheme, method + " " + host + exchange.getRequestURI() + " -> " + status);
    }

    private int route(HttpExchange exchange, String hostHeader, String host, String path) throws IOException {
        if (API_HOST.equals(host) && "/web/getad.php".equals(path)) {
            return send(exchange, 200, "application/json; charset=utf-8", bytes(adAnswer(hostHeader).toString()));
        }
        Matcher adFile = AD_FILE.matcher(path);
        if (API_HOST.equals(host) && adFile.matches()) {
            Ad ad = findAd(Integer.parseInt(adFile.group(1)));
            if (ad == null) {
                return notFound(exchange);
            }
            if ("png".equals(adFile.group(2))) {
                return send(exchange, 200, "image/png", picture(ad));
            }
            return send(exchange, 200, "text/html; charset=utf-8", bytes(page(ad.title,
                    "This ad is held by the stand-in server. It has been shown " + ad.shown + " time(s).")));
        }
        if (API_HOST.equals(host) || RIDE_HOST.equals(host)) {
            if ("/web/privacypolicy.html".equals(path)) {
                return send(exchange, 200, "text/html; charset=utf-8", bytes(page("隐私政策 (Privacy policy)",
                        "This is the stand-in server's privacy policy page for " + host + ". It keeps the"
                                + " accounts it is given in memory only, and sends nothing anywhere.")));
            }
            if ("/web/agreement.html".equals(path)) {
                return send(exchange, 200, "text/html; charset=utf-8", bytes(page("用户协议 (User agreement)",
                        "This is the stand-in server's user agreement page for " + host + ". It stands in"
                                + " for the real service's terms, which are not available here.")));
            }
        }
        return notFound(exchange);
    }

    private JsonObject adAnswer(String hostHeader) {
        JsonObject answer = new JsonObject();
        Ad ad;
        synchronized (ads) {
            ad = ads.isEmpty() ? null : ads.get(0);
            if (ad != null) {
                ad.shown++;
            }
        }
        if (ad == null) {
            answer.addProperty("status", 0);
            answer.addProperty("msg", "no ad");
            return answer;
        }
        String base = scheme + "://" + (hostHeader == null ? API_HOST : hostHeader) + "/web/ad/" + ad.id;
        answer.addProperty("status", 1);
        answer.addProperty("msg", "ok");
        answer.addProperty("adimgurl", base + ".png");
        answer.addProperty("gourl", base + ".html");
        answer.addProperty("duration", ad.duration);
        return answer;
    }

    private Ad findAd(int id) {
        synchronized (ads) {
            for (Ad ad : ads) {
                if (ad.id == id) {
                    return ad;
                }
            }
        }
        return null;
    }

    /** The ad's picture: its colour, nothing else, 360 x 640 pixels. */
    private static byte[] picture(Ad ad) throws IOException {
        synchronized (ad) {
            if (ad.png == null) {
                BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(ad.colour);
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                ad.png = out.toByteArray();
            }
            return ad.png;
        }
    }

    private static String page(String heading, String text) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(heading) + "</title></head>\n"
                + "<body><h1>" + escape(heading) + "</h1>\n<p>" + escape(text) + "</p></body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private int notFound(HttpExchange exchange) throws IOException {
        return send(exchange, 404, "text/plain; charset=utf-8", bytes("not found\n"));
    }

    private static int send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
        exchange.close();
        return status;
    }
}
