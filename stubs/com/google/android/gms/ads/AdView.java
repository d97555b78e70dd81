/*
 * Stand-in for the Google Mobile Ads SDK: a banner. It is a plain placeholder view of its AdSize
 * that fills with a grey "Ad" panel once loaded. loadAd answers on the main looper, after the
 * caller returns; a pending load waits while the view is paused; a destroyed view reports nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdSize adSize;
    private AdListener adListener;
    private boolean loading = false;
    private boolean loaded = false;
    private boolean paused = false;
    private boolean destroyed = false;

    private final Runnable finishLoad = new Runnable() {
        @Override
        public void run() {
            loading = false;
            if (MobileAds.loadsFail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            } else {
                loaded = true;
                invalidate();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }
    };

    public AdView(Context context) {
        super(context);
    }

    /**
     * Keeps the ID only as the content description and may be called again, unlike the SDK, which
     * throws IllegalStateException when the ad unit ID is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        setContentDescription(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad size or unit ID here, unlike the SDK, which throws IllegalStateException when
     * either is unset at loadAd.
     */
    public void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        loading = true;
        if (!paused) {
            handler.post(finishLoad);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(finishLoad);
    }

    public void resume() {
        paused = false;
        if (loading && !destroyed) {
            handler.post(finishLoad);
        }
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        loaded = false;
        handler.removeCallbacks(finishLoad);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : Math.round(adSize.width * density);
        int height = adSize == null ? 0 : Math.round(adSize.height * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) {
            return;
        }
        canvas.drawColor(Color.LTGRAY);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 3f);
        canvas.drawText("Ad", getWidth() / 2f, (getHeight() + paint.getTextSize()) / 2f, paint);
    }
}
