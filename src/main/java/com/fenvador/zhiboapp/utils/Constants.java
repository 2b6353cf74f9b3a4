/*
 * An empty final class that holds no members or constants.
 */
package com.fenvador.zhiboapp.utils;

public final class Constants {
}
