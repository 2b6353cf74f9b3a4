/*
 * Supplies the geometry for group avatars of one to five heads, with each table indexed by head
 * count minus one. ANGLES gives each head's notch direction in degrees, where 360 means no notch.
 * SCALES gives two factors per count: the head diameter as a fraction of the crop square, and the
 * distance between neighbouring heads as a fraction of that diameter. getItemOffset turns these
 * into the top-left position of one head in a square of the given size, and ChatGroupBitmaps uses
 * all three lookups together.
 */
package com.fenvador.zhiboapp.view;

public class ChatGroupHeadLayout {
    public static final String TAG = "ChatGroupHeadLayout";

    /**
     * Row i holds one angle per head for i + 1 heads; each row must be as long as its count
     * because heads are indexed into it.
     */
    private final static float[][] ANGLES = { { 360 }, { 45, 360 },{ 120, 0, -120 }, { 90, 180, -90, 0 }, { 144, 72, 0, -72, -144 }};

    // 不同数量图片布局时的尺寸比例参数
    private final static float[][] SCALES = {{ 0.9f, 0.9f },{ 0.50f, 0.65f },{ 0.45f, 0.8f },{ 0.45f, 0.91f },{ 0.38f, 0.8f }};

    /**
     * 根据长宽，设置itemView的偏移位置
     */
    public static float[] getItemOffset(int sum, int index, float size, float[] scales) {
        float[] offset = new float[] { 0, 0 };// 1:*,2:**,3:***,4:****,5:*****
        // Counts outside 1 to 5 fall to default and keep the (0,0) offset, as does an index that a
        // layout does not handle.
        switch (sum) {
        case 5:
            offset = layoutFive(index, size, scales);
            break;
        case 4:
            offset = layoutFour(index, size, scales);
            break;
        case 3:
            offset = layoutThree(index, size, scales);
            break;
        case 2:
            offset = layoutTwo(index, size, scales);
            break;
        case 1:
            offset = layoutOne(index, size, scales);
            break;
        default:
            break;
        }
        return offset;
    }

    private static float[] layoutOne(int index, float size, float[] scales) {
        // Centres the single head: size 100 and scale 0.9 give (5,5).
        float offset = (size - size * scales[0]) / 2;
        return new float[] { offset, offset };
    }

    private static float[] layoutTwo(int index, float size, float[] scales) {
        float offsetX = 0;
        float offsetY = 0;
        float R = scales[0];
        float r = scales[1];
        float R2 = size * R;
        float r2 = R2 * r;
        // The two heads lie on a diagonal, the second shifted by r2 on both axes, and margin
        // centres the pair. Size 100 gives R2 50, r2 32.5 and margin 8.75, so the heads sit at
        // (8.75,8.75) and (41.25,41.25) and leave 8.75 on the far side.
        float margin = (size - R2 - r2) / 2;// 边距
        switch (index) {
        case 0: {
            offsetX = margin + 0;
            offsetY = margin + 0;
            break;
        }
        case 1: {
            offsetX = margin + r2;
            offsetY = margin + r2;
            break;
        }
        }
        return new float[] { offsetX, offsetY };
    }

    private static float[] layoutThree(int index, float size, float[] scales) {
        float offsetX = 0;
        float offsetY = 0;
        float R = scales[0];
        float r = scales[1];
        float R2 = size * R;
        float r2 = R2 * r;
        // Head 0 sits on top, and heads 1 and 2 sit one row lower by t2, each shifted sideways by
        // t2 / √3 from head 0.
        float t2 = 1 * r2;
        float r3 = r2 - t2 / 1.73205f;// 1.73205=Math.sqrt(3)
        float r4 = 2 * r2 - r3;
        float margin = (size - R2 - t2) / 2;// 边距(根据宽计算的默认边距)
        // margin2 + r2 is the horizontally centred position of head 0. Size 100 gives R2 45 and r2
        // 36, so the heads sit at (27.5,9.5), (6.72,45.5) and (48.28,45.5), and the bottom pair is
        // symmetric about the centre.
        float margin2 = (size - R2) / 2f - r2;// 水平方向的边距

        switch (index) {
        case 0: {
            offsetX = margin2 + r2;
            offsetY = margin + 0;
            break;
        }
        case 1: {
            offsetX = margin2 + r3;
            offsetY = margin + t2;
            break;
        }
        case 2: {
            offsetX = margin2 + r4;
            offsetY = margin + t2;
            break;
        }
        }
        return new float[] { offsetX, offsetY };
    }

