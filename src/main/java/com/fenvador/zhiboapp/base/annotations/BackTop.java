/*
 * Class-level marker kept at run time, so reflection can read the method name string it carries.
 */
package com.fenvador.zhiboapp.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明回到顶部时使用的方法名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BackTop {
    String method();
}
