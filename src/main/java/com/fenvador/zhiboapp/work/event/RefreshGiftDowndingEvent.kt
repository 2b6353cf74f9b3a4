/*
 * Plain holder of a single nullable gift id, null by default.
 */
package com.fenvador.zhiboapp.work.event

class RefreshGiftDowndingEvent{

    var giftId: Long? = null

}
