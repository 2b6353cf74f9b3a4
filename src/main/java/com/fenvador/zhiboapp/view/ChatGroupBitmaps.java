/*
 * Builds round group avatars from up to five member bitmaps. The create methods paint into a new
 * ARGB bitmap and the draw methods paint onto a caller's canvas, and each of them ends in
 * drawHeadsOnCanvas. There every head is scaled to the crop size, shrunk by the first scale factor
 * from ChatGroupHeadLayout and moved to its layout offset. makeCircleBitmap then cuts it to a
 * circle and, where the layout's angle is not 360, notches it with a cleared overlapping circle so
 * it looks tucked under its neighbour.
 */
package com.fenvador.zhiboapp.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.List;

public class ChatGroupBitmaps {

    public static final Bitmap createAutoGroupBitmap(int outSize, int headSize, List<Bitmap> bitmaps) {
        // An empty list gives sum 0, for which getScales returns null, and drawHeadsOnCanvas then
        // fails on scales[0]; a null list fails here on size().
        int sum = Math.min(bitmaps.size(), ChatGroupHeadLayout.getMaxCount());

        // 根据头像个数，取尺寸比例
        float[] scales = ChatGroupHeadLayout.getScales(sum);

        return createGroupBitmapOfSize(outSize, headSize, bitmaps, sum, scales, 0.15f);
    }

    /**
     * 生成群头像
     *
     * @param outSize 输出头像的宽度
     * @param headSize 输出头像的高度
     * @param bitmaps 头像
     * @param sum 头像个数
     * @param scales 尺寸比例
     * @return 生成的群头像
     */
    public static final Bitmap createGroupBitmap(int outSize, int headSize, List<Bitmap> bitmaps, int sum, float[] scales) {
        // 默认的头像投影宽度:头像宽度比例
        float dropShadowRadius = 0.15f;
        return createGroupBitmapOfSize(outSize, headSize, bitmaps, sum, scales, dropShadowRadius);
    }

