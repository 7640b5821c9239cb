/*
 * Checks BitmapUtil's cropping, band cutting, splicing, rotation and file round trip on small
 * bitmaps. Each source region has its own colour, so one pixel read per region proves where it
 * ended up.
 */
package com.bravora.commonutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bravora.commonutils.pojo.VirtualSplicingParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A bitmap of equal horizontal bands, one colour each, top to bottom. */
    private static Bitmap bands(int width, int height, int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Integer division: every call here divides evenly (9/3, 8/2, 20/4, 27/3, 2/2, 32/2), so
        // each band has exactly height / colours rows and none is left unpainted.
        int band = height / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(0, i * band, width, (i + 1) * band, paint);
        }
        return bitmap;
    }

    @Test
    public void crop4To3KeepsTheCentredSliceAndRejectsNarrowImages() {
        // A 16x9 source cropped to 4:3 at full height is 12 wide and keeps columns 2 to 13, so the
        // blue column at x=2 becomes x=0 and x=1 stays red.
        Bitmap source = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        for (int y = 0; y < 9; y++) {
            source.setPixel(2, y, Color.BLUE);
        }
        Bitmap cropped = BitmapUtil.crop4To3Bitmap(source);
        assertEquals(12, cropped.getWidth());
        assertEquals(9, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(0, 4));
        assertEquals(Color.RED, cropped.getPixel(1, 4));
        // The crop is expected to recycle its input.
        assertTrue(source.isRecycled());

        // A 10x10 image is narrower than 4:3 and gives null.
        assertNull(BitmapUtil.crop4To3Bitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void tripleAndDualHelpersCutTheirBand() {
        // An 8x9 bitmap with 3-row red, green and blue bands; each cut is 3 rows tall, so y=1 lies
        // inside it.
        Bitmap triple = bands(8, 9, Color.RED, Color.GREEN, Color.BLUE);
        Bitmap middle = BitmapUtil.getRealTripleBitmap(triple, BitmapUtil.REAL_TRIPLE_MIDDLE);
        assertEquals(3, middle.getHeight());
        assertEquals(Color.GREEN, middle.getPixel(4, 1));
        assertEquals(Color.BLUE, BitmapUtil.getRealTripleBitmap(triple, BitmapUtil.REAL_TRIPLE_BOTTOM).getPixel(4, 1));
        // An unknown position such as 9 is expected to fall back to the top band; 7 does the same
        // for the dual cut below.
        assertEquals(Color.RED, BitmapUtil.getRealTripleBitmap(triple, 9).getPixel(4, 1));

        Bitmap dual = bands(8, 8, Color.RED, Color.BLUE);
        assertEquals(Color.BLUE, BitmapUtil.getDualCameraBitmap(dual, BitmapUtil.DUAL_CAMERA_BOTTOM).getPixel(3, 3));
        assertEquals(Color.RED, BitmapUtil.getDualCameraBitmap(dual, 7).getPixel(3, 3));
    }

    @Test
    public void splitBitmapStretchesTheCropOfTheBottomHalf() {
        // Four 5-row bands: black, black, red, blue. Read as percentages, x, y, w and h select
        // columns 0 to 9 and rows 10 to 19. The 20x10 result doubles that width, and output row 5
        // maps to source row 15, inside the blue band.
        Bitmap source = bands(20, 20, Color.BLACK, Color.BLACK, Color.RED, Color.BLUE);
        VirtualSplicingParams.Params params = new VirtualSplicingParams.Params();
        params.x = 0;
        params.y = 50;
        params.w = 50;
        params.h = 50;
        Bitmap split = BitmapUtil.getSplitBitmap(source, params);
        assertEquals(20, split.getWidth());
        assertEquals(10, split.getHeight());
        assertEquals(Color.BLUE, split.getPixel(10, 5));
    }

    @Test
    public void spliceLaysThreeStackedViewsIntoOneFrame() {
        // Three 16x9 views stacked 27 rows tall become a 2x2 grid of 16x9 cells, 32x18 in all: red
        // top left, green top right, blue bottom left.
        Bitmap source = bands(16, 27, Color.RED, Color.GREEN, Color.BLUE);
        Bitmap spliced = BitmapUtil.splicingVerticalBitmap(source);
        assertEquals(32, spliced.getWidth());
        assertEquals(18, spliced.getHeight());
        assertEquals(Color.RED, spliced.getPixel(8, 4));
        assertEquals(Color.GREEN, spliced.getPixel(24, 4));
        assertEquals(Color.BLUE, spliced.getPixel(8, 13));
    }

    @Test
    public void rotateTurnsTheImageAndRecyclesTheSource() {
        Bitmap source = bands(4, 2, Color.RED, Color.BLUE);
        // The top row is red and the bottom row blue; after 90 degrees the red row is the right
        // column (x=1), so the turn is clockwise.
        Bitmap rotated = BitmapUtil.rotateBitmap(source, 90);
        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
        assertEquals(Color.RED, rotated.getPixel(1, 0));
        assertEquals(Color.BLUE, rotated.getPixel(0, 0));
        assertTrue(source.isRecycled());
    }

    @Test
    public void savedBitmapLoadsBackWithItsPixels() throws Exception {
        File file = new File(tmp.getRoot(), "frame.jpg");
        Bitmap source = bands(64, 32, Color.RED, Color.BLUE);
        assertTrue(BitmapUtil.saveBitmapToFile(source, file.getPath()));
        Bitmap loaded = BitmapUtil.loadBitmap(file.getPath());
        assertEquals(64, loaded.getWidth());
        // Thresholds rather than exact colours allow the saved pixels to differ slightly; y=4 lies
        // in the red top half and y=28 in the blue bottom half.
        assertTrue(Color.red(loaded.getPixel(32, 4)) > 200 && Color.blue(loaded.getPixel(32, 4)) < 60);
        assertTrue(Color.blue(loaded.getPixel(32, 28)) > 200 && Color.red(loaded.getPixel(32, 28)) < 60);
        // The extra argument 2 halves the decoded width, from 64 to 32.
        assertEquals(32, BitmapUtil.loadBitmap(file.getPath(), 2).getWidth());
    }
}
