/*
 * Creates each page as a new ImageView and hands its URL to the shared ImageLoader, which fills it
 * asynchronously; destroyItem just removes the view, so pages are not reused. The page view itself
 * is the key object returned to the pager, which is why isViewFromObject compares by identity.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.api.ApiClient;

import java.util.List;

/**
 * One page per step image of a how-to-draw category; each image is loaded from
 * base URL + main category name + "/" + category name + "/" + file.
 */
public class MyAdapter extends PagerAdapter {
    private final Context context;
    private final String mainCategoryName;
    private final String name;
    private final ImageLoader imageLoader;
    private final List<String> images;

    public MyAdapter(Context context, String mainCategoryName, String name, ImageLoader imageLoader, List<String> images) {
        this.context = context;
        this.mainCategoryName = mainCategoryName;
        this.name = name;
        this.imageLoader = imageLoader;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor, which is held rather than
        // copied.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView);
        // Nothing is inserted between the base URL and the main category name, so any separator
        // there has to come from the base URL.
        imageLoader.displayImage(ApiClient.getBaseUrl(context) + mainCategoryName + "/" + name + "/" + images.get(position), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
