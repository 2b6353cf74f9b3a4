/*
 * A runtime-retained annotation for fields or types that carries one int and can be read through
 * reflection.
 */
package com.fenvador.zhiboapp.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ViewMapping {
	int value();
}
