// Stand-in for ObjectBox's io.objectbox.BoxStore (the real one loads a native library that this
// machine lacks). It keeps every entity's objects in memory as property values by property id,
// checks the model's UNIQUE flags, assigns ids, and, when built with an Android context, writes
// the data to a file in the app's files folder after each change and reads it back when a store
// is built again, so the data outlives a restart of the app.
package io.objectbox;

import io.objectbox.exception.UniqueViolationException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BoxStore {
    /** The model flag of a property whose values must be unique. */
    private static final int FLAG_UNIQUE = 32;

    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<String, Set<Integer>> uniqueIds = new HashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final File file;

    /** The objects of one entity, by id. */
    private static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;
    }

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
        readModel(builder.model);
        file = builder.directory == null ? null : new File(builder.directory, "data.bin");
        if (file != null && file.exists()) {
            load();
        }
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        @SuppressWarnings("unchecked")
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    private void readModel(byte[] model) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            int entities = in.readInt();
            for (int e = 0; e < entities; e++) {
                Set<Integer> unique = new HashSet<>();
                uniqueIds.put(in.readUTF(), unique);
                int properties = in.readInt();
                for (int p = 0; p < properties; p++) {
                    in.readUTF();
                    int id = in.readInt();
                    in.readInt();
                    if ((in.readInt() & FLAG_UNIQUE) != 0) {
                        unique.add(id);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable model", e);
        }
    }

    private Table table(EntityInfo<?> info) {
        return tables.computeIfAbsent(info.getDbName(), name -> new Table());
    }

    /** Stores the values of one object under keyId, or under a new id when keyId is 0. */
    synchronized long store(EntityInfo<?> info, long keyId, Map<Integer, Object> values) {
        Table table = table(info);
        Set<Integer> unique = uniqueIds.get(info.getDbName());
        if (unique != null) {
            for (Integer propertyId : unique) {
                Object value = values.get(propertyId);
                if (value == null) {
                    continue;
                }
                for (Map.Entry<Long, Map<Integer, Object>> row : table.rows.entrySet()) {
                    if (row.getKey() != keyId && value.equals(row.getValue().get(propertyId))) {
                        throw new UniqueViolationException("Unique constraint for "
                                + info.getDbName() + " would be violated");
                    }
                }
            }
        }
        // Any nonzero id is accepted here and raises lastId. ObjectBox rejects a put whose id is
        // beyond its id sequence unless the id property is assignable.
        long id = keyId != 0 ? keyId : table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        values.put(info.getIdProperty().id, id);
        table.rows.put(id, values);
        save();
        return id;
    }

    synchronized List<Map<Integer, Object>> rows(EntityInfo<?> info) {
        List<Map<Integer, Object>> copy = new ArrayList<>();
        for (Map<Integer, Object> row : table(info).rows.values()) {
            copy.add(new HashMap<>(row));
        }
        return copy;
    }

    synchronized boolean remove(EntityInfo<?> info, long id) {
        boolean removed = table(info).rows.remove(id) != null;
        if (removed) {
            save();
        }
        return removed;
    }

    synchronized void removeAll(EntityInfo<?> info) {
        table(info).rows.clear();
        save();
    }

    /** Makes an object from stored values, through the constructor that takes every property in order, else fields. */
    <T> T toEntity(EntityInfo<T> info, Map<Integer, Object> values) {
        Property<T>[] properties = info.getAllProperties();
        Class<T> type = info.getEntityClass();
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length != properties.length) {
                    continue;
                }
                Object[] args = new Object[properties.length];
                boolean fits = true;
                for (int i = 0; i < properties.length && fits; i++) {
                    fits = parameters[i] == properties[i].type;
                    args[i] = convert(values.get(properties[i].id), properties[i].type);
                }
                if (fits) {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(args));
                }
            }
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : properties) {
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, convert(values.get(property.id), property.type));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) {
                return null;
            }
            value = 0L;
        }
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return value;
    }

    private void save() {
        if (file == null) {
            return;
        }
        File parent = file.getParentFile();
        File temp = new File(parent, file.getName() + ".tmp");
        try {
            if (!parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot make " + parent);
            }
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(temp))) {
                out.writeInt(tables.size());
                for (Map.Entry<String, Table> table : tables.entrySet()) {
                    out.writeUTF(table.getKey());
                    out.writeLong(table.getValue().lastId);
                    out.writeInt(table.getValue().rows.size());
                    for (Map.Entry<Long, Map<Integer, Object>> row : table.getValue().rows.entrySet()) {
                        out.writeLong(row.getKey());
                        out.writeInt(row.getValue().size());
                        for (Map.Entry<Integer, Object> value : row.getValue().entrySet()) {
                            out.writeInt(value.getKey());
                            writeValue(out, value.getValue());
                        }
                    }
                }
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(1);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof Double) {
            out.writeByte(2);
            out.writeDouble((Double) value);
        } else if (value instanceof byte[]) {
            out.writeByte(3);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof Number) {
            out.writeByte(4);
            out.writeLong(((Number) value).longValue());
        } else {
            out.writeByte(0);
        }
    }

    private void load() {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int t = 0; t < count; t++) {
                Table table = new Table();
                tables.put(in.readUTF(), table);
                table.lastId = in.readLong();
                int rows = in.readInt();
                for (int r = 0; r < rows; r++) {
                    long id = in.readLong();
                    Map<Integer, Object> row = new HashMap<>();
                    int size = in.readInt();
                    for (int v = 0; v < size; v++) {
                        row.put(in.readInt(), readValue(in));
                    }
                    table.rows.put(id, row);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private static Object readValue(DataInputStream in) throws IOException {
        switch (in.readByte()) {
            case 1:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case 2:
                return in.readDouble();
            case 3:
                return readBytes(in);
            case 4:
                return in.readLong();
            default:
                return null;
        }
    }
}
