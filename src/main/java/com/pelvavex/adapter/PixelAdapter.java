package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.PixelModel;

import java.util.ArrayList;

/**
 * Backs the editor's snow and love strips: each tile loads its overlay picture through the app's
 * image loader, the download tile without a picture shows the download icon, and the selected
 * tile is framed.
 */
public class PixelAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<PixelModel> pixelList = new ArrayList<>();

    public PixelAdapter(Activity activity) {
        this.activity = activity;
    }

    // The list replaces the current one, so the caller can re-add it after moving the highlight.
    public void addAll(ArrayList<PixelModel> pixels) {
        pixelList.clear();
        pixelList.addAll(pixels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pixelList.size();
    }

    @Override
    public PixelModel getItem(int position) {
        return pixelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = newTile(activity);
        }
        PixelModel pixelModel = getItem(position);
        // Set in both branches, because a recycled tile keeps its previous frame.
        imageView.setBackgroundColor(pixelModel.isSelected ? Color.parseColor("#424242") : Color.TRANSPARENT);
        if (pixelModel.Pixel == null) {
            // Cancels a load still bound to a recycled tile, or its picture would replace the
            // icon.
            ImageLoader.getInstance().cancelDisplayTask(imageView);
            imageView.setImageResource(android.R.drawable.stat_sys_download);
        } else {
            // The loader ties requests to the view, so a newer request for a reused tile replaces
            // the older one.
            ImageLoader.getInstance().displayImage(pixelModel.Pixel, imageView);
        }
        return imageView;
    }

    // A square tile of 64 dp with a 4 dp frame, shared by the editor's strips.
    static ImageView newTile(Activity activity) {
        // 64 dp is 128 px at density 2. Padding of size / 16 gives 8 px there, i.e. 4 dp.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(size / 16, size / 16, size / 16, size / 16);
        return imageView;
    }
}
