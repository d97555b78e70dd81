package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.Object.FilterModel;

import java.util.ArrayList;

/**
 * Backs the editor's filter strip: each tile shows the drawable its FilterModel names, and the
 * selected tile is framed.
 */
public class EffectAdpater extends BaseAdapter {

    private Activity activity;
    private ArrayList<FilterModel> filterList = new ArrayList<>();

    public EffectAdpater(Activity activity) {
        this.activity = activity;
    }

    // The list replaces the current one, so the caller can re-add it after moving the highlight.
    public void addAll(ArrayList<FilterModel> filters) {
        filterList.clear();
        filterList.addAll(filters);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filterList.size();
    }

    @Override
    public FilterModel getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Tiles are built in code, so convertView is an ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // The same 64 dp tile as the snow and love strips.
            imageView = PixelAdapter.newTile(activity);
        }
        FilterModel filterModel = getItem(position);
        // Set in both cases, because recycled tiles keep their previous background.
        imageView.setBackgroundColor(filterModel.isSelected ? Color.parseColor("#424242") : Color.TRANSPARENT);
        // The name is looked up at runtime. An unknown name gives 0, which leaves the tile without
        // an image.
        imageView.setImageResource(activity.getResources().getIdentifier(filterModel.Filter, "drawable", activity.getPackageName()));
        return imageView;
    }
}
