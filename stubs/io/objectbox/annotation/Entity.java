// Stand-in for ObjectBox's io.objectbox.annotation.Entity (ObjectBox loads a native library that
// this machine lacks); marks a class whose objects a BoxStore keeps.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
