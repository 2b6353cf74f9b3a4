// Stands in for the app's own backend, which can't be had here: one request as the server reads it.
package com.fenvador.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.renren.android.lib.net.utils.Md5;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The params of a request, from its query and its body (JSON object, form or multipart), each as
 * the text the app signed; and the files of a multipart body.
 */
public class StubRequest {

    /** A file part of a multipart body. */
    public static class Part {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Part(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    /**
     * The array params of a JSON body as String.valueOf(list) writes them ("[a, b]"): a caller
     * that signs a list itself, rather than its JSON text, signed this form.
     */
    final Map<String, String> listForms = new LinkedHashMap<>();
    /** The caller's session, set for session routes. */
    ServerState.Session session;

    private StubRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public ServerState.Session session() {
        return session;
    }

    public String param(String name) {
        return params.get(name);
    }

    public long longParam(String name, long fallback) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The elements of an array param (a JSON array, or one value), as text; empty when absent. */
    public List<String> listParam(String name) {
        List<String> list = new ArrayList<>();
        String value = params.get(name);
        if (value == null) {
            return list;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(value);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json != null && json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
        } else {
            list.add(value);
        }
        return list;
    }

    /**
     * MD5 of the sorted "key=value" pairs but "sig" (values cut to 50 characters), then the secret.
     */
    public String signature(String secret) {
        return signature(secret, Collections.emptyMap());
    }

    /** The signature with the array params in their list form. */
    String listSignature(String secret) {
        return signature(secret, listForms);
    }

    private String signature(String secret, Map<String, String> replaced) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!entry.getKey().equals("sig")) {
                String value = replaced.getOrDefault(entry.getKey(), entry.getValue());
                pairs.add(entry.getKey() + "=" + (value.length() > 50 ? value.substring(0, 50) : value));
            }
        }
        Collections.sort(pairs);
        return Md5.toMD5(String.join("", pairs) + secret);
    }

    static StubRequest parse(StubServer.Exchange exchange) {
        StubRequest request = new StubRequest(exchange.method, exchange.path);
        request.addPairs(exchange.rawQuery);
        byte[] body = exchange.body;
        String type = exchange.contentType;
        if (body.length == 0 || type == null) {
            return request;
        }
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                    if (value.isJsonArray()) {
                        List<String> elements = new ArrayList<>();
                        for (JsonElement element : value.getAsJsonArray()) {
                            elements.add(element.isJsonPrimitive() ? element.getAsString() : element.toString());
                        }
                        request.listForms.put(entry.getKey(), "[" + String.join(", ", elements) + "]");
                    }
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            request.addPairs(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            request.addParts(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return request;
    }

    private void addPairs(String encoded) {
        if (encoded == null) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return text;
        }
    }

    private void addParts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String field = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                files.add(new Part(field, fileName, content));
            } else if (field != null) {
                params.put(field, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
