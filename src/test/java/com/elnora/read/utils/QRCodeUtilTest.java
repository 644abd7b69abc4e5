/*
 * Builds QR bitmaps with QRCodeUtil and reads them back with the ZXing decoder. This proves the
 * image encodes the exact text, not just that a bitmap exists.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // The ARGB pixels go to RGBLuminanceSource, and HybridBinarizer turns them black and white
        // for QRCodeReader.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void posterCodeDecodesToTheShareLink() throws Exception {
        String url = "https://h5.reader.example/APP-H5/share?courseId=42&uid=7&名=读书";
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        // A solid red 40×40 logo is drawn over the code, and the decode must still return the full
        // link, including its non-ASCII query part.
        Bitmap code = QRCodeUtil.createQRImage(url, 300, 300, logo);
        assertEquals(300, code.getWidth());
        assertEquals(url, decode(code));
    }

    @Test
    public void emptyLinkGivesNoCode() {
        // An empty string yields null rather than a blank bitmap.
        assertNull(QRCodeUtil.createQRImage("", 300, 300, null));
    }
}
