// Stand-in for ObjectBox's io.objectbox.annotation.Unique: no two objects of an entity may hold
// the same value of this property (the model's UNIQUE flag, checked by the stand-in BoxStore).
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Unique {
}
