// Replacement for Aliyun OSS, which can't be had: keeps the objects the OSS SDK uploads in memory and serves them back.
package com.dalsalin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;

/**
 * Listens at the endpoint the app is given (setting oss.endpoint, an address of this machine). The SDK puts an object
 * path-style at /bucket/key (signed "OSS id:signature") and, the address being no OSS domain, hands out
 * http://host/key as the object's public URL: GET answers both forms.
 */
public final class OssServer {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>(); // "bucket/key" -> content
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    /** Starts at the endpoint's address and port (80 if none); null if it can't listen there. */
    public static OssServer start(String endpoint) {
        OssServer s = new OssServer();
        try {
            URI uri = URI.create(endpoint);
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()),
                    uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        } catch (IOException | RuntimeException e) {
            System.err.println("OSS replacement not started at " + endpoint + ": " + e);
            return null;
        }
        s.pool = Executors.newCachedThreadPool();
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::exchange);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The content kept for a public object URL (http://host/key or http://host/bucket/key), or null. */
    public byte[] object(String url) {
        String key = find(URI.create(url).getPath().substring(1));
        return key == null ? null : objects.get(key);
    }

    /** The stored path for "key", or for "key" stored path-style as "bucket/key". */
    private String find(String path) {
        if (objects.containsKey(path)) return path;
        for (String k : objects.keySet()) if (k.substring(k.indexOf('/') + 1).equals(path)) return k;
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).substring(1);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        int code = 200;
        byte[] out = new byte[0];
        String auth = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Authorization"), "");
        if (ex.getRequestMethod().equals("PUT")) {
            if (!auth.startsWith("OSS ") || path.isEmpty()) {
                code = 403;
                out = error("AccessDenied", "The request is not signed or names no object.");
            } else {
                objects.put(path, body);
                types.put(path, Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "application/octet-stream"));
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            }
        } else {
            String key = find(path);
            if (key == null) {
                code = 404;
                out = error("NoSuchKey", "The specified key does not exist.");
            } else {
                out = ex.getRequestMethod().equals("HEAD") ? new byte[0] : objects.get(key);
                ex.getResponseHeaders().set("Content-Type", types.get(key));
            }
        }
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(String code, String msg) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
}
