/*
 * Stand-in for the app's outside servers (remote config, sticker pack API, image search), not the real
 * services: one local HTTP server (the JDK's own) that answers from the data kept in stubs/data, and an
 * HTTPS listener on a second loopback port for the image search's images, as the real search serves them.
 * Run: javac -d target/standin stubs/server/standin/*.java && java -cp target/standin standin.StandInServer [port]
 * (default 8089), or StandInServer.start(port, dataDir) in a test.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8089;

    private static final char[] STORE_PASSWORD = "standin".toCharArray();

    private static SSLContext tls;
    private static HttpsServer https;

    private StandInServer() {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        start(port, data);
        System.out.println("stand-in servers on http://127.0.0.1:" + port + "/ from " + data.getAbsolutePath());
    }

    /**
     * Starts every stand-in on one loopback port; the caller stops it with {@code server.stop(0)}. The
     * HTTPS listener of the search's images takes a free port and stays until the next start.
     */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        if (https != null) {
            https.stop(0);
        }
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        SSLContext context = tls();
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        // set at every start: a copy of this class in another class loader may have set its own
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // each stand-in registers its own paths here
        ConfigStandIn.register(server, data);
        StickerApiStandIn.register(server, data);
        ImageSearchStandIn.register(server, https, data);
        server.start();
        https.start();
        return server;
    }

    /**
     * A self-signed certificate for 127.0.0.1, made once by the JDK's keytool under target/, that start()
     * makes this JVM's default TLS trust: the stand-in for a certificate that a phone trusts.
     */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) {
            return tls;
        }
        File store = new File("target/standin-tls.p12");
        store.delete();
        store.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-validity", "30", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(STORE_PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, STORE_PASSWORD);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, STORE_PASSWORD);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            tls = context;
            return tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Base address of the stand-ins as the config file names it: the loopback port that took the request. */
    public static String base(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    /** Serves the file at the relative path under {@code dir}, or 404 for one that is missing or outside it. */
    static void serveFile(HttpExchange exchange, File dir, String relative) throws IOException {
        File file = new File(dir, relative);
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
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
