/*
 * Stand-in for the image search (the app's "Searching" server), not the real service: answers a search
 * with an HTML page whose "rg_meta notranslate" elements carry one JSON record each (ow, oh, st, id,
 * rid, tu, ou), taken from the catalogue stubs/data/search/catalogue.tsv: the entries whose title shares
 * a word with the query "q", in catalogue order, PAGE_SIZE a page, page "ijn" (from 0). It serves
 * the images too, over HTTPS as the real search does; the sizes are the catalogue's, the files are small
 * placeholders.
 *   GET /search?q=..&ijn=..        the results page
 *   GET /search/image/<file>       an image (the record's "ou"), on the HTTPS listener
 *   GET /search/thumb/<file>       its thumbnail (the record's "tu"; the same file), on the HTTPS listener
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ImageSearchStandIn {

    static final int PAGE_SIZE = 20;

    private ImageSearchStandIn() {}

    static void register(HttpServer server, HttpServer https, File data) {
        File root = new File(data, "search");
        String images = "https://127.0.0.1:" + https.getAddress().getPort() + "/";
        HttpHandler handler = exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/search/image/") || path.startsWith("/search/thumb/")) {
                StandInServer.serveFile(exchange, new File(root, "images"), path.substring("/search/image/".length()));
            } else {
                String query = param(exchange, "q");
                String page = param(exchange, "ijn");
                StandInServer.send(exchange, 200, "text/html; charset=utf-8",
                        page(root, query == null ? "" : query, page == null ? 0 : Integer.parseInt(page),
                                images));
            }
        };
        server.createContext("/search", handler);
        https.createContext("/search", handler);
    }

    private static String page(File root, String query, int page, String base) throws IOException {
        Set<String> words = words(query);
        List<String[]> found = new ArrayList<>();
        for (String line : Files.readAllLines(new File(root, "catalogue.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] entry = line.split("\t");
            Set<String> shared = words(entry[4]);
            shared.retainAll(words);
            if (!shared.isEmpty()) {
                found.add(entry);
            }
        }
        StringBuilder html = new StringBuilder("<!doctype html><html><body>\n");
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            String[] entry = found.get(i);
            String json = "{\"id\":" + StickerApiStandIn.quote(entry[0])
                    + ",\"rid\":" + StickerApiStandIn.quote("r" + entry[0])
                    + ",\"ow\":" + entry[2] + ",\"oh\":" + entry[3]
                    + ",\"st\":" + StickerApiStandIn.quote(entry[4])
                    + ",\"tu\":" + StickerApiStandIn.quote(base + "search/thumb/" + entry[1])
                    + ",\"ou\":" + StickerApiStandIn.quote(base + "search/image/" + entry[1]) + "}";
            html.append("<div class=\"rg_meta notranslate\">")
                    .append(json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</div>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    private static Set<String> words(String text) {
        return new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")));
    }

    private static String param(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
