/*
 * Recolors and fades a sticker image whose path arrives in the launching intent, then saves the
 * result as a PNG and broadcasts its path. onCreate wires the swatches and seek bar and starts an
 * asynchronous load; the load callback fills sticker_bitmap, which every recolor starts from, so
 * tints always come from the untouched original rather than stacking. Swatch and picker clicks
 * write color_bitmap, the seek bar writes transBitmap, and flagsave records which of the two was
 * touched last so the OK button saves that one. Anything tapped before the load finishes works on
 * a null sticker.
 */
package com.pelvavex.photosuit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import androidx.core.content.ContextCompat;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * "0" until the first load callback runs, then "1"; it makes the unmodified sticker get saved
     * only once even if the loader calls back again.
     */
    String flag;
    File sdCardDirectory;
    Button btn_ok;
    ImageView c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, img_default,img_color_pk;
    ImageView c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r, c8_r, c9_r, c10_r, img_color_pk_r, img_default_r;
    /**
     * sticker_bitmap is the loaded original and is never modified; transBitmap is the last
     * opacity-adjusted copy of color_bitmap made by the seek bar.
     */
    Bitmap sticker_bitmap, transBitmap;
    SeekBar seekbar_color;
    LinearLayout ll_color_row_1, ll_color_row_2;
    ImageView img_stiker;
    /**
     * Current tinted sticker at full opacity; the seek bar fades from this bitmap, not from
     * transBitmap, so dragging back up restores full strength.
     */
    Bitmap color_bitmap;
    File pictureFile;
    String stiker_path;
    ImageLoader imageLoader;
    /**
     * cs1 to cs10 hold the hex strings behind the ten preset swatches and color the default tint;
     * flagsave is "0" when OK should save color_bitmap and "1" when it should save transBitmap.
     */
    String cs1, cs2, cs3, cs4, cs5, cs6, cs7, cs8, cs9, cs10, color, flagsave;

    // Only the SRC_ATOP-tinted copy is returned; null while no sticker has loaded.
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        // Callers pass sticker_bitmap, which stays null until the image loader delivers it, so
        // every swatch tapped early lands here.
        if (sourceBitmap == null) return null;
        Paint p = new Paint();

        Bitmap mutableBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
        canvas.drawBitmap(sourceBitmap, 0, 0, p);

        Bitmap mutableBitmap1 = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(mutableBitmap1);
        // SRC_ATOP keeps each pixel's alpha and paints the filter color inside it: an opaque color
        // turns every visible pixel solid, giving a flat silhouette, while the default "#00000000"
        // has alpha 0 and leaves the sticker unchanged.
        p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas1.drawBitmap(sourceBitmap, 0, 0, p);
        return mutableBitmap1;
    }

    private File getOutputMediaFile() {
        // Yields null only when the output directory is missing and cannot be created.
        File mediaStorageDir = new File(AppConstants.outputDir);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name is fixed, so each file returned here points at the same img.png.
        return new File(mediaStorageDir.getPath() + File.separator + "img" + ".png");
    }

    /**
     * Writes to app-private storage under one fixed name, so each save overwrites the previous
     * sticker and the broadcast path stays the same across edits.
     */
    private File saveStickerBitmap(Bitmap bitmap) {
        File file = null;
        String fileName = "Nature_1" + ".png";
        file = new File(getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless; compress keeps the alpha channel,
            // so faded and transparent areas survive the save.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Only IOException is caught; the file object is still scanned, logged and returned,
            // so callers receive a path even when writing failed.
            Logger.logException(e);
        }
        AppUtils.scanMediaFile(getActivity(), file);

        Logger.d(TAG, "text_path:" + file.getAbsolutePath());
        return file;
    }

    /**
     * Hides every selection marker so a caller can show exactly one afterwards; the pattern in
     * onClick is always hide all, then show the tapped swatch's marker.
     */
    public void is_seletedvisibility() {
        img_default_r.setVisibility(View.GONE);
        c1_r.setVisibility(View.GONE);
        c2_r.setVisibility(View.GONE);
        c3_r.setVisibility(View.GONE);
        c4_r.setVisibility(View.GONE);
        c5_r.setVisibility(View.GONE);
        c6_r.setVisibility(View.GONE);
        c7_r.setVisibility(View.GONE);
        c8_r.setVisibility(View.GONE);
        c9_r.setVisibility(View.GONE);
        c10_r.setVisibility(View.GONE);
        img_color_pk_r.setVisibility(View.GONE);

    }

    /**
     * Redraws src through a paint with alpha set to value, so each pixel's alpha is scaled by
     * value/255; for example progress 128 turns an opaque pixel into one with alpha about 128, and
     * 255 gives an identical copy.
     */
    public Bitmap makeTransparent(Bitmap src, int value) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap transBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transBitmap);
        // Starts from a fully transparent canvas so uncovered areas stay see-through in the saved
        // PNG.
        canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
        Paint paint = new Paint();
        paint.setAlpha(value);
        canvas.drawBitmap(src, 0, 0, paint);

        return transBitmap;
    }

    @Override
    public void onClick(View v) {
        try {
            // Resets a stored counter and records a launch on every tap, before the view is
            // dispatched; a failure here is logged and does not block the edit.
            AppUtils.putInt(getActivity(), "Common_Counter", 0);
            AppUtils.recordLaunch(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
        processAd();
        switch (v.getId()) {

            // The default tint uses the transparent color string, so this branch restores the
            // original look of the sticker and clears any fade.
            case R.id.img_default:
                flagsave = "0";
                // Tints from sticker_bitmap, not from the current color_bitmap, so switching
                // swatches never mixes two colors.
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(color));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                img_default_r.setVisibility(View.VISIBLE);
                // Resets opacity to full. If the bar was below 255, onProgressChanged then runs,
                // sets flagsave back to "1" and makes transBitmap a full-opacity copy of the new
                // tint, so OK saves the same picture either way.
                seekbar_color.setProgress(255);
                break;

            // Each preset swatch repeats the default branch with its own color string and its own
            // selection marker.
            case R.id.c1:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs1));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c1_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;

            case R.id.c2:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs2));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c2_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c3:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs3));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c3_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c4:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs4));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c4_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c5:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs5));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c5_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c6:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs6));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c6_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c7:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs7));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c7_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c8:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs8));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c8_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c9:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs9));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c9_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;
            case R.id.c10:
                flagsave = "0";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs10));
                img_stiker.setImageBitmap(color_bitmap);
                is_seletedvisibility();
                c10_r.setVisibility(View.VISIBLE);
                seekbar_color.setProgress(255);
                break;

            case R.id.img_color_pk:
                // Opens a wheel picker seeded with the last color confirmed here (white at first);
                // only the OK button changes the sticker, while the change and select callbacks
                // have no effect on it.
                ColorPickerDialogBuilder
                        .with(this)
                        .setTitle("Choose color")
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change

                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {

                            @Override
                            public void onColorSelected(int selectedColor) {

                            }

                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Stores the choice so the next opening of the picker starts from
                                // it.
                                changeBackgroundColor(selectedColor);
                                // The sticker is recolored only inside this check, so a null
                                // allColors array confirms the dialog without changing the image.
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color == null)
                                            continue;
                                        if (sb == null)
                                            sb = new StringBuilder("Color List:");
                                        sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                    color_bitmap = changeBitmapColor(sticker_bitmap, selectedColor);
                                    img_stiker.setImageBitmap(color_bitmap);
                                    is_seletedvisibility();
                                    img_color_pk_r.setVisibility(View.VISIBLE);
                                    // Set before the progress reset for the same reason as in the
                                    // swatch branches: a moving seek bar flips it to "1" with a
                                    // full-opacity copy.
                                    flagsave = "0";
                                    seekbar_color.setProgress(255);
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showAlphaSlider(false)
                        .showColorEdit(true)
                        .showLightnessSlider(false)
                        .showColorPreview(false)
                        .setColorEditTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright))
                        .build()
                        .show();
                break;

            // Saves whichever bitmap was edited last, announces its path through a broadcast
            // carrying a "sticker_path" extra, and closes; any exception is logged and the
            // activity stays open.
            case R.id.btn_ok:
                try {
                    // flagsave is "0" after a color tap and "1" after any seek bar move, including
                    // the moves those color taps cause themselves.
                    if (flagsave.equals("0")) {
                        pictureFile = saveStickerBitmap(color_bitmap);
                    } else {
                        pictureFile = saveStickerBitmap(transBitmap);
                    }
                    Logger.d(TAG, "" + pictureFile.getAbsolutePath());
                    Intent intent = new Intent();
                    intent.setAction("ACTION_DASHLove Photo Editor");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", pictureFile.getAbsolutePath());
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    finish();

                } catch (Exception e) {
                    Logger.logException(e);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);
        flag = "0";
        flagsave = "0";
        // The result is stored in sdCardDirectory, but the save and output paths used here rely on
        // getFilesDir and AppConstants instead.
        sdCardDirectory = Environment.getExternalStorageDirectory();

        // Fully transparent, so the initial SRC_ATOP tint leaves the sticker unchanged and the
        // default swatch means no recolor.
        color = "#00000000";
        cs1 = "#2C4A49";
        cs2 = "#4B2A2E";
        cs3 = "#4B2A41";
        cs4 = "#402B4A";
        cs5 = "#2B2B4B";
        cs6 = "#000000";
        cs7 = "#2B3B4A";
        cs8 = "#2C444A";
        cs9 = "#2B4A42";
        cs10 = "#493C2A";


        btn_ok = (Button) findViewById(R.id.btn_ok);
        img_stiker = (ImageView) findViewById(R.id.img_stiker);
        img_default = (ImageView) findViewById(R.id.img_default);
        seekbar_color = (SeekBar) findViewById(R.id.seekbar_color);
        seekbar_color.setOnSeekBarChangeListener(this);
        ll_color_row_1 = (LinearLayout) findViewById(R.id.ll_color_row_1);
        ll_color_row_2 = (LinearLayout) findViewById(R.id.ll_color_row_2);
        c1 = (ImageView) findViewById(R.id.c1);
        c2 = (ImageView) findViewById(R.id.c2);
        c3 = (ImageView) findViewById(R.id.c3);
        c4 = (ImageView) findViewById(R.id.c4);
        c5 = (ImageView) findViewById(R.id.c5);
        c6 = (ImageView) findViewById(R.id.c6);
        c7 = (ImageView) findViewById(R.id.c7);
        c8 = (ImageView) findViewById(R.id.c8);
        c9 = (ImageView) findViewById(R.id.c9);
        c10 = (ImageView) findViewById(R.id.c10);
        img_color_pk = (ImageView) findViewById(R.id.img_color_pk);
        img_default_r = (ImageView) findViewById(R.id.img_default_r);
        c1_r = (ImageView) findViewById(R.id.c1_r);
        c2_r = (ImageView) findViewById(R.id.c2_r);
        c3_r = (ImageView) findViewById(R.id.c3_r);
        c4_r = (ImageView) findViewById(R.id.c4_r);
        c5_r = (ImageView) findViewById(R.id.c5_r);
        c6_r = (ImageView) findViewById(R.id.c6_r);
        c7_r = (ImageView) findViewById(R.id.c7_r);
        c8_r = (ImageView) findViewById(R.id.c8_r);
        c9_r = (ImageView) findViewById(R.id.c9_r);
        c10_r = (ImageView) findViewById(R.id.c10_r);
        img_color_pk_r = (ImageView) findViewById(R.id.img_color_pk_r);

        // Starts with only the default swatch marked as selected, matching the untinted sticker
        // the load callback shows.
        is_seletedvisibility();
        img_default_r.setVisibility(View.VISIBLE);
        try {
            // This local int shadows the String field color only inside the try block; a bad
            // stored theme string throws from parseColor and is logged, leaving the picker icon
            // untinted.
            int color = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));
            img_color_pk.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Logger.logException(e);
        }
        GradientDrawable shape1 = new GradientDrawable();
        shape1.setColor(Color.parseColor("#424242"));
        shape1.setCornerRadius(5);

        GradientDrawable shape2 = new GradientDrawable();
        // Each preset swatch shows a rounded rectangle of the same color string that onClick later
        // parses, so what the user sees matches the tint applied.
        shape2.setColor(Color.parseColor(cs1));
        shape2.setCornerRadius(5);
        c1.setImageDrawable(shape2);

        GradientDrawable shape3 = new GradientDrawable();
        shape3.setColor(Color.parseColor(cs2));
        shape3.setCornerRadius(5);
        c2.setImageDrawable(shape3);

        GradientDrawable shape4 = new GradientDrawable();
        shape4.setColor(Color.parseColor(cs3));
        shape4.setCornerRadius(5);
        c3.setImageDrawable(shape4);

        GradientDrawable shape5 = new GradientDrawable();
        shape5.setColor(Color.parseColor(cs4));
        shape5.setCornerRadius(5);
        c4.setImageDrawable(shape5);

        GradientDrawable shape6 = new GradientDrawable();
        shape6.setColor(Color.parseColor(cs5));
        shape6.setCornerRadius(5);
        c5.setImageDrawable(shape6);

        GradientDrawable shape7 = new GradientDrawable();
        shape7.setColor(Color.parseColor(cs6));
        shape7.setCornerRadius(5);
        c6.setImageDrawable(shape7);

        GradientDrawable shape8 = new GradientDrawable();
        shape8.setColor(Color.parseColor(cs7));
        shape8.setCornerRadius(5);
        c7.setImageDrawable(shape8);

        GradientDrawable shape9 = new GradientDrawable();
        shape9.setColor(Color.parseColor(cs8));
        shape9.setCornerRadius(5);
        c8.setImageDrawable(shape9);

        GradientDrawable shape10 = new GradientDrawable();
        shape10.setColor(Color.parseColor(cs9));
        shape10.setCornerRadius(5);
        c9.setImageDrawable(shape10);

        GradientDrawable shape11 = new GradientDrawable();
        shape11.setColor(Color.parseColor(cs10));
        shape11.setCornerRadius(5);
        c10.setImageDrawable(shape11);

        img_default.setOnClickListener(this);
        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);
        c5.setOnClickListener(this);
        c6.setOnClickListener(this);
        c7.setOnClickListener(this);
        c8.setOnClickListener(this);
        c9.setOnClickListener(this);
        c10.setOnClickListener(this);
        img_color_pk.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        imageLoader = ImageLoader.getInstance();
        // The path from the intent is passed as-is to the image loader, so it must be a URI form
        // the loader accepts; a failed load leaves sticker_bitmap null.
        stiker_path = getIntent().getStringExtra("sticker_path");
        imageLoader.loadImage(stiker_path, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String path, View v, Bitmap bitmappp) {
                // Keeps the unmodified image so later swatches can always tint from the original.
                sticker_bitmap = bitmappp;
                color_bitmap = changeBitmapColor(bitmappp, Color.parseColor(color));
                img_stiker.setImageBitmap(color_bitmap);

                // On the first completion the original sticker is written at once, so pictureFile
                // points at a valid file before the user edits anything.
                if (flag.equals("0")) {
                    flag = "1";

                    pictureFile = saveStickerBitmap(sticker_bitmap);
                }

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }

        });
        // Both swatch rows appear only when the stored isTattooAPP flag is true; otherwise only
        // the default, color picker and opacity controls remain.
        if (AppUtils.getBoolean(getActivity(), "isTattooAPP", Boolean.FALSE)) {
            ll_color_row_1.setVisibility(View.VISIBLE);
            ll_color_row_2.setVisibility(View.VISIBLE);
        } else {
            ll_color_row_1.setVisibility(View.GONE);
            ll_color_row_2.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds the color picker; it is white until the first confirmed pick and then holds the last
     * chosen color.
     */
    private int currentBackgroundColor = 0xffffffff;

    private void changeBackgroundColor(int selectedColor) {
        currentBackgroundColor = selectedColor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Nothing to fade until the sticker has loaded.
        if (color_bitmap == null) return;
        // Any opacity change, even back to full, marks transBitmap as the bitmap to save.
        flagsave = "1";
        // Fades from color_bitmap each time, so the result depends only on the current progress
        // and not on earlier moves.
        transBitmap = makeTransparent(color_bitmap, progress);
        img_stiker.setImageBitmap(makeTransparent(color_bitmap, progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
