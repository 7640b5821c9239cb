package com.bravora.commonutils.pojo;

/**
 * Crop parameters of a spliced ("fake triple") fisheye frame: the split ones serve thumbnails,
 * the full ones the exported pictures.
 */
public class VirtualSplicingParams {

    public Params splitLeftParams;
    public Params splitRightParams;
    public Params fullLeftParams;
    public Params fullRightParams;

    /**
     * One crop rectangle: x and w are percentages of the full width, y and h percentages of half
     * the height, with y counted from the middle row.
     */
    public static class Params {
        public float x;
        public float y;
        public float w;
        public float h;
    }
}
