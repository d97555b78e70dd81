/*
 * Lets the user type a line of text, style it and return it as a PNG image to the activity that
 * started this one. onCreate fills three lists (fonts, text colors, shadow colors) from
 * string-array resources, gives each to an adapter-backed Gallery, and wires one shared click
 * listener to the toolbar buttons. The font, color, style and seek-bar handlers all change the
 * same TextView's typeface, paint shader, shadow layer, alpha or size. They share fields such as
 * textColor1, textColor2, shadowColor, shadowOffset, shadowRadius and currentStyle. When OK is
 * pressed, the layout around the TextView is rendered to a bitmap, padded, written to the app's
 * files directory, and its path is set as the result before the activity finishes.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.Object.ShadowColorModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;
import com.pelvavex.adapter.ShadowColorAdapter;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Screen state lives only in fields and onCreate does not read the saved bundle, so each new
 * instance starts again from the first font, the first two colors and the first shadow color.
 */
public class TextActivity extends LocalBaseActivity {

    private String TAG = this.getClass().getSimpleName();
    TextView textView;
    RelativeLayout textviewLayout;
    Button btn_ok;
    ImageView btn_font,inputKet,btn_textColor,btn_textStyle;
    ImageView btn_normal_bold_font,btn_singleColor,btn_singleColor_seleted,btn_multiColor,btn_multiColor_seleted;
    LinearLayout fontLayout,colorLayout,textStyleLayout;
    Gallery fontGallery,colorGallery,shadowcolorGallery;
    SeekBar seekBar,textOpacitySeekBar,shadwoXYSeekBar, shadowRadiosSeekBar;
    CheckBox colorCheckBox;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    File outputFile;

    /**
     * Text size passed to TextView.setTextSize, which reads it as scaled pixels by default. The
     * same number also sets where the two-color gradient starts and ends in applyTextColor.
     */
    private int textSize=30;
    /**
     * Shadow offset and radius start at zero and are always passed together to setShadowLayer; a
     * radius of 0 makes Paint remove the shadow layer, so no shadow shows until the radius bar
     * moves.
     */
    private int shadowOffset = 0;
    private int shadowRadius = 0;

    /**
     * singleColorSelected picks which slot, textColor1 or textColor2, the next color tap fills,
     * and is toggled by btn_singleColor and btn_multiColor. singleColorMode is separate and
     * follows the checkbox: when true, only textColor1 is drawn.
     */
    private boolean singleColorSelected = true;
    private boolean singleColorMode = true;
    ArrayList<FontModel> font_data = new ArrayList<>();
    ArrayList<ColorModel> color_data = new ArrayList<>();
    ArrayList<ShadowColorModel> shadowColor_data = new ArrayList<>();

    private ShadowColorAdapter shadowColorAdapter;
    private String shadowColor;