    /**
     * 生成群头像
     *
     * @param outSize 输出头像的宽度
     * @param headSize 输出头像的高度
     * @param bitmaps 头像
     * @param sum 头像个数
     * @param scales 尺寸比例
     * @param rate 头像投影宽度:头像宽度比例
     * @return 生成的群头像
     */
    public static final Bitmap createGroupBitmapOfSize(int outSize, int headSize, List<Bitmap> bitmaps, int sum, float[] scales, float rate) {
        // The new bitmap starts fully transparent, so the corners outside the round heads stay
        // clear.
        Bitmap groupBitmap = Bitmap.createBitmap(outSize, headSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(groupBitmap);

        // canvas内切圆形的大小为宽高中较小的一个
        int cSize = Math.min(outSize, headSize);
        // Only the smaller side is used as the layout square, anchored at the top-left: for
        // 120×100 the heads fill a 100 square and the rightmost 20 pixels stay empty.
        drawHeadsOnCanvas(canvas, cSize, bitmaps, sum, scales, rate);

        return groupBitmap;
    }

    /**
     * 裁出圆形头像
     *
     * @param input 输入Bitmap
     * @param size 输入Bitmap的宽度
     * @param white 输入Bitmap的高度
     * @param color 旋转角度，为360时不做重叠裁切
     * @param rate 重叠裁切圆的偏移比例
     * @return 裁剪出的圆形图片
     */
    public static final Bitmap makeCircleBitmap(Bitmap input, int size, int white, int color, float rate) {
        Bitmap circleBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // The circle's radius is half of size: with size 100 it is centred at (50,50) with radius
        // 50.
        int cir = Math.round(size / 2.0f);
        canvas.drawCircle(cir, cir, cir, paint);

        // SRC_IN keeps the input's pixels only where the opaque circle was drawn, so everything
        // outside it stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, 0, 0, paint);

        // rotate
        if (color != 360) {
            Matrix m = new Matrix();
            // Turns the canvas by color degrees around the bitmap centre, so the cleared circle
            // below lands in that direction.
            m.setRotate(color, size / 2, white / 2);
            canvas.setMatrix(m);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The cleared circle has the same radius, and its centre lies (1 - rate) * size to the
            // right of the head's centre, so it cuts a crescent rate * size deep. Size 100 and
            // rate 0.15 place it at x 135 and clear x 85 to 100 before rotation.
            canvas.drawCircle((1.5f - rate) * size, cir, cir, paint);
        }

        return circleBitmap;
    }

    public static final void drawGroupHeads(Canvas canvas, int cropSize, List<Bitmap> headList) {
        if (headList == null)
            return;
        // 图片张数
        int sum = Math.min(headList.size(), ChatGroupHeadLayout.getMaxCount());

        // 根据头像个数，取尺寸比例
        float[] scales = ChatGroupHeadLayout.getScales(sum);

        // Draws with the default notch rate 0.15 through drawGroupHeadsLayout.
        drawGroupHeadsLayout(canvas, cropSize, headList, sum, scales);
    }

    public static final void drawScaledGroupHeads(Canvas canvas, int cropSize, List<Bitmap> headList, float rate) {
        if (headList == null) {
            return;
        }

        int sum = Math.min(headList.size(), ChatGroupHeadLayout.getMaxCount());

        // 根据头像个数，取尺寸比例
        float[] scales = ChatGroupHeadLayout.getScales(sum);

        // 根据头像个数排列头像
        drawHeadsOnCanvas(canvas, cropSize, headList, sum, scales, rate);
    }

    public static final void drawGroupHeadsCount(Canvas canvas, int cropSize, List<Bitmap> headList, float rate, int maxCount) {
        // maxCount, not the list size, picks the layout, so a shorter list leaves the later
        // positions empty; counts outside 1 to 5 draw nothing.
        if (headList != null && maxCount > 0 && maxCount <= 5) {
            // 根据头像个数，取尺寸比例
            float[] scales = ChatGroupHeadLayout.getScales(maxCount);

            // 根据头像个数排列头像
            drawHeadsOnCanvas(canvas, cropSize, headList, maxCount, scales, rate);
        }
    }

    public static final void drawGroupHeadsLayout(Canvas canvas, int cropSize, List<Bitmap> headList, int sum, float[] scales) {
        // 默认值
        float rate = 0.15f;

        // 根据头像个数排列头像
        drawHeadsOnCanvas(canvas, cropSize, headList, sum, scales, rate);
    }


    /**
     * 在canvas上绘制群头像
     *
     * @param cropSize 绘制区域的尺寸
     * @param headList 成员头像
     * @param sum 头像个数
     * @param scales 尺寸比例
     * @param rate 头像：投影宽度比例
     */
    public static final void drawHeadsOnCanvas(Canvas canvas, int cropSize, List<Bitmap> headList, int sum, float[] scales, float rate) {
        if (headList == null)
            return;

        // Angles and scales are table rows chosen by the same sum, which keeps the per-head
        // indices below in step.
        float[] angles = ChatGroupHeadLayout.getAngles(sum);

        // 画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 获取计算的缩放矩阵
        Matrix scaledMatrix = new Matrix();
        // Only the first scale factor sizes the heads; getItemOffset uses the second for spacing.
        scaledMatrix.postScale(scales[0], scales[0]);

        // The outer save/restore returns the caller's canvas to its prior state.
        canvas.save();
        // Iterates at most sum entries, so a list longer than sum does not overrun angles.
        for (int i = 0; i < Math.min(sum, headList.size()); i++) {
            Bitmap sourceBitmap = headList.get(i);
            //做一次缩放操作，使得原始bitmap放缩为指定加成
            Matrix matrix = new Matrix();
            // Maps any source size onto a cropSize square and stretches non-square images: with
            // cropSize 100 and scales[0] 0.45, each head ends up 45 pixels wide.
            matrix.postScale(cropSize / (float) sourceBitmap.getWidth(),
                    cropSize / (float) sourceBitmap.getHeight());

            // The restore below undoes each head's translate, so offsets are measured from the
            // crop area's top-left and do not add up.
            canvas.save();
            //参数scaledMatrix是矩阵,该矩阵与此矩阵相乘,如果后矩阵为:S(缩放矩阵),当前矩阵为M(matrix),则运算采用左乘方式为 M = S * M。
            //即当前矩阵结果为第二次的缩放效果，然后再做offset的处理。
            matrix.postConcat(scaledMatrix);

            // 计算该头像的偏移位置
            float[] offsets = ChatGroupHeadLayout.getItemOffset(sum, i, cropSize, scales);
            canvas.translate(offsets[0], offsets[1]);

            // 缩放后的头像
            Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);

            // A new circular copy is made for every head on every call, and the angle is truncated
            // to whole degrees.
            canvas.drawBitmap(makeCircleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), (int) angles[i], rate) , 0, 0, paint);

            canvas.restore();
        }
        canvas.restore();
    }
}
