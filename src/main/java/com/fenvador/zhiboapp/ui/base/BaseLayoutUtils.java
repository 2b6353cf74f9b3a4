/*
 * Empty final class with no members, state or behavior.
 */
package com.fenvador.zhiboapp.ui.base;

public final class BaseLayoutUtils {
}