    /**
     * Checking the box switches to gradient mode using both slots, and unchecking falls back to a
     * flat textColor1. Example: with slots red and blue, checked gives a red-to-blue gradient and
     * unchecked gives plain red.
     */
    View.OnClickListener mOnColorCheckBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isChecked = ((CheckBox) v).isChecked();
            if (isChecked) {
                singleColorMode=false;
                applyTextColor(textColor1, textColor2);
            } else {
                singleColorMode=true;
                applyTextColor(textColor1, textColor1);
            }
        }
    };

    AdapterView.OnItemClickListener mOnFontItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
            // Only one font is marked selected at a time: every flag is cleared before the tapped
            // one is set, then the updated list is passed to the adapter again.
            for (int i = 0; i < font_data.size(); i++) {
                font_data.get(i).isSelected = false;
            }

            selectedFont = position;
            font_data.get(position).isSelected = true;
            fontAdapter.addAll(font_data);

            // The base typeface is replaced, and the bold or italic style chosen in the style
            // dialog is applied to it again.
            baseTypeface = Typeface.createFromAsset(getActivity().getAssets(),fontAdapter.getItem(position).font);
            textTypeface = Typeface.create(baseTypeface, currentStyle);
            textView.setTypeface(textTypeface);

        }

    };

    /**
     * Colors are kept as strings and parsed with Color.parseColor at each use. textColor1 is drawn
     * in single mode, and both slots are drawn in gradient mode.
     */
    private String textColor1;
    private String textColor2;
    AdapterView.OnItemClickListener mOnColorItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long id) {
            Log.i("check", "in textcolor text"+position);
            // Same single-selection marking as the font list.
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }

            color_data.get(position).isSelected = true;
            colorAdapter.addAll(color_data);

            // The picked color goes to whichever slot is currently selected
            if(singleColorSelected){
                textColor1=colorAdapter.getItem(position).color;
            }else{
                textColor2=colorAdapter.getItem(position).color;
            }

            // The mode decides what is drawn, whichever slot was just filled. With the checkbox
            // off, tapping a color while the second slot is active changes textColor2 and its
            // swatch, but the text stays in textColor1.
            if(singleColorMode){
                applyTextColor(textColor1, textColor1);
            }else{
                applyTextColor(textColor1, textColor2);
            }
            // The two swatch buttons are tinted with the slot colors. A string Color.parseColor
            // rejects is logged here instead of ending the handler.
            try{
                btn_singleColor.setColorFilter(Color.parseColor(textColor1));
                btn_multiColor.setColorFilter(Color.parseColor(textColor2));

            } catch (Exception e) {
                Logger.logException(e);
            }
        }

    };
    AdapterView.OnItemClickListener mOnShadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long id) {
            for (int i = 0; i < shadowColor_data.size(); i++) {
                shadowColor_data.get(i).isSelected = false;
            }

            shadowColor_data.get(position).isSelected = true;
            shadowColorAdapter.addAll(shadowColor_data);

            // Picking a shadow color also drops any gradient shader and repaints in textColor1,
            // while the current offset and radius are kept; the gradient returns only when
            // applyTextColor runs again with two colors.
            shadowColor = shadowColorAdapter.getItem(position).shadowColor;


            Logger.debug(TAG, "shadowColor 2 :- "+shadowColor);
            textView.getPaint().setShader(null);
            textView.getPaint().setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            Logger.debug(TAG, "shadowColor 3 :- "+shadowColor);
            textView.setTextColor(Color.parseColor(textColor1));
            textView.invalidate();

        }

    };

    /**
     * One listener serves all four seek bars and tells them apart by view id. Each change is
     * applied at once, and touch start and stop do nothing.
     */
    SeekBar.OnSeekBarChangeListener monSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
        }

        @Override
        public void onProgressChanged(SeekBar seekbar, int progress,
                                      boolean fromUser) {
            switch (seekbar.getId()) {

                case R.id.seekBar:
                    // Progress is used directly as the size, so a progress of 0 gives a size of 0.
                    textSize=progress;
                    textView.setTextSize(textSize);
                    break;
                case R.id.textOpacitySeekBar:
                    try{
                        // The cast to float comes before the division, so the fraction survives;
                        // for example, progress 40 gives alpha 0.4.
                        float alpha = (float)progress/100;
                        textView.setAlpha(alpha);
                    }catch (Exception e){
                        Logger.logException(e);
                    }

                    break;
                case R.id.shadwoXYSeekBar:

                    // Maps the progress to a shadow offset centred around zero
                    shadowOffset = (progress/5) - 10;
                    // Integer division steps the offset every five units: progress 0, 50 and 100
                    // give -10, 0 and 10, and 57 gives 1. The same value is used for x and y, so
                    // the shadow moves along the diagonal.
                    textView.getPaint().setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    Logger.debug(TAG, "shadowColor 4 :- "+shadowColor);
                    textView.invalidate();
                    break;
                case R.id.shadowRadiosSeekBar:
                    // The radius also steps every five units; for example, 23 gives 4. Any
                    // progress below 5 gives 0, which removes the shadow layer.
                    shadowRadius = progress/5;
                    textView.getPaint().setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    Logger.debug(TAG, "shadowColor 5 :- "+shadowColor);
                    textView.invalidate();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Closes and forgets the text-entry dialog so a new one can be built. Each step sits inside
     * the try, so a failure is only logged. Setting the field to null makes a second call do
     * nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing())
                    materialDialog.dismiss();
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Needs outputFile set first, as the OK branch of mOnClickListener does. The container is laid
     * out at its measured size, its drawing cache is taken, and 50 pixels of transparent space are
     * added above and below before the PNG is written.
     */
    private String saveTextBitmap() {

        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0, textviewLayout.getMeasuredWidth(),
                textviewLayout.getMeasuredHeight());
        Bitmap text_bitmap = addPaddingTopBottom(
                textviewLayout.getDrawingCache(true),50);

        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            // The stream is closed when the block ends, and a missing file is only logged. The
            // returned path is still handed back to the caller in that case.
            text_bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    fos);
        } catch (IOException e) {
            Logger.logException(e);
        }


        // The file is passed to AppUtils.scanFile after the write attempt, whether or not the
        // write succeeded.
        AppUtils.scanFile(getActivity(),outputFile);


        Logger.debug(TAG, "text_path:" + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();

    }

    /**
     * Shows a dialog that can't be dismissed by back or an outside tap, with an EditText prefilled
     * from the current text. Any earlier dialog is closed first through dismissAlertDialog.
     */
    private void openEditTextFonts() {
        try {

            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.enter_text);
            builder.setCancelable(false);

            final EditText editText = new EditText(getActivity());
            editText.setHint(R.string.enter_your_text);
            editText.setHintTextColor(Color.BLACK);
            editText.setTextColor(Color.BLACK);
            editText.setText(textView.getText().toString());
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(editText);
            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {
                        String text_to_set = editText.getText().toString();

                        // An empty entry leaves the TextView's text unchanged.
                        if (!text_to_set.equals("")) {

                            try {
                                textView.setText(text_to_set);
                            } catch (Exception e) {
                                Logger.logException(e);
                            }


                            if (dialog != null)
                                dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null)
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }

                }
            });
            materialDialog = builder.create();
            materialDialog.show();
            // After show, focus goes to the field and the cursor to the end of the existing text,
            // for example after the fifth character for "Hello". The soft keyboard is then forced
            // open so typing can start at once.
            editText.requestFocus();
            int txt_length = editText.length();
            Selection.setSelection(editText.getText(),txt_length);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Hides all three tool panels and clears every toolbar tint. The button handlers call this
     * first and then show one panel, so only one panel is visible at a time.
     */
    private void resetLayouts() {
        colorLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);

        btn_font.setColorFilter(null);
        btn_textColor.setColorFilter(null);
        btn_textStyle.setColorFilter(null);
    }
    /**
     * Style chosen in the style dialog. bold and italic mirror it for the radio buttons and are
     * never both true, since each choice sets both flags.
     */
    private int currentStyle = android.graphics.Typeface.NORMAL;
    boolean bold = false;
    boolean italic = false;
    /**
     * Each choice dismisses the dialog and rebuilds textTypeface from baseTypeface, so styles
     * don't stack: picking italic after bold gives plain italic, not bold italic.
     */
    private void showFontStyleDialog() {

        try {
            final Dialog dialogspinner = new Dialog(
                    AppUtils.getDialogContext(getActivity()));
            dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialogspinner.getWindow() != null) {
                dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogspinner.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                LayoutInflater li = getLayoutInflater();
                View settingDialogView = li.inflate(R.layout.dialog_text_style,
                        null);
                final RadioButton radio_normal = (RadioButton) settingDialogView.findViewById(R.id.radio_normal);
                final RadioButton radio_bold = (RadioButton) settingDialogView.findViewById(R.id.radio_bold);
                final RadioButton radio_italic = (RadioButton) settingDialogView.findViewById(R.id.radio_italic);

                radio_normal.setChecked(false);
                radio_bold.setChecked(false);
                radio_italic.setChecked(false);

                // Bold is checked before italic. All three radios were cleared above, so only one
                // starts checked.
                if(bold){
                    radio_bold.setChecked(true);
                }else if(italic){
                    radio_italic.setChecked(true);
                }else{
                    radio_normal.setChecked(true);
                }

                dialogspinner.setContentView(settingDialogView);


                dialogspinner.show();

                radio_normal.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {

                        dialogspinner.dismiss();

                        bold = false;
                        italic = false;
                        currentStyle = android.graphics.Typeface.NORMAL;

                        textTypeface = Typeface.create(baseTypeface, currentStyle);
                        textView.setTypeface(textTypeface);



                    }
                });

                radio_bold.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {

                        dialogspinner.dismiss();

                        bold = true;
                        italic = false;
                        currentStyle = android.graphics.Typeface.BOLD;
                        textTypeface = Typeface.create(baseTypeface, currentStyle);
                        textView.setTypeface(textTypeface);



                    }
                });
                radio_italic.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {

                        dialogspinner.dismiss();

                        italic = true;
                        bold = false;
                        currentStyle = android.graphics.Typeface.ITALIC;

                        textTypeface = Typeface.create(baseTypeface, currentStyle);
                        textView.setTypeface(textTypeface);



                    }
                });

            }
        }catch(Exception e){
            Logger.logException(e);
        }
    }

    /**
     * baseTypeface is the font loaded from assets, and textTypeface is that font with currentStyle
     * applied. The font listener and the style dialog each rebuild textTypeface from the other's
     * latest value.
     */
    private Typeface baseTypeface;
    private Typeface textTypeface;
    private int selectedFont;


    /**
     * Same rendering steps as the start of saveTextBitmap, without padding or writing a file.
     */
    private Bitmap getTextDrawingBitmap() {

        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0, textviewLayout.getMeasuredWidth(),
                textviewLayout.getMeasuredHeight());
        return textviewLayout.getDrawingCache(true);
    }

    /**
     * Held so dismissAlertDialog can close it before a new one opens.
     */
    private AlertDialog materialDialog;

    /**
     * Example: a 300 by 80 bitmap with padding 50 becomes 300 by 180, with the source drawn from y
     * = 50. That leaves 50 transparent rows at the top and 50 at the bottom.
     */
    public Bitmap addPaddingTopBottom (Bitmap bitmap, int padding){

        // Same width, extra transparent space above and below
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + (padding*2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        canvas.drawBitmap(bitmap, 0, padding, null);

        return outputBitmap;
    }
    /**
     * The comparison is on the strings, so equal strings give a flat color and any two different
     * strings build a gradient.
     */
    public void applyTextColor(String color1,String color2) {
        if (!color1.equals(color2)) {

            // Two different colors: draw the text with a vertical gradient
            Shader textShader = new LinearGradient(0, 1*textSize, 0, 2*textSize,
                    new int[]{Color.parseColor(color1), Color.parseColor(color2)},
                    new float[]{0, 1}, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(textShader);
            textView.getPaint().setStrokeWidth(5);
            textView.invalidate();
        } else {
            // The shader is cleared because, while set, it paints the text instead of the color
            // given to setTextColor.
            textView.getPaint().setShader(null);
            textView.setTextColor(Color.parseColor(color1));
            textView.invalidate();
        }
    }
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        if (AppUtils.shouldLoadAds(getActivity()))
            startLoadAdd(R.id.adLayout);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        textviewLayout = (RelativeLayout) findViewById(R.id.textviewLayout);
        textView = (TextView) findViewById(R.id.textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditTextFonts();
            }
        });

        inputKet = (ImageView) findViewById(R.id.inputKet);
        btn_font = (ImageView) findViewById(R.id.btn_font);
        btn_textColor = (ImageView) findViewById(R.id.btn_textColor);
        btn_textStyle = (ImageView) findViewById(R.id.btn_textStyle);
        fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        textStyleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);
        btn_normal_bold_font = (ImageView) findViewById(R.id.btn_normal_bold_font);
        btn_singleColor = (ImageView) findViewById(R.id.btn_singleColor);
        btn_singleColor_seleted = (ImageView) findViewById(R.id.btn_singleColor_seleted);
        btn_multiColor = (ImageView) findViewById(R.id.btn_multiColor);
        btn_multiColor_seleted = (ImageView) findViewById(R.id.btn_multiColor_seleted);


        btn_ok.setOnClickListener(mOnClickListener);
        inputKet.setOnClickListener(mOnClickListener);
        btn_font.setOnClickListener(mOnClickListener);
        btn_textColor.setOnClickListener(mOnClickListener);
        btn_textStyle.setOnClickListener(mOnClickListener);
        btn_normal_bold_font.setOnClickListener(mOnClickListener);
        btn_singleColor.setOnClickListener(mOnClickListener);
        btn_multiColor.setOnClickListener(mOnClickListener);




        // The three lists are cleared and refilled from resources. Text and shadow colors both
        // come from R.array.colorArray, so the two palettes have the same entries.
        font_data.clear();

        String[] fontDir = getResources().getStringArray(R.array.FontFamily);
        for(int i=0; i<fontDir.length; i++){

            font_data.add(new FontModel(fontDir[i], false));

        }

        color_data.clear();
        String[] aColor = getResources().getStringArray(R.array.colorArray);
        for(int i=0; i<aColor.length; i++) {
            color_data.add(new ColorModel(aColor[i], false));
        }
        shadowColor_data.clear();
        String[] shadowColors = getResources().getStringArray(R.array.colorArray);
        for(int i=0; i<shadowColors.length; i++) {
            shadowColor_data.add(new ShadowColorModel(shadowColors[i], false));
        }


        fontAdapter = new FontAdapter(getActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        // The first entry of each list starts marked selected, matching the font, color slot and
        // shadow color applied further down.
        if(font_data.size() >0){
            font_data.get(0).isSelected = true;
        }
        fontAdapter.addAll(font_data);

        fontGallery.setOnItemClickListener(mOnFontItemClickListener);
        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if(color_data.size() >0){
            color_data.get(0).isSelected = true;
        }
        colorAdapter.addAll(color_data);
        colorGallery.setOnItemClickListener(mOnColorItemClickListener);

        // Slot 1 starts as the first palette color and slot 2 as the second.
        textColor1=colorAdapter.getItem(0).color;
        textColor2=colorAdapter.getItem(1).color;
        try {
            btn_singleColor.setColorFilter(Color.parseColor(textColor1));
            btn_multiColor.setColorFilter(Color.parseColor(textColor2));
        } catch (Exception e) {
            Logger.logException(e);
        }


        shadowColorAdapter = new ShadowColorAdapter(getActivity());
        shadowcolorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowColorAdapter);
        if(shadowColor_data.size() >0){
            shadowColor_data.get(0).isSelected = true;
            // shadowColor is set only when the list has entries; the shadow seek bars and the
            // shadow listener all parse it.
            shadowColor = shadowColor_data.get(0).shadowColor;
            Logger.debug(TAG, "shadowColor 1 :- "+shadowColor);
        }
        shadowColorAdapter.addAll(shadowColor_data);
        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);


        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);
        textOpacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);
        shadwoXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadowRadiosSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);

        // The font panel's button starts tinted as the active tool.
        btn_font.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);

        try {

            // The first font and the starting color mode are applied inside one try, so a font
            // asset that fails to load also skips the initial color.
            baseTypeface = Typeface.createFromAsset(getActivity().getAssets(),fontAdapter.getItem(0).font);
            textView.setTypeface(baseTypeface);

            if(singleColorMode){
                applyTextColor(textColor1, textColor1);
            }else{
                applyTextColor(textColor1, textColor2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (AppUtils.shouldLoadAds(getActivity()))
            startLoadAdd(R.id.adLayout);


    }

    /**
     * Every toolbar tap first resets the Common_Counter preference, calls AppUtils.handleClick and
     * runs the ad steps. It then acts by comparing the view with each button in turn.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            try {

                AppUtils.setIntPref(getActivity(), "Common_Counter", 0);

                AppUtils.handleClick(getActivity());

            } catch (Exception e) {
                Logger.logException(e);
            }
            processAd(); rotateAd();

            if (v == btn_ok) {
                // The output name is fixed, so each OK overwrites the previous image in the app's
                // files directory. The caller reads the path from the text_path extra.
                outputFile = new File(getFilesDir(), "Nature_1.png");


                Intent intentResult = new Intent();
                intentResult.putExtra("text_path", saveTextBitmap());

                setResult(Activity.RESULT_OK, intentResult);
                finish();

            }else if (v == inputKet) {
                openEditTextFonts();
            }
            else if (v == btn_font) {
                resetLayouts();
                fontLayout.setVisibility(View.VISIBLE);
                btn_font.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            }else if (v == btn_textColor) {
                resetLayouts();
                colorLayout.setVisibility(View.VISIBLE);
                btn_textColor.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            }else if (v == btn_textStyle) {
                resetLayouts();

                // The shadow palette is shown only when the gradient checkbox is off.
                if(colorCheckBox.isChecked()){
                    shadowcolorGallery.setVisibility(View.GONE);
                }else{
                    shadowcolorGallery.setVisibility(View.VISIBLE);
                }

                textStyleLayout.setVisibility(View.VISIBLE);
                btn_textStyle.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            }else if (v == btn_normal_bold_font) {
                showFontStyleDialog();

            }else if (v == btn_singleColor) {
                // These two buttons only choose the slot the next color tap fills; the text is not
                // redrawn until a color is picked.
                btn_singleColor_seleted.setVisibility(View.VISIBLE);
                btn_multiColor_seleted.setVisibility(View.GONE);
                singleColorSelected=true;
            }else if (v == btn_multiColor) {
                Logger.debug("22", "22222222--");
                btn_multiColor_seleted.setVisibility(View.VISIBLE);
                btn_singleColor_seleted.setVisibility(View.GONE);
                singleColorSelected=false;
            }

        }
    };

    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }
}
