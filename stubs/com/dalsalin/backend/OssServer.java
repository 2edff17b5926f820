// Replacement for Aliyun OSS, which can't be had: keeps the objects the OSS SDK uploads in memory and serves them back,
// over HTTP and over TLS with the certificate of oss-tls.p12 beside it (the test JVM's key and trust store, pom.xml).
package com.dalsalin.backend;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * Listens at the endpoint the app is given (setting oss.endpoint, an address of this machine). The SDK puts an object
 * at //key on such an address (a request path the JDK's HTTP server refuses, hence this plain HTTP/1.1 server) and
 * hands out http://host/key as the object's public URL (without the endpoint's port), where GET (and HEAD) serve it.
 * The app hands that URL on as https://host/key, so the objects are served over TLS on port 443 of the address too.
 */
public final class OssServer {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>(); // key -> content
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final List<ServerSocket> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    /** Starts at the endpoint's address and port (80 if none), and at 443 for TLS; null if it can't listen there. */
    public static OssServer start(String endpoint) {
        OssServer s = new OssServer();
        try {
            URI uri = URI.create(endpoint);
            InetAddress host = InetAddress.getByName(uri.getHost());
            s.listen(new ServerSocket(uri.getPort() < 0 ? 80 : uri.getPort(), 50, host));
            s.listen(SSLServerSocketFactory.getDefault().createServerSocket(443, 50, host));
        } catch (IOException | RuntimeException e) {
            System.err.println("OSS replacement not started at " + endpoint + ": " + e);
            s.stop();
            return null;
        }
        return s;
    }

    private void listen(ServerSocket server) {
        servers.add(server);
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException e) { return; }
            }
        });
    }

    public void stop() {
        for (ServerSocket server : servers) {
            try {
                server.close();
            } catch (IOException ignored) { }
        }
        pool.shutdownNow();
    }

    /** The content kept for an object's public URL, or null. */
    public byte[] object(String url) {
        return objects.get(key(URI.create(url).getRawPath()));
    }

    private static String key(String rawPath) {
        return URLDecoder.decode(rawPath.replaceAll("^/+", ""), StandardCharsets.UTF_8);
    }

    /** One request per connection: PUT keeps the body under the path's key, GET / HEAD answer it. */
    private void serve(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h; !(h = readLine(in)).isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String method = line[0], key = key(line.length > 1 ? line[1].replaceAll("\\?.*", "") : "/");
            int code = 200;
            byte[] data = new byte[0];
            String extra = "";
            if (method.equals("PUT") && !key.isEmpty()) {
                objects.put(key, body);
                types.put(key, headers.getOrDefault("content-type", "application/octet-stream"));
                extra = "ETag: \"" + md5(body) + "\"\r\n";
            } else if (objects.containsKey(key)) {
                data = method.equals("HEAD") ? data : objects.get(key);
                extra = "Content-Type: " + types.get(key) + "\r\n";
            } else {
                code = 404;
                data = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does"
                        + " not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8);
                extra = "Content-Type: application/xml\r\n";
            }
            out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\n" + extra + "x-oss-request-id: "
                    + UUID.randomUUID().toString().replace("-", "") + "\r\nContent-Length: " + data.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(data);
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch; (ch = in.read()) >= 0 && ch != '\n'; ) if (ch != '\r') b.append((char) ch);
        return b.toString();
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
}
