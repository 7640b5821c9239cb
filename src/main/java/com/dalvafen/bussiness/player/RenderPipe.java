/*
 * Declares the contract for a multi-screen video renderer: screen count, split layout, paging and
 * selection, recording and snapshot capture, fish-eye setup, zoom, textures and OSD, plus listener
 * registration. Most per-screen calls take a screenIndex that picks one pane out of
 * getScreenCount() panes. Recording and capture each come as a pair of overloads, one without and
 * one with explicit width, height and frame rate. The interface extends IRenderChannelMap and also
 * accepts another IRenderChannelMap through setRenderChannelMap, which is paired with
 * resetRenderChannelMap.
 */
package com.dalvafen.bussiness.player;

import com.dalvafen.bussiness.listener.CaptureCallback;
import com.dalvafen.bussiness.listener.RecordCallback;
import com.dalvafen.bussiness.player.listener.OnRenderChangedListener;
import com.dalvafen.bussiness.player.listener.OnSplitModeChangeListener;
import com.dalvafen.bussiness.player.listener.SurfaceCallback;
import com.bravora.commonutils.pojo.Size;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RenderPipe extends IRenderChannelMap {

    /**
     * Scale direction codes are kept as plain ints: STOP is the only negative value, while OUT and
     * IN take 0 and 1.
     */
    int SCALE_TYPE_OUT = 0;
    int SCALE_TYPE_IN = 1;
    int SCALE_TYPE_STOP = -1;

    /**
     * SOURCE retention drops this marker from class files, and no list of allowed values is
     * attached, so any int still compiles where it is used.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ScaleType {
    }

    /**
     * PTZ support codes are plain ints: 0 is the unknown state, and 1 and 2 are the two settled
     * answers.
     */
    int UNKNOWN_PTZ_CAMERA_TYPE = 0;
    int NOT_SUPPORT_PTZ_CAMERA_TYPE = 1;
    int SUPPORT_PTZ_CAMERA_TYPE = 2;

    void setOnRenderChangedListener(OnRenderChangedListener onRenderChangedListener);

    void setSplitModeChangeListener(OnSplitModeChangeListener splitModeChangeListener);

    void saveThumb(int screenIndex);

    /**
     * 初始化surfaceView
     */
    void setSurfaceCallback(SurfaceCallback callback);

    int getScreenCount();

    void setScreenCount(int screenCount);

    /** 内置渲染 */
    void startRecording(String localURL, int screenIndex);

    /** 使用外置渲染 */
    void startRecording(String localURL, int screenIndex, int width, int height, float frameRate);

    void stopRecording(boolean sync);

    void recordWithAudio(boolean record);

    void showLoading(int screenIndex);

    void dismissLoading(int screenIndex);

    boolean isLoadingShow(int screenIndex);

    /**
     * 设置预抓图回调接口
     */
    void setCaptureCallback(CaptureCallback captureCallback);

    /** 内置渲染 */
    void capture(String path, int width, int height);

    /** 使用外置渲染 */
    void capture(String path, int width, int height, int frameRate, int screenIndex);

    void selectScreen(int screenIndex);

    int getSelectedScreenIndex();

    boolean isRecording();

    void setBorderColor(int color);

    void setBorderColor(int screenIndex, int color);

    void setSplit(int split);

    int getSplitMode();

    int getPage();

    int getPageCount();

    int getDisplayMode();

    void setDisplayMode(int displayMode);

    void enableChangeScreen(boolean enable);

    void enableScrollChangePageOrDevice(boolean enable);

    void enableKeepAspect(boolean enable, int screenIndex);

    void enableChannelMode(boolean enable);

    /**
     * 设置绘制图人在渲染层中的竖直方向偏移量
     */
    void setTextureVerticalOffset(float offset, int screenIndex);


    boolean isKeepAspect(int screenIndex);

    void switchFullScreenEnableKeepAspect(boolean keepAspect);

    void markSingleScreen(boolean singleScreen);

    void setWallMode(boolean wallMode);

    boolean isWallMode();


    void cleanFishEyeParamFlag();

    void cleanFishEyeParamFlagOnce();

    /**
     * Fish-eye values are set for one screen at a time; group takes only 0 or 1, and extendParam
     * carries extra raw bytes alongside the float lens values.
     */
    void setFishEyeParams(int screenIndex, int idMode, float paramForRD, float baseR, float zoom, float offY, float dx, float dy,
                          int brightenFlag, byte[] extendParam, int group /*0 或者 1*/, boolean bEnableCalibration);

    /**
     * Because scale is varargs, a caller may pass zero, one or several factors in one call;
     * passing none gives an empty array, not null.
     */
    void scaleScreen(int screenIndex, float... scale);

    float getCurrentScale();

    void resetScaleScreen(int screenIndex);

    void resetScaleScreenInDuration(int screenIndex);

    void resetPosition(boolean absolute, int screenIndex);

    boolean isThumbSaved(int screenIndex);

    void enableTripleCameraZoom(boolean enable);

    /** 角度 */
    float[] getObjectPosition(int screenIndex, boolean withScale, int fovType);

    Size getFrameSize(int index);

    /**
     * The same textureIndex used here is the argument removeImageTexture takes to drop that
     * texture again.
     */
    void loadImageTexture(String targetID, int textureIndex, int subIndex /* 0代表图片 1代表吐板*/);

    void loadPartOfImageTexture(String targetID, int textureIndex, int subIndex, boolean signal);

    void cleanTexture();

    void removeImageTexture(int textureIndex);

    void cleanAllTexture();

    /**
     * 禁用OSD 使得OSD文字等不被渲染
     */
    void disableOSDTexture();

    /**
     * 启用OSD 使得OSD文字等重渲染
     */
    void enableOSDTexture();

    /**
     * 某些情况下使用的是正方形的纹理图片（如X35的车载版本）
     * 所以在fov改变时，需要从外部强制指定纹理比例
     * ratio小于等于0表示不指定
     */
    void setODMForceTextureRatio(float ratio);
    /**
     *当需要用于textureView显示图片时，需要根据图片的实际宽度计算放置的位置和偏移量
     *当值为0时，表示不使用该参数进行计算
     */
    void setSpecialTextureRatio(float ratio);

    void enableScale(boolean enable);

    void setScaleParams(float[] scaleParams);

    void scaleTo(float scale, int precisionThousand);

    void setRecordCallback(RecordCallback callback);

    float getTextureRatio();

    boolean cruiseEnable();

    /**
     * cruise both takes and returns a boolean, while cruiseEnable is the matching query with no
     * argument.
     */
    boolean cruise(boolean cruise);

    void setIsX35Display(boolean is);

    /**
     * The reset variant takes no argument and pairs with setRenderChannelMap, which supplies an
     * outside mapping.
     */
    void resetRenderChannelMap();

    void setRenderChannelMap(IRenderChannelMap renderChannelMap);

    /**
     * 需要对翻屏区域的事件进行分发,该分发做到 分发控件
     */
    boolean scrollIntercept(int action);

    void handleTouchScale(boolean handle);

    void enableDoubleClick(boolean enable);

    /**
     * Callers can query this before issuing further calls on a renderer that may already be torn
     * down.
     */
    boolean isDestroy();


}
