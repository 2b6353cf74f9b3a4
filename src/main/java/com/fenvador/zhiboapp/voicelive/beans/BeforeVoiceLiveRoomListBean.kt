/*
 * Holds three mutable integers per entry, which callers must all supply since none have defaults.
 */
package com.fenvador.zhiboapp.voicelive.beans

/**
 * As a data class, equality and hashCode compare all three fields, so changing one after insertion
 * into a hashed set breaks lookups.
 */
data class BeforeVoiceLiveRoomListBean(
    var checkIcon: Int,
    var defaultIcon: Int,
    var shareType: Int
)
