package com.fenvador.zhiboapp.newsfeed;

/**
 * The display settings that a feed image view carries (IconImageView holds one); no setting is
 * read yet.
 */
public class ImageViewSetting {
}
