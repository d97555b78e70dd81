package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvavex.Object.ColorModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * Backs the text colour Gallery of TextActivity: each item is a swatch of its colour, and the
 * selected swatch is framed.
 */
public class ColorAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * A private copy: later changes to the caller's list don't show until addAll runs again.
     */
    private ArrayList<ColorModel> colorList = new ArrayList<>();

    public ColorAdapter(Activity activity) {
        this.activity = activity;
    }

    // The list replaces the current one, so the caller can re-add it after moving the highlight.
    public void addAll(ArrayList<ColorModel> colors) {
        colorList.clear();
        colorList.addAll(colors);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colorList.size();
    }

    @Override
    public ColorModel getItem(int position) {
        return colorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated only when nothing is recycled. Everything below is set on each call,
            // because convertView may carry another item's state.
            view = activity.getLayoutInflater().inflate(R.layout.item_text_color, parent, false);
        }
        ColorModel colorModel = getItem(position);
        // Both branches set the background, so a recycled swatch never keeps an old frame.
        view.setBackgroundColor(colorModel.isSelected ? Color.parseColor("#424242") : Color.TRANSPARENT);
        view.findViewById(R.id.view_color).setBackgroundColor(Color.parseColor(colorModel.color));
        return view;
    }
}
