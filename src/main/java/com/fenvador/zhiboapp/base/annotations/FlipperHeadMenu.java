/*
 * Class-level annotation kept at run time that holds an int array and a string array; nothing here
 * ties their lengths together.
 */
package com.fenvador.zhiboapp.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 关联flipper头部菜单
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FlipperHeadMenu {
    int[] name();
    String[] onClick();
}
