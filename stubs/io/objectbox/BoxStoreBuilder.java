// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder, as the generated MyObjectBox and the
// app's ObjectBox helper call it: takes the model and the entities, and with an Android context
// keeps the store's data in the app's files folder (files/objectbox/objectbox).
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("Given context is not an Android context");
        }
        directory = new File(new File(((Context) context).getFilesDir(), "objectbox"), "objectbox");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
