/*
 * Holds the mutable list of chip entries, each a MyMountPatchListData record.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyMountPatchListBeanData(val userCarChips: MutableList<MyMountPatchListData>)
