/*
 * Stand-in for the AVLoadingIndicatorView library, which no registry here serves: a spinning arc
 * drawn while the view is shown. Only the member the app calls: setIndicatorStroke.
 */
package com.android.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle = 0;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        setIndicatorStroke(3);
    }

    /** Sets the arc's line width, in dp. */
    public void setIndicatorStroke(int width) {
        paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, startAngle, 270, false, paint);
        startAngle = (startAngle + 8) % 360;
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
