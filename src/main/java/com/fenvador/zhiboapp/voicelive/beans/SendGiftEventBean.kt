/*
 * Mutable gift count and gift id, both Long; equality compares both fields.
 */
package com.fenvador.zhiboapp.voicelive.beans

data class SendGiftEventBean(var giftCount : Long, var giftId: Long) {
}
