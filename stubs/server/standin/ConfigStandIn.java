/*
 * Stand-in for the remote config server: GET /config/<package name> answers the config file kept for
 * that package in stubs/data/config/<package name>.json, with "{base}" replaced by this server's own
 * address (so MainBaseUrl, Searching and the creatives point back here); 404 for a package it doesn't
 * know. GET /creatives/<file> serves the custom creatives' images.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ConfigStandIn {
    private ConfigStandIn() {}

    static void register(HttpServer server, File data) {
        File configs = new File(data, "config");
        server.createContext("/config/", exchange -> answerConfig(exchange, configs));
        server.createContext("/creatives/", exchange -> StandInServer.serveFile(exchange, new File(configs, "creatives"),
                exchange.getRequestURI().getPath().substring("/creatives/".length())));
    }

    private static void answerConfig(HttpExchange exchange, File configs) throws IOException {
        String packageName = exchange.getRequestURI().getPath().substring("/config/".length());
        File file = new File(configs, packageName + ".json");
        if (packageName.contains("/") || !file.isFile()) {
            StandInServer.send(exchange, 404, "application/json", "{\"status\":0,\"message\":\"unknown package\"}");
            return;
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        StandInServer.send(exchange, 200, "application/json", json.replace("{base}", StandInServer.base(exchange)));
    }
}
