package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops the picture given as "image_path": the picture is shown with a crop frame whose corners
 * resize it and whose inside moves it. OK writes the framed part as a JPEG and returns RESULT_OK
 * with its path as "cropp_path"; cancel returns "finish", which the callers take as "do not edit";
 * back returns RESULT_CANCELED.
 */
public class CropActivity extends LocalBaseActivity {

    private CropView cropView;
    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        String image_path = getIntent().getStringExtra("image_path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image_path, options);
        // Decodes at a power-of-two sample size that keeps the longer side at 2048 px or less.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(image_path, options);
        if (bitmap == null) {
            AppUtils.showToast(getActivity(), getString(R.string.Fail_to_load_image));
            finish();
            return;
        }
        cropView = new CropView(this);
        cropView.setImageBitmap(bitmap);
        ((FrameLayout) findViewById(R.id.frm_crop)).addView(cropView);
        findViewById(R.id.btn_crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        findViewById(R.id.btn_crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("cropp_path", "finish"));
                finish();
            }
        });
    }

    /**
     * Maps the frame back to the bitmap's pixels, writes that part to the cache folder and
     * returns its path.
     */
    private void saveCrop() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix inverse = new Matrix();
        if (cropView.frame.width() > 0 && cropView.getImageMatrix().invert(inverse)) {
            RectF mapped = new RectF();
            inverse.mapRect(mapped, cropView.frame);
            if (!mapped.intersect(rect) || mapped.width() < 1 || mapped.height() < 1) {
                mapped = rect;
            }
            rect = mapped;
        }
        try {
            // Rounded, not cut: the frame maps back with float error, and an untouched frame must
            // keep the whole picture.
            Rect area = new Rect();
            rect.round(area);
            Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            File file = new File(getFilesDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra("cropp_path", file.getAbsolutePath()));
            finish();
        } catch (Exception e) {
            Logger.logException(e);
            alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * The picture fitted in the view with the crop frame drawn over it; outside the frame is
     * dimmed. The frame starts on the picture's whole area.
     */
    private static class CropView extends ImageView {

        final RectF frame = new RectF();
        private final RectF bounds = new RectF();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final float grab;
        private int corner = -1;
        private float lastX, lastY;

        CropView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
            grab = 24 * context.getResources().getDisplayMetrics().density;
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(grab / 8);
            shade.setColor(0x99000000);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (getDrawable() != null) {
                bounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                getImageMatrix().mapRect(bounds);
                frame.set(bounds);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(bounds, Path.Direction.CW);
            outside.addRect(frame, Path.Direction.CW);
            canvas.drawPath(outside, shade);
            canvas.drawRect(frame, line);
        }

        // A touch near a corner drags that corner (0 top-left, 1 top-right, 2 bottom-right,
        // 3 bottom-left); a touch inside the frame moves it; the frame stays on the picture.
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
                corner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) < grab && Math.abs(y - corners[i][1]) < grab) {
                        corner = i;
                    }
                }
                if (corner == -1 && !frame.contains(x, y)) {
                    return false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float min = grab * 2;
                x = Math.max(bounds.left, Math.min(bounds.right, x));
                y = Math.max(bounds.top, Math.min(bounds.bottom, y));
                if (corner == 0 || corner == 3) frame.left = Math.min(x, frame.right - min);
                if (corner == 1 || corner == 2) frame.right = Math.max(x, frame.left + min);
                if (corner == 0 || corner == 1) frame.top = Math.min(y, frame.bottom - min);
                if (corner == 2 || corner == 3) frame.bottom = Math.max(y, frame.top + min);
                if (corner == -1) {
                    float dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, x - lastX));
                    float dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                }
                invalidate();
            }
            lastX = x;
            lastY = y;
            return true;
        }
    }
}
