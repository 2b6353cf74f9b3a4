// Stand-in for the alpha-video player library (com.ss.ugc.android.alpha_player, not served), a video renderer:
// the settings of a player controller: the context, the lifecycle owner and the view type.
package com.ss.ugc.android.alpha_player.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class Configuration {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public AlphaVideoViewType alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW;

    public Configuration(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Sets the view type. */
    public Configuration setAlphaVideoViewType(AlphaVideoViewType type) {
        alphaVideoViewType = type;
        return this;
    }
}
