// Stand-in for the alpha-video player library (com.ss.ugc.android.alpha_player, not served), a video renderer:
// the video to play: a folder and the file names for portrait and landscape screens, each with the
// index of its ScaleType.
package com.ss.ugc.android.alpha_player.model;

public class DataSource {
    private String baseDir = "";
    private String portraitPath;
    private String landscapePath;
    private ScaleType portraitScaleType = ScaleType.ScaleAspectFill;
    private ScaleType landscapeScaleType = ScaleType.ScaleAspectFill;

    /** Sets the folder of the files. */
    public DataSource setBaseDir(String dir) {
        baseDir = dir == null ? "" : (dir.endsWith("/") ? dir : dir + "/");
        return this;
    }

    /** Sets the portrait file and its scale type index. */
    public DataSource setPortraitPath(String name, int scaleType) {
        portraitPath = baseDir + name;
        portraitScaleType = ScaleType.values()[scaleType];
        return this;
    }

    /** Sets the landscape file and its scale type index. */
    public DataSource setLandscapePath(String name, int scaleType) {
        landscapePath = baseDir + name;
        landscapeScaleType = ScaleType.values()[scaleType];
        return this;
    }

    /** Whether both files are set. */
    public boolean isValid() {
        return portraitPath != null && !portraitPath.isEmpty() && landscapePath != null && !landscapePath.isEmpty();
    }

    public String getPath(boolean portrait) {
        return portrait ? portraitPath : landscapePath;
    }

    public ScaleType getScaleType(boolean portrait) {
        return portrait ? portraitScaleType : landscapeScaleType;
    }
}
