package com.pelvavex.photosuit.colorfilter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour matrices for the editor's adjustment seek bar. Each adjust method takes the bar's offset
 * from neutral (-100 to 100; temperature takes the raw progress 0 to 510 with 255 neutral), and 0
 * gives the identity matrix.
 */
public class ColorFilters {

    // Luminance weights used by the hue rotation.
    private static final float LUM_R = 0.213f, LUM_G = 0.715f, LUM_B = 0.072f;

    /**
     * Adds the same offset to red, green and blue: 100 adds 255, -100 subtracts 255.
     */
    public static ColorFilter adjustBrightness(int value) {
        // value 40 adds 102 to each channel. Results outside 0 to 255 are clamped by the filter.
        float offset = value * 2.55f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /**
     * Scales each channel around mid grey (127.5): 100 doubles the distance, -100 flattens it.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = (value + 100) / 100f;
        // value 50 gives scale 1.5 and offset -63.75, so 127.5 stays put and 255 becomes 318.75,
        // clamped to 255. -100 gives scale 0, making every channel 127.5.
        float offset = 127.5f * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /**
     * -100 gives grey, 100 doubles the saturation.
     */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // 0 gives grey, 1 leaves the picture unchanged, and 2 doubles saturation.
        matrix.setSaturation((value + 100) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Multiplies the channels by 2 to the power value / 100, one stop either way at the ends.
     */
    public static ColorFilter adjustExposure(int value) {
        // value 50 gives 2^0.5, about 1.414. Alpha keeps scale 1.
        float scale = (float) Math.pow(2, value / 100.0);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Rotates the hue by value * 1.8 degrees (-180 to 180), keeping the luminance.
     */
    public static ColorFilter adjustHue(int value) {
        // value 100 gives 180 degrees and -50 gives -90. 0 gives cos 1 and sin 0, which yields the
        // identity matrix.
        double angle = Math.toRadians(value * 1.8);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        return new ColorMatrixColorFilter(new float[]{
                LUM_R + cos * (1 - LUM_R) + sin * (-LUM_R), LUM_G + cos * (-LUM_G) + sin * (-LUM_G), LUM_B + cos * (-LUM_B) + sin * (1 - LUM_B), 0, 0,
                LUM_R + cos * (-LUM_R) + sin * 0.143f, LUM_G + cos * (1 - LUM_G) + sin * 0.140f, LUM_B + cos * (-LUM_B) + sin * -0.283f, 0, 0,
                LUM_R + cos * (-LUM_R) + sin * (-(1 - LUM_R)), LUM_G + cos * (-LUM_G) + sin * LUM_G, LUM_B + cos * (1 - LUM_B) + sin * LUM_B, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Warms (above 255) or cools (below 255) the picture: red and blue move in opposite directions
     * by up to 30%.
     */
    public static ColorFilter adjustTemperature(int value) {
        // 510 gives warmth 0.3: red times 1.3 and blue times 0.7. 0 gives the reverse.
        float warmth = (value - 255) / 255f * 0.3f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1 + warmth, 1, 1 - warmth, 1);
        return new ColorMatrixColorFilter(matrix);
    }
}
