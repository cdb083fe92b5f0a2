// Stand-in for the app's gateway (com.up.thumbs.network.ApiService), which can't be had here: a small
// in-memory HTTP server on 127.0.0.1 answering every endpoint as POST /api/<path> with {code, msg, data}.
package com.up.thumbs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    /**
     * Settings a test or run may change: the ad source app/settings answers, the pay method order/pay offers,
     * whether an empty list is answered as null data.
     */
    public volatile int adSource = 1;
    public volatile String payMethod = "RazorPay";
    public volatile boolean emptyListAsNull;

    private final HttpServer server;
    private final Gateway gateway = new Gateway(this);
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized String lastCode(String mobile) {
        return gateway.codes.get(mobile);
    }

    /** Marks an order whose payment was started (order number or id) paid, and delivers it, as a payment notice would. */
    public synchronized boolean markPaid(String orderNo) {
        return gateway.markPaid(orderNo);
    }

    public synchronized int tracked(int eventId) {
        return gateway.tracks.getOrDefault(eventId, 0);
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + b.baseUrl());
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        Req r = null;
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new Fail(405, "POST only");
            r = new Req(ex);
            Object data;
            synchronized (this) {
                data = gateway.handle(ex.getRequestURI().getPath().substring("/api/".length()), r);
            }
            out.put("code", 0);
            out.put("msg", "success");
            out.put("data", emptyListAsNull && data instanceof List && ((List<?>) data).isEmpty() ? null : data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            out.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500);
            out.put("msg", "Server error: " + e);
            out.put("data", null);
        }
        if (r != null && r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        String type;
        synchronized (this) {
            body = gateway.files.get(name);
            type = gateway.fileTypes.get(name);
        }
        if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type == null ? "application/octet-stream" : type, body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A failing answer: a non-zero code with its message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, the uploaded file part if any, the SESSION cookie. */
    static final class Req {
        final Map<String, String> form = new HashMap<>();
        String token, fileName, fileType, setCookie;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) for (String c : cookies) for (String kv : c.split(";"))
                if (kv.trim().startsWith("SESSION=")) token = kv.trim().substring(8);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) multipart(body, b.group(1));
            else for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, Arrays.copyOfRange(next, 2, next.length), 0);
            while (pos >= 0) {
                int start = pos + next.length;
                if (start > body.length || body[start - 2] == '-') return;
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = head < 0 ? -1 : indexOf(body, next, head + 4);
                if (end < 0) return;
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, end);
                String fname = attr(headers, "filename"), name = attr(headers, "(?<![a-z])name");
                if (fname != null) {
                    fileName = fname;
                    file = content;
                    Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                    fileType = t.find() ? t.group(1) : null;
                } else if (name != null) form.put(name, new String(content, StandardCharsets.UTF_8));
                pos = end + 2;
            }
        }

        private static String attr(String headers, String key) {
            Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A required field, trimmed. */
        String str(String key) {
            String v = opt(key);
            if (v.isEmpty()) throw new Fail(400, key + " is required");
            return v;
        }

        String opt(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad " + key);
            }
        }

        int num(String key, int def) {
            return opt(key).isEmpty() ? def : num(key);
        }
    }
}
