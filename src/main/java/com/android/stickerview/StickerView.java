/*
 * Keeps the sticker's placement in one Matrix from bitmap space to view space: placeIfNeeded sets
 * it once, a drag post-translates it, and the scale/rotate handle rebuilds it from startMatrix
 * about the sticker's centre. Drawing and hit tests both take the on-screen corners from that
 * matrix, so the border and handles follow every transform. The owner moves edit mode between
 * stickers through onEdit and setInEdit, and removes the view on onDeleteClick. Until setBitmap is
 * called, drawing and touches return early.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker laid over the photo: the bitmap is drawn centred and can be dragged; in edit mode a
 * border, a delete handle (top-left corner) and a scale/rotate handle (bottom-right corner) show.
 * A touch that misses the sticker and its handles is left to the views below.
 */
public class StickerView extends View {

    /**
     * onDeleteClick: the delete handle was tapped (the owner removes the view);
     * onEdit: the sticker was touched and wants to become the one in edit mode.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);
    }

    /**
     * mode is chosen on ACTION_DOWN and steers every later MOVE and UP of the same gesture;
     * MODE_NONE means no gesture is held.
     */
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_RESIZE = 2, MODE_DELETE = 3;

    private final Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix when a resize starts; each MOVE restarts from it, so scale and angle are
     * measured against the gesture start rather than piled up event by event.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius in pixels, 14 dp: for example 42 px at density 3.
     */
    private final float handleRadius;
    private Bitmap bitmap;
    private boolean inEdit;
    /**
     * False until placeIfNeeded has fitted the current bitmap.
     */
    private boolean placed;
    private OperationListener operationListener;
    private int mode = MODE_NONE;
    /**
     * lastX/lastY hold the previous touch for drag deltas; startDistance/startAngle hold the
     * touch's distance and angle from the centre when a resize began.
     */
    private float lastX, lastY, startDistance, startAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleRadius = 14 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        deletePaint.setColor(Color.parseColor("#E53935"));
        resizePaint.setColor(Color.parseColor("#1E88E5"));
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing placed makes the next draw or touch re-centre the new bitmap, dropping any
        // earlier drag, scale or rotation.
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Corners of the sticker on screen: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        // Four x,y pairs in bitmap space, mapped in place to view coordinates; pairs 0-1
        // (top-left) and 4-5 (bottom-right) are the handle positions.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    // Centres the bitmap the first time the view has a size, shrunk to half the view if larger.
    private void placeIfNeeded() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // View 1080x1920 and bitmap 800x600: 540 / 800 = 0.675, giving 540x405 at offset (270,
        // 757.5); a 200x100 bitmap gets 540 / 200 = 2.7, capped to 1, so it is never enlarged.
        float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        placeIfNeeded();
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            // Joins each corner to the next, wrapping from the fourth back to the first, so the
            // border stays on the rotated outline.
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], borderPaint);
            }
            float d = handleRadius / 2;
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            // The two diagonals, each reaching half a radius from the centre, draw an X on the
            // delete handle.
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, markPaint);
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, markPaint);
            canvas.drawCircle(c[4], c[5], handleRadius, resizePaint);
        }
    }

    private boolean near(float x, float y, float px, float py) {
        // A touch counts as on a handle within 1.5 radii of its centre, e.g. 63 px at density 3.
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    private boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero cannot be inverted; then no point counts as on the sticker.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        // Maps the touch back into bitmap space, so one rectangle test holds for any rotation or
        // scale.
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap every touch is declined and passes to the views below.
        if (bitmap == null) return false;
        placeIfNeeded();
        float x = event.getX(), y = event.getY();
        float[] c = corners();
        // The midpoint of the top-left and bottom-right corners is the centre under any rotation;
        // scaling and rotating about it leave it fixed, so it is the same on every MOVE of a
        // resize.
        float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tested before the body and only in edit mode; delete wins when both
                // are in reach, as on a very small sticker.
                if (inEdit && near(x, y, c[0], c[1])) {
                    mode = MODE_DELETE;
                } else if (inEdit && near(x, y, c[4], c[5])) {
                    mode = MODE_RESIZE;
                    startMatrix.set(matrix);
                    startDistance = (float) Math.hypot(x - cx, y - cy);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                } else if (onSticker(x, y)) {
                    mode = MODE_DRAG;
                    if (operationListener != null) operationListener.onEdit(this);
                } else {
                    // Returning false on DOWN leaves the rest of this gesture to the views below.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_RESIZE && startDistance > 0) {
                    // startDistance 100 growing to 150 and the angle going from 30 to 75 degrees
                    // give scale 1.5 and a 45 degree turn; startDistance > 0 skips a resize begun
                    // exactly on the centre.
                    float scale = (float) Math.hypot(x - cx, y - cy) / startDistance;
                    float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx)) - startAngle;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(angle, cx, cy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Delete fires only if the finger lifts still near the delete handle, so sliding
                // off it cancels.
                if (mode == MODE_DELETE && near(x, y, c[0], c[1]) && operationListener != null) {
                    operationListener.onDeleteClick();
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        // Other actions, such as a second pointer, are consumed only while a gesture is held.
        return mode != MODE_NONE;
    }
}
