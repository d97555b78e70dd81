// Stand-in for the QuadFlask colour picker (not served by any registry here): builds an
// AlertDialog holding a ColorPickerView and the optional lightness slider, alpha slider, hex edit
// field and preview; the positive button hands over the picked colour.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    private final ColorPickerView pickerView;
    private boolean alphaSlider = true, lightnessSlider = true, colorEdit = false, colorPreview = true;
    private int colorEditTextColor = Color.BLACK;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        pickerView.setColor(color);
        return this;
    }

    // FLOWER is the only wheel this stand-in draws.
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        pickerView.addOnColorChangedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        pickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = pickerView.getSelectedColor();
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        alphaSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        lightnessSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        colorEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder showColorPreview(boolean show) {
        colorPreview = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView);
        if (lightnessSlider) {
            float[] hsv = new float[3];
            Color.colorToHSV(pickerView.getSelectedColor(), hsv);
            layout.addView(slider(100, Math.round(hsv[2] * 100), false));
        }
        if (alphaSlider) {
            layout.addView(slider(255, Color.alpha(pickerView.getSelectedColor()), true));
        }
        if (colorEdit) {
            final EditText edit = new EditText(context);
            edit.setSingleLine(true);
            edit.setTextColor(colorEditTextColor);
            edit.setText(hex(pickerView.getSelectedColor()));
            // Typing a valid colour moves the wheel to it; a wheel pick rewrites the text.
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    try {
                        pickerView.setColor(Color.parseColor(s.toString()));
                    } catch (IllegalArgumentException e) {
                        // not a colour yet; keep the wheel where it is
                    }
                }
            });
            pickerView.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int selectedColor) {
                    edit.setText(hex(selectedColor));
                }
            });
            layout.addView(edit);
        }
        if (colorPreview) {
            final View preview = new View(context);
            preview.setMinimumHeight((int) (32 * context.getResources().getDisplayMetrics().density));
            preview.setBackgroundColor(pickerView.getSelectedColor());
            pickerView.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int selectedColor) {
                    preview.setBackgroundColor(selectedColor);
                }
            });
            layout.addView(preview);
        }
        builder.setView(layout);
        return builder.create();
    }

    private SeekBar slider(int max, int progress, final boolean alpha) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (alpha) pickerView.setAlphaValue(value);
                else pickerView.setLightness(value / 100f);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
