/*
 * Static helpers that decode, reshape, stitch and save Android bitmaps, mostly for multi-view
 * camera frames stored as JPEG files. The file-based entry points all follow one path: check that
 * the path exists, decode it with loadBitmap after a heap check, cut or rearrange the image with
 * Canvas draws or raw RGBA byte copies, then write JPEG through saveBitmapToFile, often over the
 * source file. A "real triple" frame holds three equal panels stacked top to bottom. A frame
 * passed with VirtualSplicingParams keeps one view in its top half, and getSrcRect cuts its left
 * and right views from the bottom half as percentage crops. Several transforms recycle their
 * input, so callers must keep only the returned bitmap. updateImageOrVideoToDCIM then makes the
 * written files visible to the media store.
 */
package com.bravora.commonutils.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;

import com.bravora.commonutils.helper.CommonConstant;
import com.bravora.commonutils.pojo.VirtualSplicingParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds no state: every method is static and reads only its arguments, the runtime heap figures
 * and the CommonConstant flag.
 */
public class BitmapUtil {

    /** 显示全部，列表 */
    public static final int DISPLAY_ALL_LIST = 0;

    /** 三目全显 */
    public static final int DISPLAY_ALL_TRIPLE = 1;

    /** 三目全显-只显示上 */
    public static final int DISPLAY_TOP = 2;

    /** 三目全显-只显示左 */
    public static final int DISPLAY_LEFT = 3;

    /** 三目全显-只显示右 */
    public static final int DISPLAY_RIGHT = 4;

    /**
     * Scales each axis on its own with filtering, so the aspect ratio is not kept. For example,
     * 1920x1080 to 640x360 uses factors 1/3 and 1/3, while 1920x1080 to 500x500 stretches the
     * image. The source is not recycled.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Renders the view at its current laid-out size. A view that has not been measured has width
     * or height 0, which makes Bitmap.createBitmap throw.
     */
    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap( view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Uses the intrinsic size for both the bitmap and the bounds. Drawables without an intrinsic
     * size report -1, which makes Bitmap.createBitmap throw.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A null or recycled input comes back unchanged. Otherwise the rotated copy is returned and
     * the source is recycled, so callers must drop the old reference.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        // createBitmap may return the source itself when the matrix changes nothing, for example
        // at 0 degrees. Recycling it then would destroy the result.
        if (newBmp.equals(bitmap)) {
            return newBmp;
        }
        bitmap.recycle();
        return newBmp;
    }

    /**
     * The drawable's bitmap is recycled whenever rotation produces a new one, so the passed
     * drawable must not be drawn afterwards. The result is a new drawable built without Resources.
     */
    public static BitmapDrawable rotateBitmap(BitmapDrawable bitmapDrawable, float degrees) {
        if (bitmapDrawable == null) {
            return null;
        }
        Bitmap bitmap = bitmapDrawable.getBitmap();
        bitmap = rotateBitmap(bitmap, degrees);
        return new BitmapDrawable(null, bitmap);
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size and keeps the source. A null or recycled
     * input is returned as is.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        Bitmap newBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);  // 填充输入内存
        Allocation allOut = Allocation.createFromBitmap(rs, newBmp);  // 填充输出内存

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, and other values make setRadius
        // throw.
        blurScript.setRadius(radius); // 设置模糊度
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        allOut.copyTo(newBmp);  // 复制数据到 outputBmp

