/*
 * Stand-in for the app's remote ad-settings service (ads/AdsApiClient), which cannot be reached
 * from here. It serves the two JSON answers from the plain files next to it, on this machine only.
 * Point the app at it with the system property ads.baseUrl = AdSettingsServer.baseUrl(server).
 */
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class AdSettingsServer {
    /** GET /more_apps.json answers more_apps.json; any other GET /NAME.json answers settings.json. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if ("GET".equals(exchange.getRequestMethod()) && path.endsWith(".json")) {
                body = read(path.endsWith("/more_apps.json") ? "more_apps.json" : "settings.json");
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The base URL (ending in "/") that ads.baseUrl takes for this server. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = AdSettingsServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            return buffer.toByteArray();
        }
    }

    /** Usage: AdSettingsServer PORT (0 picks a free port); prints the base URL. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(baseUrl(server));
    }
}
