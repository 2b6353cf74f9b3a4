// Stand-in for the image and video filter library's org.wysaid.nativePort.CGEFFmpegNativeLibrary
// (native code, not served), which renders a filtered copy of a video. With no renderer here the
// copy is written unfiltered: the input file is copied to the output, and the answer is whether
// that worked.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CGEFFmpegNativeLibrary {
    public static boolean generateVideoWithFilter(String outputFilename, String inputFilename, String filterConfig,
                                                  float filterIntensity, Bitmap blendImage,
                                                  CGENativeLibrary.TextureBlendMode blendMode,
                                                  float blendIntensity, boolean mute) {
        // The filter, blend image and mute arguments take no effect, so the copy keeps the input's
        // audio.
        try {
            Files.copy(new File(inputFilename).toPath(), new File(outputFilename).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
