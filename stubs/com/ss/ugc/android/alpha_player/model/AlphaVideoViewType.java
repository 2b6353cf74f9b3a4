// Stand-in for the alpha-video player library (com.ss.ugc.android.alpha_player, not served), a video renderer:
// the kind of view the video is drawn in.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
