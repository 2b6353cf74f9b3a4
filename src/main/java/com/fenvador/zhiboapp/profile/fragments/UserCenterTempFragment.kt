/*
 * Hosts UserCenterFragment inside its own layout. It adds that fragment to the container through
 * the activity's fragment manager, but only when the container does not already hold one.
 */
package com.fenvador.zhiboapp.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment

class UserCenterTempFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's title bar is turned off before the view is returned.
        showTitleBar = false
        return inflater!!.inflate(R.layout.fragment_user_center_temp, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hosts the user center page inside this fragment's container
        val fragment = UserCenterFragment.newInstance(Bundle())
        // The lookup stops a second copy from being stacked when the view is created again while
        // the container still holds one. commitAllowingStateLoss lets the add go through even
        // after the activity's state has been saved.
        if (activity.supportFragmentManager.findFragmentById(R.id.ft_user_center_temp) == null) {
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.ft_user_center_temp, fragment).commitAllowingStateLoss()
        }
    }
}
