// Replacement for the maker's app-list server, which can't be had: it answers the exit screen's
// POST from catalogue.json beside this file and serves the icon files that the catalogue names.
// The host that UrlConfig builds is mapped to this machine by the hosts file in stubs/.
package applist;

import app.recovery.backup.core.ui.model.UrlConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AppListServer {
    public static final Path DIR = Paths.get(System.getProperty("applist.dir", "stubs/applist"));

    private AppListServer() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AppListServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String listPath = "/" + UrlConfig.folder + "/" + UrlConfig.subFolder + "/" + UrlConfig.endpoint;
        if (path.equals(listPath) && "POST".equals(exchange.getRequestMethod())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The app names itself in "packagename"; a request without it is refused.
            if (!URLDecoder.decode(form, StandardCharsets.UTF_8).contains("packagename=")) {
                send(exchange, 400, "text/plain", "packagename missing".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json", Files.readAllBytes(DIR.resolve("catalogue.json")));
            return;
        }
        Path icon = DIR.resolve("icons").resolve(Paths.get(path).getFileName().toString());
        if (path.startsWith("/icons/") && Files.isRegularFile(icon)) {
            send(exchange, 200, "image/png", Files.readAllBytes(icon));
            return;
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
