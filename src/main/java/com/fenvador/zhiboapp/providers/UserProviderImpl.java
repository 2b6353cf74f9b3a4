/*
 * Exposes the current user to other modules via ARouter. Name, avatar URL and uid are read from
 * UserManager's user info on each call, while the level, VJ and feature-flag queries return fixed
 * values.
 */
package com.fenvador.zhiboapp.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.providers.UserProvider;
import com.fenvador.zhiboapp.utils.IMLoginInIt;

@Route(path ="/provider/user")
public class UserProviderImpl implements UserProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getUserName() {
        return UserManager.INSTANCE.getUserInfo().user_name;
    }

    @Override
    public String getUserHeadUrl() {
        return UserManager.INSTANCE.getUserInfo().head_url;
    }

    @Override
    public long getUserId() {
        return UserManager.INSTANCE.getUserInfo().uid;
    }

    @Override
    public int getLevel() {
        // Returns 1 for every user, as getVjLevel does; isVj and isDisablePeak always return
        // false, and isDisableLive always returns true.
        return 1;
    }

    @Override
    public int getVjLevel() {
        return 1;
    }

    @Override
    public boolean isVj() {
        return false;
    }

    @Override
    public boolean isDisablePeak() {
        return false;
    }

    @Override
    public boolean isDisableLive() {
        return true;
    }

    @Override
    public void initIm() {
        // Delegates to the same IM initialiser that CommonProviderImpl.loginIM calls.
        IMLoginInIt.getInstance().init();
    }
}
