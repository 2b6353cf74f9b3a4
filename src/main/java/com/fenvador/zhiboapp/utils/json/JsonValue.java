/*
 * The base of the small JSON model used by JsonObject, JsonArray and JsonParser. Every node writes
 * itself through toJsonString, and the static of method is the one place where Java values are
 * mapped onto the nested plain-value classes.
 */
package com.fenvador.zhiboapp.utils.json;

import org.json.JSONObject;

/**
 * A JSON value: an object, an array, or one of the plain values below (text, number, boolean).
 */
public abstract class JsonValue {

    /**
     * @return the value as JSON text
     */
    public abstract String toJsonString();

    @Override
    public String toString() {
        // Printing or concatenating a value therefore gives its JSON text.
        return toJsonString();
    }

    /**
     * @return the JsonValue for a Java value: a JsonValue as it is, null as JSON null, a Number,
     * Boolean or anything else (as its text)
     */
    static JsonValue of(Object value) {
        // Existing JsonValues are checked first, so nested objects and arrays are stored unchanged
        // instead of as their text.
        if (value instanceof JsonValue) {
            return (JsonValue) value;
        } else if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof Number) {
            return new JsonNum((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonBool((Boolean) value);
        }
        // Any other type becomes text through toString; for example, a Character 'x' becomes the
        // JSON string "x".
        return new JsonString(value.toString());
    }

    /** JSON text. */
    public static class JsonString extends JsonValue {
        public final String value;

        public JsonString(String value) {
            this.value = value;
        }

        @Override
        public String toJsonString() {
            // quote adds the surrounding quotes and escapes quotes, backslashes and control
            // characters.
            return JSONObject.quote(value);
        }
    }

    /** A JSON number; whole numbers keep their exact value. */
    public static class JsonNum extends JsonValue {
        public final Number value;

        public JsonNum(Number value) {
            this.value = value;
        }

        @Override
        public String toJsonString() {
            double d = value.doubleValue();
            if (value instanceof Double || value instanceof Float) {
                // A whole float or double below 1e15 in size is written without a fraction, so 3.0
                // gives "3"; 2.5 and 1e20 keep Java's double form, "2.5" and "1.0E20".
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                    return String.valueOf((long) d);
                }
                return String.valueOf(d);
            }
            // Integer, Long and the other non-floating types are written through longValue.
            return String.valueOf(value.longValue());
        }
    }

    /** true or false. */
    public static class JsonBool extends JsonValue {
        public final boolean value;

        public JsonBool(boolean value) {
            this.value = value;
        }

        @Override
        public String toJsonString() {
            return String.valueOf(value);
        }
    }

    /** JSON null. */
    public static class JsonNull extends JsonValue {
        /**
         * The shared instance that of and JsonParser use for every JSON null.
         */
        public static final JsonNull INSTANCE = new JsonNull();

        @Override
        public String toJsonString() {
            return "null";
        }
    }
}
