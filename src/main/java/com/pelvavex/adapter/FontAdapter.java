package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavex.Object.FontModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * Backs the font Gallery of TextActivity: each item shows a sample in its font, and the
 * selected font is highlighted.
 */
public class FontAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<FontModel> fontList = new ArrayList<>();

    public FontAdapter(Activity activity) {
        this.activity = activity;
    }

    // The list replaces the current one, so the caller can re-add it after moving the highlight.
    public void addAll(ArrayList<FontModel> fonts) {
        fontList.clear();
        fontList.addAll(fonts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fontList.size();
    }

    @Override
    public FontModel getItem(int position) {
        return fontList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txtFont = (TextView) convertView;
        if (txtFont == null) {
            // The item layout's root must be a TextView, or this cast fails.
            txtFont = (TextView) activity.getLayoutInflater().inflate(R.layout.item_text_font, parent, false);
        }
        FontModel fontModel = getItem(position);
        // The typeface is loaded from assets again on every bind; nothing is cached here.
        txtFont.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontModel.font));
        txtFont.setBackgroundColor(fontModel.isSelected ? Color.parseColor("#424242") : Color.TRANSPARENT);
        // The text colour flips with the highlight so the sample stays readable on the dark frame.
        txtFont.setTextColor(fontModel.isSelected ? Color.WHITE : Color.BLACK);
        return txtFont;
    }
}
