/*
 * Holds the userCar object that VideoLiveRoomUserMountBean carries as its data.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomUserMountBeanData(
    val userCar: VideoLiveRoomUserMountBeanDataUserCar
)
