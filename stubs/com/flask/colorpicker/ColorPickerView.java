// Stand-in for the QuadFlask colour picker (not served by any registry here): a "flower" wheel of
// colour dots, hue around the centre and saturation outwards, in `density` rings; a touch picks
// the nearest dot. Only what ColorPickerDialogBuilder and the app use.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    /**
     * WHEEL_TYPE here has only FLOWER; the library's enum also offers CIRCLE.
     */
    public enum WHEEL_TYPE { FLOWER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private int density = 10;
    private float lightness = 1f;
    private int alpha = 255;
    private float[] hsv = {0f, 0f, 1f};

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        ring.setColor(Color.BLACK);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        lightness = hsv[2];
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, new float[]{hsv[0], hsv[1], lightness});
    }

    public void addOnColorChangedListener(OnColorChangedListener l) {
        changedListeners.add(l);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener l) {
        selectedListeners.add(l);
    }

    private void notifyChanged() {
        for (OnColorChangedListener l : changedListeners) l.onColorChanged(getSelectedColor());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, w);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    // Dots of ring r (0 = centre) are spaced about one dot apart around the circle.
    private int dotsIn(int r) {
        return r == 0 ? 1 : (int) Math.round(2 * Math.PI * r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = radius() / density;
        for (int r = 0; r < density; r++) {
            int n = dotsIn(r);
            for (int i = 0; i < n; i++) {
                double a = 2 * Math.PI * i / n;
                paint.setColor(Color.HSVToColor(new float[]{(float) Math.toDegrees(a), r / (density - 1f), lightness}));
                canvas.drawCircle(cx + (float) (Math.cos(a) * r * step), cy + (float) (Math.sin(a) * r * step), step * 0.45f, paint);
            }
        }
        double a = Math.toRadians(hsv[0]);
        float rs = hsv[1] * (density - 1) * step;
        canvas.drawCircle(cx + (float) (Math.cos(a) * rs), cy + (float) (Math.sin(a) * rs), step * 0.5f, ring);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = radius() / density, dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int r = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        int n = dotsIn(r);
        double a = Math.atan2(dy, dx);
        int i = (int) Math.round((a < 0 ? a + 2 * Math.PI : a) / (2 * Math.PI) * n) % n;
        hsv = new float[]{(float) (360.0 * i / n), r / (density - 1f), lightness};
        invalidate();
        notifyChanged();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener l : selectedListeners) l.onColorSelected(getSelectedColor());
        }
        return true;
    }
}
