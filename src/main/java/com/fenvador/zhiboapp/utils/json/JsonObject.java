/*
 * Holds the members of a JSON object in a LinkedHashMap, so toJsonString writes them in first-put
 * order. Its typed getters are lenient: they convert between text, numbers and booleans instead of
 * throwing. Values enter through put, which converts them with JsonValue.of, and JsonParser builds
 * instances the same way.
 */
package com.fenvador.zhiboapp.utils.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: its keys in the order they were put, each with a JsonValue. A getter of a missing
 * key, or of a value of another kind, gives null (objects, arrays, text) or the default (numbers,
 * booleans); text that holds a number counts as that number.
 */
public class JsonObject extends JsonValue {
    /**
     * Putting an existing key again replaces its value but keeps its original position, as
     * LinkedHashMap does.
     */
    private final Map<String, JsonValue> values = new LinkedHashMap<>();

    /**
     * Puts the value under key: a JsonValue as it is, a Number or Boolean as a JSON number or
     * boolean, null as JSON null, anything else as its text.
     */
    public JsonObject put(String key, Object value) {
        values.put(key, JsonValue.of(value));
        return this;
    }

    public JsonValue getJsonValue(String key) {
        // Returns JsonNull for an explicit null and null for a missing key, so the two cases stay
        // apart here.
        return values.get(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public JsonValue remove(String key) {
        return values.remove(key);
    }

    public int size() {
        return values.size();
    }

    public String[] getKeys() {
        // Returns a new array in insertion order; changing it does not change the object.
        return values.keySet().toArray(new String[0]);
    }

    /**
     * @return the text under key: a plain value as its text, an object or array as JSON, null
     * when the key is missing or holds null
     */
    public String getString(String key) {
        JsonValue value = values.get(key);
        if (value == null || value instanceof JsonNull) {
            return null;
        } else if (value instanceof JsonString) {
            return ((JsonString) value).value;
        }
        // Numbers, booleans, objects and arrays come back as their JSON text; for example, a
        // JsonNum holding 3.0 gives "3" and a JsonBool gives "true".
        return value.toJsonString();
    }

    /**
     * @return the text under key as UTF-8 bytes (a prepared request body), or null
     */
    public byte[] getBytes(String key) {
        String value = getString(key);
        return value == null ? null : value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public long getNum(String key) {
        return getNum(key, 0L);
    }

    /**
     * @return the number under key as a whole number, or defaultValue
     */
    public long getNum(String key, long defaultValue) {
        JsonValue value = values.get(key);
        if (value instanceof JsonNum) {
            // longValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            return ((JsonNum) value).value.longValue();
        } else if (value instanceof JsonBool) {
            return ((JsonBool) value).value ? 1 : 0;
        } else if (value instanceof JsonString) {
            try {
                // Text is trimmed, parsed as a double and then truncated, so " 12.7 " gives 12;
                // text that is not a number gives defaultValue.
                return (long) Double.parseDouble(((JsonString) value).value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * True for a JsonBool true, for text equal to "true" in any case, or for anything getNum reads
     * as non-zero. So "1" and 5 are true, while "false", "abc", 0.5 (truncated to 0) and a missing
     * key are false.
     */
    public boolean getBool(String key) {
        JsonValue value = values.get(key);
        if (value instanceof JsonBool) {
            return ((JsonBool) value).value;
        }
        if (value instanceof JsonString && Boolean.parseBoolean(((JsonString) value).value)) {
            return true;
        }
        return getNum(key, 0) != 0;
    }

    public JsonObject getJsonObject(String key) {
        JsonValue value = values.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonArray getJsonArray(String key) {
        JsonValue value = values.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    @Override
    public String toJsonString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, JsonValue> entry : values.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            // Keys are quoted and escaped by org.json's JSONObject.quote; an empty object prints
            // as "{}".
            sb.append(org.json.JSONObject.quote(entry.getKey())).append(':').append(entry.getValue().toJsonString());
        }
        return sb.append('}').toString();
    }
}
