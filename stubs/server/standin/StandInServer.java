/*
 * Stand-in for the app's outside servers (remote config, sticker pack API, image search), not the real
 * services: one local HTTP server (the JDK's own) that answers from the data kept in stubs/data.
 * Run: javac -d target/standin stubs/server/standin/*.java && java -cp target/standin standin.StandInServer [port]
 * (default 8089), or StandInServer.start(port, dataDir) in a test.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8089;

    private StandInServer() {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        start(port, data);
        System.out.println("stand-in servers on http://127.0.0.1:" + port + "/ from " + data.getAbsolutePath());
    }

    /** Starts every stand-in on one loopback port; the caller stops it with {@code server.stop(0)}. */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // each stand-in registers its own paths here
        ConfigStandIn.register(server, data);
        StickerApiStandIn.register(server, data);
        ImageSearchStandIn.register(server, data);
        server.start();
        return server;
    }

    /** Base address of the stand-ins as the config file names it; the host header keeps the reply on this machine. */
    public static String base(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
