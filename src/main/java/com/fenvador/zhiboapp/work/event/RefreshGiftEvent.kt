/*
 * Mutable holder of a nullable gift id plus status and progress integers, both zero by default.
 */
package com.fenvador.zhiboapp.work.event

class RefreshGiftEvent {

    var giftId: Long? = null

    var status: Int = 0


    var progress:Int = 0
}
