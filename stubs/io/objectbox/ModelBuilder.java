// Stand-in for ObjectBox's io.objectbox.ModelBuilder, which the generated MyObjectBox calls to
// describe the entities. The model it builds lists, for each entity, its properties with their
// ids and flags; the stand-in BoxStore reads the flags (such as UNIQUE) from it.
package io.objectbox;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final List<EntityBuilder> entities = new ArrayList<>();

    public EntityBuilder entity(String name) {
        EntityBuilder builder = new EntityBuilder(name);
        entities.add(builder);
        return builder;
    }

    /**
     * Here this and the two methods below record nothing, while ObjectBox writes the last ids and
     * uids into the model.
     */
    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    /** The model: entity count, then per entity its name and (name, id, type, flags) per property. */
    public byte[] build() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(entities.size());
            for (EntityBuilder entity : entities) {
                out.writeUTF(entity.name);
                out.writeInt(entity.properties.size());
                for (PropertyBuilder property : entity.properties) {
                    out.writeUTF(property.name);
                    out.writeInt(property.id);
                    out.writeInt(property.type);
                    out.writeInt(property.flags);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public class EntityBuilder {
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();

        EntityBuilder(String name) {
            this.name = name;
        }

        /**
         * The id, uid and last property id are dropped here, so the model lists entities only by
         * name and order.
         */
        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder builder = new PropertyBuilder(name, type);
            properties.add(builder);
            return builder;
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;
        int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * The index id is dropped; only the flags reach the model.
         */
        public PropertyBuilder indexId(int id, long uid) {
            return this;
        }
    }
}
