// Stand-in for the image and video filter library's org.wysaid.nativePort.CGENativeLibrary (native
// code, not served): the blend modes a filtered video can be drawn with.
package org.wysaid.nativePort;

public class CGENativeLibrary {
    /**
     * Holds only one of the library's blend modes.
     */
    public enum TextureBlendMode {
        CGE_BLEND_ADDREV
    }
}
