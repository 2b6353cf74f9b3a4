/*
 * An ordered list of JsonValues that writes itself as a JSON array. add converts each element
 * through JsonValue.of, so plain Java values and nested JsonObjects can be mixed.
 */
package com.fenvador.zhiboapp.utils.json;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of JsonValues.
 */
public class JsonArray extends JsonValue {
    private final List<JsonValue> values = new ArrayList<>();

    /**
     * Appends the value, converted as JsonObject.put converts it.
     */
    public JsonArray add(Object value) {
        values.add(JsonValue.of(value));
        return this;
    }

    public JsonValue get(int index) {
        // Throws IndexOutOfBoundsException outside 0..size()-1.
        return values.get(index);
    }

    public int size() {
        return values.size();
    }

    /**
     * Copies the values into array, from its start (as Vector.copyInto does).
     */
    public void copyInto(Object[] array) {
        // The target must have at least size() slots, or an ArrayIndexOutOfBoundsException is
        // thrown after the earlier slots are filled. Slots past size() are left unchanged.
        for (int i = 0; i < values.size(); i++) {
            array[i] = values.get(i);
        }
    }

    @Override
    public String toJsonString() {
        // An empty array prints as "[]"; elements are joined with commas and no spaces.
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values.get(i).toJsonString());
        }
        return sb.append(']').toString();
    }
}
