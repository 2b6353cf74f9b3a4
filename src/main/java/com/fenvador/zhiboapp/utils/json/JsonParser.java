/*
 * Turns JSON text into this package's JsonValue tree. org.json tokenizes the text, and the result
 * is then walked recursively, so a parse failure shows up as a null return instead of an
 * exception.
 */
package com.fenvador.zhiboapp.utils.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/**
 * Reads JSON text into JsonValues.
 */
public class JsonParser {

    private JsonParser() {
    }

    /**
     * @return the value the text holds, or null when it is empty or not JSON
     */
    public static JsonValue parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // Only the first value in the text is read; nothing after it is checked.
            return convert(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            return null;
        }
    }

    private static JsonValue convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject source = (JSONObject) value;
            JsonObject object = new JsonObject();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested values are converted before they are put, so JsonObject.put stores them
                // unchanged instead of as text.
                object.put(key, convert(source.get(key)));
            }
            return object;
        } else if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int i = 0; i < source.length(); i++) {
                array.add(convert(source.get(i)));
            }
            return array;
        } else if (value == JSONObject.NULL) {
            // org.json's NULL sentinel must be caught here; passed to JsonValue.of, it would
            // become its text instead of a JSON null.
            return JsonValue.JsonNull.INSTANCE;
        }
        // Strings, numbers and booleans from the tokenizer map through JsonValue.of to JsonString,
        // JsonNum and JsonBool.
        return JsonValue.of(value);
    }
}
