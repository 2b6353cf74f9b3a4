/*
 * Declares a final utility class with no members.
 */
package com.fenvador.zhiboapp.ui;

public final class UiUtils {
}