        rs.destroy();
        return newBmp;
    }

    /**
     * Decodes the resource at full size. A null context or an undecodable resource gives null.
     */
    public static Bitmap roundBitmap(Context context, int resourceId, float radius) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null) {
            return null;
        }
        return roundBitmap(bitmap, radius);
    }

    /**
     * Masks the image to a rounded rectangle and always recycles the source, so only the returned
     * bitmap may be used. A radius of 0 gives a plain copy.
     */
    public static Bitmap roundBitmap(Bitmap bitmap, float radius) {
        if (bitmap.isRecycled()) {
            return bitmap;
        }

        Bitmap newBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Order matters here. SRC_IN keeps source pixels only where the canvas is already opaque,
        // so the rounded mask drawn above must come first and the corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        bitmap.recycle();

        return newBmp;
    }

    /**
     * 将 bitmap 裁剪为4:3
     *
     * @param bitmap
     * @return
     */
    public static Bitmap crop4To3Bitmap(Bitmap bitmap) {
        // Keeps the full height and takes the horizontally centred 4:3 slice. For example,
        // 1920x1080 gives showWidth 1440 and startX 240, so columns 240 to 1679 are kept.
        if (bitmap.isRecycled()) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float viewRatio = (width * 1.0f) / height;
        float checkRatio = 4f / 3;
        // This is an exact float comparison, so only sizes whose ratio equals the float 4/3, such
        // as 1280x960, skip cropping.
        if (viewRatio == checkRatio) {
            // 固定比例不需要处理
            return bitmap;
        }

        int showWidth = (int) (height * checkRatio);
        int startX = (int) ((width - showWidth) / 2f);
        // An image narrower than 4:3, for example 1000x1000, gives showWidth 1333 and startX -166.
        // Null is returned and the source is left unrecycled.
        if (startX < 0 || height < 0) {
            return null;
        }
        Bitmap newBmp = Bitmap.createBitmap(bitmap, startX, 0, showWidth, height);

        // createBitmap can hand back the source when the crop covers all of it, so the source is
        // recycled only when a distinct bitmap came back.
        if (!bitmap.equals(newBmp)){
            bitmap.recycle();
        }

        return newBmp;
    }


    /**
     * 根据sampleSize 读取压缩图片
     * @param path
     * @param sampleSize
     * @return
     */
    public static Bitmap loadBitmap(String path, int sampleSize) {
        return loadBitmap(path, sampleSize, 0);
    }

    /**
     * 根据sample size 读取图片，如果原始图片大小小于 targetSize 则加载原始图片
     * 解决部分缩略图比压缩后的图片还小的问题
     * @param path
     * @param sampleSize 压缩大小
     * @param targetSize 目标大小
     * @return
     */
    public static Bitmap loadBitmap(String path, int sampleSize, int targetSize) {
        // Decodes in two passes. The first pass, with inJustDecodeBounds, reads only the
        // dimensions, and the second decodes the pixels with the chosen inSampleSize.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);

        if (opt.outWidth == 0) {
            return null;
        }

        // 如果原始尺寸小于目标尺寸设置sampleSize 为1 表示原图
        if (targetSize > 0 && opt.outWidth <= targetSize) {
            // Only the width is compared. A 320-wide thumbnail with targetSize 480 loads at full
            // size even when sampleSize is 4, while a 4000-wide image with sampleSize 4 decodes
            // about 1000 wide.
            opt.inSampleSize = 1;
        } else if (sampleSize > 0) {
            // A sampleSize of 0 or less leaves inSampleSize at its default, which BitmapFactory
            // treats as 1.
            opt.inSampleSize = sampleSize;
        }

        // This must be reset; otherwise the second decode would again fill in only the bounds and
        // return null.
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opt);
    }

    /**
     * 保存图片到文件
     * @param bitmap
     * @param filePath
     * @return bitmap  是否可正常使用
     *         filePath 可正常写入文件
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
        return saveBitmapToFile(bitmap, filePath, 100);
    }

    /**
     * 保存图片到文件
     * @param bitmap
     * @param filePath
     * @param quality range 0 - 100，数值越大图片质量越高
     * @return bitmap  是否可正常使用
     *         filePath 可正常写入文件
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath, int quality) {
        // Always encodes JPEG whatever the extension, and replaces any existing file at the path.
        // Returns false for a null or recycled bitmap, an empty path, or an exception while
        // opening or writing.
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath)) {
            return false;
        }

        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 处理鱼眼三目录制时的缩略图相关展示类
     * 比如拆分三目和真实三目的相机列表缩略图、录制预览缩略图等
     * @param filePath 图片路径
     * @param mode 需要处理的类型
     */
    public static void handleTripleCameraRecordThumb(String filePath, int mode, boolean isTop, VirtualSplicingParams virtualParams) {
        // Every early return leaves the file untouched. Only the final save overwrites it with the
        // chosen view.
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap bitmap = loadBitmap(filePath);
        if (bitmap == null) {
            return ;
        }
        boolean isRealTriple = (virtualParams == null);

        switch (mode) {
            case DISPLAY_TOP:
                // The top view of a spliced frame is simply its upper half. A real triple frame
                // uses the first third instead, for example rows 0 to 539 of a 1620-high frame.
                bitmap = isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_TOP) : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() / 2, new Matrix(), true);
                break;
            case DISPLAY_LEFT:
                // Thumbnails use the split crop parameters, whereas the exported pictures in
                // handleTripleCameraBitmap use the full ones.
                bitmap = (isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_MIDDLE) : getSplitBitmap(bitmap, virtualParams.splitLeftParams));
                break;
            case DISPLAY_RIGHT:
                bitmap = (isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_BOTTOM) : getSplitBitmap(bitmap, virtualParams.splitRightParams));
                break;
            case DISPLAY_ALL_TRIPLE:
                bitmap = isRealTriple ? getRealTripleSettingThumb(bitmap, isTop) : getFakeTripleSettingThumb(bitmap, virtualParams);
                break;
        }
        // DISPLAY_ALL_LIST and unknown modes match no case, so the decoded image is just
        // re-encoded as JPEG over the same file.
        saveBitmapToFile(bitmap, filePath);
    }

    /**
     * Writes new JPEGs named from fileName plus a -1_ to -4_ suffix and the current time,
     * registers each with the media store, and returns their paths; the source file is not
     * changed. DISPLAY_ALL_LIST writes top, left and right; each single-view mode writes and
     * returns one; DISPLAY_ALL_TRIPLE writes only the combined thumbnail. Returns null when the
     * path is empty or missing, or the decode fails.
     */
    public static String[] handleTripleCameraBitmap(Context context ,String filePath, String fileName, int mode, boolean isTop, VirtualSplicingParams virtualParams) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = loadBitmap(filePath);
        if (bitmap == null) {
            return null;
        }
        boolean isRealTriple = (virtualParams == null);

        // The top name is built before the mode checks so the all-list result can include it. In
        // the other modes it is built but nothing is written there.
        String topPicName = FileUtil.getDownloadImage(fileName + "-1_" + System.currentTimeMillis() + ".jpeg");
        if (mode == DISPLAY_ALL_LIST || mode == DISPLAY_TOP) {
            // A spliced frame's top view is its upper half via getDualCameraBitmap, and a real
            // triple frame uses its first third.
            saveBitmapToFile((isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_TOP) : getDualCameraBitmap(bitmap, DUAL_CAMERA_TOP)), topPicName);
            updateImageOrVideoToDCIM(context,topPicName,false);
        }
        if (mode == DISPLAY_TOP) {
            return new String[]{topPicName};
        }

        String leftPicName = FileUtil.getDownloadImage(fileName + "-2_" + System.currentTimeMillis() + ".jpeg");
        if (mode == DISPLAY_ALL_LIST || mode == DISPLAY_LEFT) {
            saveBitmapToFile((isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_MIDDLE) : getSplitBitmap(bitmap, virtualParams.fullLeftParams)), leftPicName);
            updateImageOrVideoToDCIM(context,leftPicName,false);
        }
        if (mode == DISPLAY_LEFT) {
            return new String[]{leftPicName};
        }

        String rightPicName = FileUtil.getDownloadImage(fileName + "-3_" + System.currentTimeMillis() + ".jpeg");
        if (mode == DISPLAY_ALL_LIST || mode == DISPLAY_RIGHT) {
            saveBitmapToFile((isRealTriple ? getRealTripleBitmap(bitmap, REAL_TRIPLE_BOTTOM) : getSplitBitmap(bitmap, virtualParams.fullRightParams)), rightPicName);
            updateImageOrVideoToDCIM(context,rightPicName,false);
        }
        if (mode == DISPLAY_RIGHT) {
            return new String[]{rightPicName};
        }

        if (mode == DISPLAY_ALL_TRIPLE) {
            String picName = FileUtil.getDownloadImage(fileName + "-4_" + System.currentTimeMillis() + ".jpeg");
            saveBitmapToFile(isRealTriple ? getRealTripleSettingThumb(bitmap, isTop) : getFakeTripleSettingThumb(bitmap, virtualParams), picName);
            updateImageOrVideoToDCIM(context,picName,false);
            return new String[]{picName};
        }

        // Any mode outside the defined constants also ends here and returns three names without
        // writing any of the files.
        return new String[]{topPicName, leftPicName, rightPicName};

    }


    /**
     * 将拼接的鱼眼三目图片，还原为可真实书面展示的图片
     * @param filePath
     * @param virtualParams
     */
    public static void translateFakeTripleCameraBitmap2Real(String filePath, VirtualSplicingParams virtualParams) {
        // Rebuilds a spliced frame as a three-band vertical stack and overwrites the file. The top
        // half is copied unchanged, then the left and right crops are stretched to full width
        // below it. For example, a 1920x1080 source gives 1920x1620 with bands at rows 0-539,
        // 540-1079 and 1080-1619, the layout getRealTripleBitmap reads as thirds.
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        if (virtualParams == null) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap sourceBitmap = loadBitmap(filePath);
        if (sourceBitmap == null) {
            return ;
        }

        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();

        int exportWidth = sourceWidth;
        int exportHeight = (sourceHeight / 2) * 3;
        Bitmap exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(exportBitmap);

        // 上方区域
        canvas.drawBitmap(sourceBitmap, new Rect(0, 0, sourceWidth, sourceHeight / 2),
                new Rect(0, 0, sourceWidth, sourceHeight / 2),
                null);

        // 下方的左摄像机
        Rect leftRect = getSrcRect(sourceWidth, sourceHeight, virtualParams.splitLeftParams);
        canvas.drawBitmap(sourceBitmap, leftRect,
                new Rect(0, sourceHeight / 2, sourceWidth, sourceHeight),
                null);

        // 下方的右摄像机
        Rect rightRect = getSrcRect(sourceWidth, sourceHeight, virtualParams.splitRightParams);
        canvas.drawBitmap(sourceBitmap, rightRect,
                new Rect(0, sourceHeight, sourceWidth, exportHeight),
                null);

        // The original is deleted before the save. If deletion fails nothing is written; if the
        // save then fails, no file remains at the path.
        if (file.delete()) {
            saveBitmapToFile(exportBitmap, filePath);
        }
    }

    /**
     * Selects a half of a two-view frame. Any value other than DUAL_CAMERA_BOTTOM selects the top
     * half.
     */
    public static final int DUAL_CAMERA_TOP = 1;
    public static final int DUAL_CAMERA_BOTTOM = 2;

    /**
     * Crops the upper or lower half at full width. With an odd height the last row belongs to
     * neither half: height 1081 gives 540-row halves starting at rows 0 and 540.
     */
    public static Bitmap getDualCameraBitmap(Bitmap sourceBitmap, int synLocation) {
        return Bitmap.createBitmap(sourceBitmap, 0,  synLocation == DUAL_CAMERA_BOTTOM ? sourceBitmap.getHeight() / 2 : 0,  sourceBitmap.getWidth(), sourceBitmap.getHeight() / 2, new Matrix(), true);
    }

    /**
     * 截取对应位置双目bitmap
     * @param filePath
     * @param synLocation
     */
    public static void saveDualCameraBitmap(String filePath, int synLocation) {
        // Overwrites the file with just the chosen half. A missing path or file, or a failed
        // decode, returns without touching it.
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap sourceBitmap = loadBitmap(filePath);
        if (sourceBitmap == null) {
            return ;
        }
        saveBitmapToFile(getDualCameraBitmap(sourceBitmap, synLocation), filePath);
    }

    /**
     * 截取真实三目静帧中对应位置的画面，并覆盖保存到原文件
     * @param filePath 静帧地址
     * @param position 真实三目保存位置
     */
    public static void saveRealTripleBitmap(String filePath, int position) {
        // Follows the same flow as saveDualCameraBitmap but keeps one third, chosen by a
        // REAL_TRIPLE_* position.
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap sourceBitmap = loadBitmap(filePath);
        if (sourceBitmap == null) {
            return ;
        }
        saveBitmapToFile(getRealTripleBitmap(sourceBitmap, position), filePath);
    }

    /**
     * 通过拼接前的静帧，获取对应位置的拼接画面
     * @param sourceBitmap 拼接画面
     * @param params 参数
     * @return 三目拼接后的画面
     */
    public static Bitmap getSplitBitmap(Bitmap sourceBitmap, VirtualSplicingParams.Params params) {
        // Stretches one percentage crop of the bottom half into an image as wide as the source and
        // half as tall. For example, a 1920x1080 frame with x 0, y 0, w 50, h 100 maps the 960x540
        // region at (0,540) onto 1920x540, doubling it horizontally.
        int realWidth = sourceBitmap.getWidth();
        int realHeight = sourceBitmap.getHeight();
        Rect rect = getSrcRect(realWidth, realHeight, params);

        int exportWidth = realWidth;
        int exportHeight = realHeight / 2;
        Bitmap exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(exportBitmap);
        canvas.drawBitmap(sourceBitmap, rect, new Rect(0, 0, exportWidth, exportHeight), null);
        return exportBitmap;
    }

    /**
     * Panel positions used by the mode handlers.
     * getRealTripleBitmap maps 2 and 3 to the middle and bottom thirds, and any other value to the
     * top third.
     */
    public static final int REAL_TRIPLE_TOP = 1;
    public static final int REAL_TRIPLE_MIDDLE = 2;
    public static final int REAL_TRIPLE_BOTTOM = 3;
    public static final int REAL_TRIPLE_ALL = 4;

    /**
     * Cuts one full-width third using integer division. A 1620-high frame gives 540-row bands
     * starting at 0, 540 and 1080; when the height is not divisible by 3, the leftover rows at the
     * bottom are never returned.
     */
    public static Bitmap getRealTripleBitmap(Bitmap sourceBitmap, int position) {
        return Bitmap.createBitmap(sourceBitmap, 0,  position == REAL_TRIPLE_MIDDLE
                ? sourceBitmap.getHeight() / 3
                : (position == REAL_TRIPLE_BOTTOM) ? sourceBitmap.getHeight() / 3 * 2 : 0,  sourceBitmap.getWidth(), sourceBitmap.getHeight() / 3, new Matrix(), true);
    }

    /**
     * 通过拼接前的静帧，获取拼接三目后的静帧 缩略图
     * @param sourceBitmap
     * @param params
     * @return
     */
    public static Bitmap getFakeTripleThumbBitmap(Bitmap sourceBitmap, VirtualSplicingParams params) {
        // Builds a preview half as tall as the source, with the left crop in the left half, the
        // right crop in the right half and an 8-pixel semi-transparent white divider at the
        // centre. The source's top half is unused. A null source gives null, and params must be
        // non-null.
        if (sourceBitmap == null) {
            return null;
        }
        int realWidth = sourceBitmap.getWidth();
        int realHeight = sourceBitmap.getHeight();

        int exportWidth = realWidth;
        int exportHeight = realHeight / 2;

        int centerX = realWidth / 2;
        int lineWidth = 8;

        Bitmap exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(exportBitmap);

        // 左边摄像机
        canvas.drawBitmap(sourceBitmap, getSrcRect(realWidth, realHeight, params.splitLeftParams), new Rect(0, 0, centerX, exportHeight), null);
        // 右边摄像机
        canvas.drawBitmap(sourceBitmap, getSrcRect(realWidth, realHeight, params.splitRightParams), new Rect(centerX, 0, realWidth, exportHeight), null);
        // 分割线
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#80FFFFFF"));
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(centerX, 0, centerX, realHeight, paint);
        return exportBitmap;
    }

    /**
     * 生成用于设置页面中的真实三目缩略图
     * @param sourceBitmap
     * @param isTop 前方摄像机是否在上
     * @return
     */
    public static Bitmap getRealTripleSettingThumb(Bitmap sourceBitmap, boolean isTop) {
        // Keeps the first panel at full size on top and puts the other two side by side at half
        // size below it. With a 1920x1620 source, each panel is 1920x540, aspect is about 3.56 and
        // topBottomHeight is 270, so the output is 1920x810.
        if (sourceBitmap == null) {
            return null;
        }
        int width = sourceBitmap.getWidth();
        // height spans the first two panels, so height / 2 is one panel's height, and the
        // multiples below reach the second and third panels.
        int height = sourceBitmap.getHeight() / 3 * 2;
        float aspect = (width * 1.0f / (height / 2f));
        int topBottomHeight = (int) ((width / 2f) / aspect);

        int exportWidth = width;
        int exportHeight = height / 2 + topBottomHeight;
        Bitmap exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(exportBitmap);
        // 上方
        canvas.drawBitmap(sourceBitmap, new Rect(0, 0, width, height / 2), new Rect(0, 0, width, height / 2), null);
        // 中间左
        int topTop = isTop ? height / 2 * 2 : height / 2;
        int topBottom = isTop ? height / 2 * 3 : height / 2 * 2;
        // Each target is width/2 by topBottomHeight, so the panel shrinks by half in both
        // directions and keeps its aspect.
        canvas.drawBitmap(sourceBitmap, new Rect(0, topTop, width, topBottom), new Rect(0, height / 2, width / 2, exportHeight), null);
        // 中间右
        int bottomTop = isTop ? height / 2 : height / 2 * 2;
        int bottomBottom = isTop ? height / 2 * 2 : height / 2 * 3;
        canvas.drawBitmap(sourceBitmap, new Rect(0, bottomTop, width, bottomBottom), new Rect(width / 2, height / 2, width, exportHeight), null);
        return exportBitmap;
    }

    /**
     * 生成用于设置页面中的鱼眼三目缩略图
     * @param sourceBitmap
     * @param params
     * @return
     */
    public static Bitmap getFakeTripleSettingThumb(Bitmap sourceBitmap, VirtualSplicingParams params) {
        // Output is the same size as the source. The top half is copied unchanged, and the left
        // and right crops each fill one quarter of the lower half. With 50%-wide, full-height
        // crops each view keeps its proportions, unlike the full-width stretch in
        // translateFakeTripleCameraBitmap2Real.
        if (sourceBitmap == null) {
            return null;
        }
        int realWidth = sourceBitmap.getWidth();
        int realHeight = sourceBitmap.getHeight();

        int thumbWidth = realWidth;
        int thumbHeight = realHeight;

        int halfWidth = realWidth / 2;
        int halfHeight = realHeight / 2;

        Bitmap thumbBitmap = Bitmap.createBitmap(thumbWidth, thumbHeight,
                Bitmap.Config.RGB_565);
        Canvas thumbCanvas = new Canvas(thumbBitmap);

        // 上方区域
        thumbCanvas.drawBitmap(sourceBitmap, new Rect(0, 0, realWidth, halfHeight),
                new Rect(0, 0, realWidth, halfHeight),
                null);

        // 左方的左摄像机
        Rect rectLeft = getSrcRect(realWidth, realHeight, params.splitLeftParams);
        thumbCanvas.drawBitmap(sourceBitmap, rectLeft,
                new Rect(0, halfHeight, halfWidth, thumbHeight),
                null);

        // 右方的右摄像机
        Rect rectRight = getSrcRect(realWidth, realHeight, params.splitRightParams);
        thumbCanvas.drawBitmap(sourceBitmap, rectRight,
                new Rect(halfWidth, halfHeight, thumbWidth, thumbHeight),
                null);

        return thumbBitmap;
    }

    /**
     * Converts percentages into a rectangle inside the bottom half. x and w are percentages of the
     * full width, and y and h are percentages of half the height, with y counted from the middle
     * row. For example, width 1920, height 1080 with x 50, y 10, w 50, h 80 gives (960, 594, 1920,
     * 1026).
     */
    private static Rect getSrcRect(int width, int height, VirtualSplicingParams.Params params) {
        int halfHeight = height / 2;

        int srcL = (int) (width * (params.x / 100f));
        int srcT = (int) (halfHeight * (params.y / 100f) + halfHeight);

        int srcR = (int) (srcL + (width * params.w / 100f));
        int srcB = (int) (srcT + (halfHeight * params.h / 100f));

        return new Rect(srcL, srcT, srcR, srcB);
    }


    /**
     * 拼接三目静帧纵向的图片
     * @param sourceBitmap
     * @return
     */
    public static Bitmap splicingVerticalBitmap(Bitmap sourceBitmap) {
        // All the byte arithmetic assumes 4 bytes per pixel, as in ARGB_8888, the config
        // BitmapFactory decodes to by default.
        int sourceColorSize = 4;
        Bitmap exportBitmap = sourceBitmap;
        try {

            int sourceSize = sourceBitmap.getWidth() * sourceBitmap.getHeight() * sourceColorSize;
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();

            ByteBuffer buffer = ByteBuffer.allocate(sourceBitmap.getByteCount());
            sourceBitmap.copyPixelsToBuffer(buffer);
            // 获取Bitmap颜色信息
            byte[] pixels = buffer.array();

            // 三个 16:9 画面纵向排列
            if (Math.abs((sourceHeight * 1.0f / sourceWidth) - (9f / 16 * 3)) < 0.01) {
                int exportWidth = sourceWidth * 2;
                int exportHeight = (int) (exportWidth * 9D / 16D);
                int exportSize = (int)(exportWidth * exportHeight * 4f);
                byte[] newPixels = new byte[exportSize];
                // Sets only the alpha byte of every pixel to 255, so areas left uncopied come out
                // opaque black rather than transparent.
                for(int i = 0; i + (sourceColorSize - 1) < exportSize; i+=sourceColorSize){
                    newPixels[i + (sourceColorSize - 1)] = (byte)255;
                }

                int offsetHeight = sourceHeight / 3;
                // This is the byte offset of the second panel. A 1920x3240 source gives 1080 rows
                // times 7680 bytes, or 8294400, and twice that starts the third panel.
                int offset = offsetHeight * (sourceWidth * sourceColorSize);

                // 左边摄像机
                copyAndScaleImage(pixels,
                        0, sourceWidth, offsetHeight,
                        newPixels,
                        0, 0, (int)(exportWidth / 2f), exportHeight / 2, exportWidth);

                // 右边摄像机
                copyAndScaleImage(pixels,
                        offset, sourceWidth, offsetHeight,
                        newPixels,
                        (int)(exportWidth / 2f), 0, (int)(exportWidth / 2f), exportHeight / 2, exportWidth);

                // 前方区域
                copyAndScaleImage(pixels,
                        offset * 2, sourceWidth, offsetHeight,
                        newPixels,
                        0, exportHeight / 2, (int)(exportWidth / 2f), exportHeight / 2, exportWidth);

                exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.ARGB_8888);
                ByteBuffer exportBuffer = ByteBuffer.allocate(exportSize);
                exportBuffer.put(newPixels);
                ((Buffer) exportBuffer).flip();
                exportBitmap.copyPixelsFromBuffer(exportBuffer);
                return exportBitmap;
            }

            // Any other shape is treated as two stacked views, laid side by side in a 2W-wide 16:9
            // frame and centred vertically. For example, 1920x2160 gives 3840x2160 output, with
            // each 1080-row half placed after topCap = (2160-1080)/2 = 540 blank rows.
            int exportWidth = sourceWidth * 2;
            int exportHeight = (int) (exportWidth * 9D / 16D);
            int topCap = (exportHeight - sourceHeight / 2) / 2;
            int exportSize = (int)(exportWidth * exportHeight * 4f);
            byte[] newPixels = new byte[exportSize];
            for(int i=0; i + (sourceColorSize - 1) < exportSize; i+=sourceColorSize){
                newPixels[i + (sourceColorSize - 1)] = (byte)255;
            }

            // sizeSplit / heightSplit equals one source row's byte length, W*4, when the height is
            // even; a width of 1920 gives 7680.
            int sizeSplit = sourceSize / 2;
            int heightSplit = sourceHeight / 2;
            // 每行像素的字节数
            int line = sizeSplit / heightSplit;
            // Output rows are line*2 bytes long because the output is twice as wide, so this
            // offset skips topCap whole output rows.
            int topCapStart = topCap * line * 2;
            for (int i = 0; i < heightSplit; i++) {
                // Row i of the top half fills the left half of output row i + topCap. The matching
                // row of the bottom half, sizeSplit bytes further on, fills the right half.
                System.arraycopy(pixels, i * line, newPixels, i * line * 2 + topCapStart, line);
                System.arraycopy(pixels, i * line + sizeSplit, newPixels, i * line * 2  + topCapStart + line, line);
            }

            exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.ARGB_8888);
            ByteBuffer exportBuffer = ByteBuffer.allocate(exportSize);
            exportBuffer.put(newPixels);
            ((Buffer) exportBuffer).flip();
            exportBitmap.copyPixelsFromBuffer(exportBuffer);
            return exportBitmap;

        } catch (Throwable e) {
            e.printStackTrace();
            exportBitmap = null;
        }
        // Reached after any Throwable, for example when an allocation runs out of memory or a copy
        // index falls outside the arrays. It returns null, so no half-made or unchanged image
        // passes for a spliced one.
        return exportBitmap;
    }

    /**
     * Pads the image to 16:9 without scaling, centred on opaque black bars. If the 16:9 width for
     * the source height exceeds the source width, bars go left and right; otherwise bars go above
     * and below. For example, 1080x1080 becomes 1920x1080 with 420 columns on each side, and
     * 1920x800 becomes 1920x1080 with 140 rows above.
     */
    public static Bitmap splicingHorizontalBitmap(Bitmap sourceBitmap) {
        Bitmap exportBitmap = sourceBitmap;
        try {
            ByteBuffer buffer = ByteBuffer.allocate(sourceBitmap.getByteCount());
            sourceBitmap.copyPixelsToBuffer(buffer);
            // 获取Bitmap颜色信息
            byte[] pixels = buffer.array();

            int sourceSize = sourceBitmap.getWidth() * sourceBitmap.getHeight() * 4;
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();
            int exportWidth = (int) (sourceHeight * 16D / 9D);
            int exportHeight = (int) (sourceWidth * 9D / 16D);
            int leftCap = 0;
            int topCap = 0;
            if (exportWidth > sourceWidth) {
                leftCap = (exportWidth - sourceWidth) / 2;
                exportHeight = sourceHeight;
            } else {
                topCap = (exportHeight - sourceHeight) / 2;
                exportWidth = sourceWidth;
            }

            // 4: RGBA
            int sourceColorSize = sourceSize / (sourceWidth * sourceHeight);
            int exportSize = sourceColorSize * exportWidth * exportHeight;
            byte[] newPixels = new byte[exportSize];
            for(int i=0; i + 3 < exportSize; i+=4){
                newPixels[i + 3] = (byte)255;
            }

            // This is the byte position of the source's top-left pixel in the output: leftCap
            // pixels into the row plus topCap whole rows down. Only one of the two is non-zero.
            int topCapStart = leftCap * sourceColorSize + topCap * exportWidth * sourceColorSize;
            for (int i = 0; i < sourceHeight; i++) {
                // Copies each source row whole. Output rows are longer than source rows only in
                // the pillarbox case.
                System.arraycopy(pixels, i * sourceWidth * sourceColorSize, newPixels, i * exportWidth * sourceColorSize + topCapStart, sourceWidth * sourceColorSize);
            }
            exportBitmap = Bitmap.createBitmap(exportWidth, exportHeight, Bitmap.Config.ARGB_8888);
            ByteBuffer exportBuffer = ByteBuffer.allocate(exportSize);
            exportBuffer.put(newPixels);
            ((Buffer) exportBuffer).flip();
            exportBitmap.copyPixelsFromBuffer(exportBuffer);
            return exportBitmap;

        } catch (Throwable e) {
            e.printStackTrace();
            exportBitmap = null;
        }
        return exportBitmap;
    }

    /**
     * If splicing fails it hands back null, and the file is left as it was.
     */
    public static void saveSplicingVerticalBitmap(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap sourceBitmap = loadBitmap(filePath);
        if (sourceBitmap == null) {
            return ;
        }
        saveBitmapToFile(splicingVerticalBitmap(sourceBitmap), filePath);
    }

    public static void saveSplicingHorizontalBitmap(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return ;
        }
        Bitmap sourceBitmap = loadBitmap(filePath);
        if (sourceBitmap == null) {
            return ;
        }
        saveBitmapToFile(splicingHorizontalBitmap(sourceBitmap), filePath);
    }


    /**
     * Decodes at full size only when the estimated 4-bytes-per-pixel size fits the heap headroom;
     * for example, 4000x3000 is estimated at 48000000 bytes. Otherwise it returns null, which the
     * file-based helpers here treat as a reason to leave the file alone.
     */
    public static Bitmap loadBitmap(String filePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);

        // The estimate is an int product, so a size beyond the int range wraps around.
        int estimateBitmapByteSize = opt.outWidth * opt.outHeight * 4; // Btimap 占用大小预估值
        if (hasEnoughMemoryToCapture(estimateBitmapByteSize)) {
            opt.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, opt);
        } else {
            return null;
        }
    }

    /**
     * Headroom is the heap ceiling minus the heap in use (total minus free). For example, max 512
     * MB, total 200 MB and free 50 MB leave 362 MB. Only the Java heap reported by Runtime is
     * counted.
     */
    public static boolean hasEnoughMemoryToCapture(int needMemoryBytes) {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        // 虚拟机剩余可用内存
        long availableMemory = maxMemory - (Runtime.getRuntime().totalMemory() - freeMemory);
        return availableMemory >= needMemoryBytes;
    }

    /**
     * Makes a file visible to the gallery in one of three ways, chosen by isVideo, the
     * CommonConstant flag and whether the external download path is initialised. An empty path, a
     * null context or a missing file does nothing.
     */
    public static void updateImageOrVideoToDCIM(Context context, String filePath,boolean isVideo){
        if (TextUtils.isEmpty(filePath) || context == null) {
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        boolean isUseAppStorage = CommonConstant.ODM_USE_APP_PRIVATE_STORAGE_DIR && FileUtil.isExternalDownloadFilesPathInit();

        if (isVideo || isUseAppStorage) {
            // Used for videos, and for images when the flag is set and the download path is
            // initialised. The broadcast carries a file URI built from the raw path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        } else {
            if (CommonConstant.ODM_USE_APP_PRIVATE_STORAGE_DIR) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Used when the flag is set but the download path is not initialised. Only a name
                // and MIME type are inserted, and the entry's pixels come from re-decoding the
                // file and compressing it at quality 100, so the gallery holds a re-encoded copy.
                Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (insert != null) {
                    boolean saved = false;
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(insert)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        if (bitmap != null) {
                            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An entry left without its image would show empty in the gallery.
                    if (!saved) {
                        context.getContentResolver().delete(insert, null, null);
                    }
                }
            }else{
                // The scan is asynchronous. The broadcast is sent only when the listener fires,
                // with the scanned content URI, which is null if the scan failed.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                context.sendBroadcast(mediaScanIntent);
                            }
                        });
            }
        }
    }

    /**
     * 用于镜像翻转横屏画面
     *
     * @param bitmap
     * @return
     */
    public static Bitmap flipImageHorizontal(Bitmap bitmap) {
        // preScale(-1, 1) mirrors across the vertical axis, and createBitmap shifts the mirrored
        // content back into place, so the size is unchanged. Unlike rotateBitmap, the source is
        // not recycled.
        Matrix matrix = new Matrix();

        matrix.preScale(-1.0f, 1.0f);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * 将byte[]转换位Bitmap
     */
    public static Bitmap bytesToBitmap(byte[] imgByte) {
        // Returns null when the bytes are not a decodable image. A null array throws because its
        // length is read.
        return BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
    }

    /**
     * Nearest-neighbour resize from a region of one 4-byte-per-pixel buffer into a rectangle of
     * another. The source region starts at byte originFrameStart with rows originWidth*4 bytes
     * long. The target rectangle sits at (renderWidthStart, renderHeightStart) in rows exportWidth
     * pixels wide.
     */
    private static void copyAndScaleImage(byte[] originFrameData, int originFrameStart, int originWidth, int originHeight,
                                          byte[] renderFrameData, int renderWidthStart, int renderHeightStart, int renderWidth, int renderHeight, int exportWidth) {
        int renderColorSize = 4;
        for (int rh = 0; rh < renderHeight; rh++) {
            for (int rw = 0; rw < renderWidth; rw++) {
                // Integer division picks the source pixel for each target pixel. originWidth 1920
                // into renderWidth 960 gives ow = 2*rw, so every other column is taken; equal
                // sizes copy one to one.
                int ow = rw * originWidth / renderWidth;
                int oh = rh * originHeight / renderHeight;
                if (ow >= originWidth) ow = originWidth -1; // 边界检查
                if (oh >= originHeight) oh = originHeight - 1; // 边界检查

                int originSampleIndex = originFrameStart + oh * originWidth * renderColorSize + ow * renderColorSize;
                int targetSampleIndex = (renderHeightStart + rh) * exportWidth * renderColorSize + (renderWidthStart + rw) * renderColorSize;
                int originMaxPos = originSampleIndex + (renderColorSize - 1);

                // A pixel is skipped whenever its source or target bytes would run past either
                // array, so that part of the target keeps its prefilled value.
                if (originMaxPos < originFrameData.length && targetSampleIndex + (renderColorSize - 1) < renderFrameData.length) {
                    renderFrameData[targetSampleIndex] = originFrameData[originSampleIndex]; targetSampleIndex++; originSampleIndex++;
                    renderFrameData[targetSampleIndex] = originFrameData[originSampleIndex]; targetSampleIndex++; originSampleIndex++;
                    renderFrameData[targetSampleIndex] = originFrameData[originSampleIndex]; targetSampleIndex++; originSampleIndex++;
                    renderFrameData[targetSampleIndex] = originFrameData[originSampleIndex];
                }
            }
        }
    }
}
