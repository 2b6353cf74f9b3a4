/*
 * Album record with read-only properties; use copy() to change a value.
 */
package com.fenvador.zhiboapp.profile.model

data class Album(val id : Long, val name : String, val size : Int, val thumb_url : String, val type : Int, val uid : Int)
