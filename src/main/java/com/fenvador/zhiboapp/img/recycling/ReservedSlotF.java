/*
 * Declares a public final class whose body is empty, with no members.
 */
package com.fenvador.zhiboapp.img.recycling;

public final class ReservedSlotF {
}