    private static float[] layoutFour(int index, float size, float[] scales) {
        float offsetX = 0;
        float offsetY = 0;
        float R = scales[0];
        float r = scales[1];
        float R2 = size * R;
        float r2 = R2 * r;
        // A 2×2 grid with step r2, filled clockwise from the top-left; size 100 gives R2 45, r2
        // 40.95 and a margin of 7.025 on every side.
        float margin = (size - R2 - r2) / 2;
        switch (index) {
        case 0: {
            offsetX = margin + 0;
            offsetY = margin + 0;
            break;
        }
        case 1: {
            offsetX = margin + r2;
            offsetY = margin + 0;
            break;
        }
        case 2: {
            offsetX = margin + r2;
            offsetY = margin + r2;
            break;
        }
        case 3: {
            offsetX = margin + 0;
            offsetY = margin + r2;
            break;
        }
        }
        return new float[] { offsetX, offsetY };
    }

    private static float[] layoutFive(int index, float size, float[] scales) {
        float offsetX = 0;
        float offsetY = 0;

        double angle19 = 0.3316125578789226;// 19°
        double angle18 = 0.3141592653589793;// 18°
        double angle54 = 0.9424777960769379;// 54°
        float R = scales[0];// 0.38f;
        float r = scales[1];

        float R2 = size * R;
        // The negative sign puts head 0 above the centre point (margin2, margin). The rest follow
        // counter-clockwise on screen: head 1 upper left, 2 lower left, 3 lower right and 4 upper
        // right, with 1 and 4, and 2 and 3, mirrored in x.
        float r2 = -R2 * r;

        float x1 = (float) (r2 * Math.cos(angle19));
        float y1 = (float) (r2 * Math.sin(angle18));
        float x2 = (float) (r2 * Math.cos(angle54));
        float y2 = (float) (-r2 * Math.sin(angle54));
        float x3 = (float) (-r2 * Math.cos(angle54));
        float y3 = (float) (-r2 * Math.sin(angle54));
        float x4 = (float) (-r2 * Math.cos(angle19));
        float y4 = (float) (r2 * Math.sin(angle18));

        // margin centres the figure vertically between the top of head 0 and the bottom of the
        // lower heads. Size 100 gives R2 38, |r2| 30.4, y2 about 24.6 and margin about 33.9, so
        // head 0 sits at y 3.5 and heads 2 and 3 end at 96.5.
        float margin = (size - R2 - y2 - r2) / 2;// 根据宽计算的默认边距
        float margin2 = (size - R2) / 2f;// 水平居中时的边距
        switch (index) {
        case 0: {
            offsetX = margin2 + 0;
            offsetY = margin + r2;
            break;
        }
        case 1: {
            offsetX = margin2 + x1;
            offsetY = margin + y1;
            break;
        }
        case 2: {
            offsetX = margin2 + x2;
            offsetY = margin + y2;
            break;
        }
        case 3: {
            offsetX = margin2 + x3;
            offsetY = margin + y3;
            break;
        }
        case 4: {
            offsetX = margin2 + x4;
            offsetY = margin + y4;
            break;
        }
        }
        return new float[] { offsetX, offsetY };
    }

    public static float[] getAngles(int sum) {
        // Returns the table row itself rather than a copy, so writing into the result changes it
        // for later callers; gives null for counts outside 1 to 5.
        float[] angles = null;
        if (sum > 0 && sum <= ANGLES.length)
            angles = ANGLES[sum - 1];
        return angles;
    }

    /**
     * 获取不同图片布局时的尺寸比例参数
     *
     * @param sum 图片张数
     */
    public static float[] getScales(int sum) {
        // Same bounds and sharing as getAngles: outside 1 to 5 it returns null, and callers such
        // as drawHeadsOnCanvas then fail on scales[0].
        float scales[] = null;
        if (sum > 0 && sum <= SCALES.length)
            scales = SCALES[sum - 1];
        return scales;
    }

    /**
     * 返回默认最大头像个数
     */
    public static int getMaxCount() {
        // Matches the five rows of ANGLES and SCALES; callers cap their counts with it before the
        // table lookups.
        return 5;
    }
}
