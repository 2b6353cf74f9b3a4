// Stand-in for ObjectBox's io.objectbox.annotation.Id: marks the id property of an entity.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Id {
    /** True when the app sets ids itself instead of the store assigning them. */
    boolean assignable() default false;
}
