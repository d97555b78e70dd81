/*
 * Runs a one-photo editor: the image named by the "image_uri" extra is loaded, letterboxed to fit
 * the canvas and saved as the first entry of a history of cache files that undo, redo and reset
 * walk through. Toolbar tools either change the shown picture (lookup-table effects rendered with
 * GPUImage, and brightness-style adjustments applied as an ImageView color filter driven by one
 * SeekBar) or lay things over it (snow and frame images read from folders under
 * AppConstants.rootPath, and sticker or text bitmaps whose paths arrive by broadcast or activity
 * result). Effects and adjustments live only in the view, so opening another tool first calls
 * loadPrevBitmap, which captures the view into a new history file and clears the pending flags. On
 * a first launch the bundled frames archive is copied from assets and unzipped in background
 * tasks, and the snow strip then opens. Saving captures the canvas layout to the gallery and then
 * offers sharing or exit.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.AdapterView.OnItemClickListener;
import com.android.hlistview.widget.HListView;
import com.android.objects.MetaValuesData;
import com.android.objects.ResponceData;
import com.android.stickerview.StickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.Object.FilterModel;
import com.pelvavex.Object.PixelModel;
import com.pelvavex.adapter.EffectAdpater;
import com.pelvavex.adapter.PixelAdapter;
import com.pelvavex.async.DownloadLoveFromServerAsync;
import com.pelvavex.async.DownloadSnowFromServerAsync;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvavex.photosuit.colorfilter.ColorFilters;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.FilePathResolver;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.ShareHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import uk.co.senab.photoview.PhotoView;

/**
 * Which adjustment the seek bar drives is held in the From* flags. Whether the shown image carries
 * an effect or color filter not yet in the history is held in isFromFilter and isFromAdjustMent.
 * The retap* flags keep a second tap on the active adjustment tile from resetting its bar.
 */
public class DashActivity extends LocalBaseActivity {
    private String TAG = getClass().getSimpleName();
    ImageView img_crop, img_add_photo, img_emoji, img_textplus, img_effect, img_saturation, img_brightness, img_contrast, img_exposure, img_hue, img_temp;
    ImageView img_save, img_redo, img_undo, img_reset;
    private ImageView frame;
    ImageView img_main_background;
    LinearLayout ll_img_crop, ll_img_add_photo, ll_img_emoji, ll_img_textplus, ll_img_effect;
    LinearLayout ll_img_saturation, ll_img_brightness, ll_img_contrast, ll_img_exposure, ll_img_hue, ll_img_temp;
    HorizontalScrollView bottom_view_color;
    TextView txt_saturation, txt_brightness, txt_contrast, txt_exposure, txt_hue, txt_temp;
    private String file_name;
    private String file_path;
    private AlertHelper alert = new AlertHelper();
    FrameLayout layout_main_frame;
    RelativeLayout mContentRootView;
    UpdateAppStatusReciever updateAppStatusReciever;
    boolean lock_Status = true;
    /**
     * At most one of these is true: resetMainIndicatorView clears all six before a tile sets its
     * own, and onProgressChanged routes the bar value by the first true flag.
     */
    private boolean FromBrightness = false, FromContrast = false, FromExposure = false, FromHue = false, FromSaturation = false, FromTemp = false;
    /**
     * Set once the snow strip's tiles are built; a finished snow download sets it back to false so
     * the next ApplySnowEffect rebuilds them.
     */
    private boolean pixel_loaded = false;
    /**
     * Set once the frame strip's tiles are built; a finished frame download sets it back to false
     * so the next ApplyFrame rebuilds them.
     */
    private boolean frame_loaded = false;
    /**
     * Frame paths returned by FrameActivity under request code 222.
     */
    private ArrayList<String> framesData = new ArrayList<>();
    /**
     * Number of frame paths found by the last ApplyFrame scan.
     */
    private int frameEffect = 0;
    /**
     * original_img is the fitted base bitmap that every effect is rendered from; filtered_img
     * holds the last rendered result.
     */
    private Bitmap original_img, filtered_img;
    /**
     * Guards showFilters so the twenty effect tiles are built only on the first open of the effect
     * strip.
     */
    private boolean filters_loaded = false;
    boolean isFirstTime = true;
    private EffectAdpater effectAdpater;
    private LinearLayout effects_hor;
    private HListView effects_layout;
    /**
     * Last gallery pick resolved to a file under request code 292.
     */
    File fileUri;
    /**
     * Maps the bar position to an offset around a neutral midpoint: for the five 0..200 bars the
     * offset is value - 100, so 130 gives +30 and 100 gives 0; temperature passes its raw 0..510
     * value, which starts at 255. Each change replaces the single color filter on
     * img_main_background rather than adding to it, which is why switching tiles bakes the current
     * look into a plain bitmap first.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekbar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekbar, int value, boolean from_user) {
            Logger.logDebug(TAG, "Adjust Seekbar:- " + value);
            // Flags the view as carrying a color filter that is not in the history; the next tool,
            // or a save, captures it through loadPrevBitmap.
            isFromAdjustMent = true;
            // Any bar move counts as an unsaved edit, so backing out will ask to save.
            isEditChange = true;
            if (FromBrightness) {
                Logger.logVerbose(TAG, "Brightness Adjust Seekbar");
                BrightnessValue = value;
                int o = 0;
                // At the midpoint the offset stays 0 and the filter leaves the picture unchanged.
                if (BrightnessValue != 100) {
                    o = BrightnessValue - 100;
                }
                img_main_background.setColorFilter(ColorFilters.adjustBrightness(o));
            } else if (FromContrast) {
                Logger.logVerbose(TAG, "Contrast Adjust Seekbar");
                ContrastValue = value;
                int o = 0;
                if (ContrastValue != 100) {
                    o = ContrastValue - 100;
                }
                img_main_background.setColorFilter(ColorFilters.adjustContrast(o));
            } else if (FromSaturation) {
                Logger.logVerbose(TAG, "Saturation Adjust Seekbar");
                SaturationValue = value;
                int o = 0;
                if (SaturationValue != 100) {
                    o = SaturationValue - 100;
                }
                img_main_background.setColorFilter(ColorFilters.adjustSaturation(o));
            } else if (FromExposure) {
                Logger.logVerbose(TAG, "Exposure Adjust Seekbar");
                ExposureValue = value;
                int o = 0;
                if (ExposureValue != 100) {
                    o = ExposureValue - 100;
                }
                img_main_background.setColorFilter(ColorFilters.adjustExposure(o));
            } else if (FromHue) {
                Logger.logVerbose(TAG, "Hue Adjust Seekbar");
                HueValue = value;
                int o = 0;
                if (HueValue != 100) {
                    o = HueValue - 100;
                }
                img_main_background.setColorFilter(ColorFilters.adjustHue(o));
            } else if (FromTemp) {
                Logger.logVerbose(TAG, "Temp Adjust Seekbar");
                TempValue = value;
                // Temperature takes the raw position rather than an offset; 255 is where
                // adjustSeekbarMaxAndProgress starts its bar.
                img_main_background.setColorFilter(ColorFilters.adjustTemperature(value));
            }
        }
    };
    /**
     * Set while the matching adjustment tile is active, so tapping it again neither re-bakes the
     * picture nor resets the bar; resetRetap clears all six when another tile is chosen.
     */
    private boolean retapBrightness = false;
    private boolean retapContrast = false;
    private boolean retapSaturation = false;
    private boolean retapExposure = false;
    private boolean retapHue = false;
    private boolean retapTemp = false;
    /**
     * The sticker in edit mode; setCurrentEdit and each sticker's onEdit callback keep this to one
     * sticker at a time.
     */
    private StickerView mCurrentView;
    /**
     * Share dialog built by showSaveSharePhotoDialog; dismissAlertDialog releases it and nulls the
     * reference.
     */
    private AlertDialog materialDialog;
    private AlertDialog materialDialog2;
    private boolean retapText = false;
    /**
     * One handler for every toolbar view, matched by identity against the bound fields. It first
     * takes the current sticker out of edit mode, so no sticker stays in edit mode while another
     * tool runs or a save captures the canvas.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetFocousofStiker();
            if (v == ll_img_crop) {
                // The ll_img_crop tile drives the snow overlay strip.
                ApplySnowEffect();
            } else if (v == ll_img_add_photo) {
                ApplyFrame();
                // Opening the frame strip also opens the frame picker; its pick comes back under
                // 222 (the strip is still hidden here while showView animates it in).
                if (frame_hor.getVisibility() != View.VISIBLE)
                    startActivityForResult(new Intent(getActivity(), FrameActivity.class), 222);
            } else if (v == ll_img_emoji) {
                ApplySticker();
            } else if (v == ll_img_textplus) {
                ApplyText();
            } else if (v == ll_img_effect) {
                ApplyEffectFilter();
            } else if (v == img_save) {
                // Saving closes all three strips, then commits any pending effect or adjustment to
                // the history before the canvas is captured.
                resetFilterIcon();
                resetFrameIcon();
                resetSnowIcon();
                // loadPrevBitmap clears both isFromFilter and isFromAdjustMent, so when this check
                // fires the next one is skipped and only one snapshot is taken.
                if (isFromFilter) {
                    loadPrevBitmap(img_main_background);
                }
                if (isFromAdjustMent) {
                    loadPrevBitmap(img_main_background);
                }
                setProgress(true);

                try {
                    processAd();
                    rotateAd();

                    if (effects_hor.getVisibility() == View.VISIBLE) {
                        hideView(effects_hor);
                    }
                    // With ads allowed the save waits until the ad is dismissed; otherwise it runs
                    // at once. Either way SaveFilesTask captures layout_main_frame as a whole
                    // rather than only the picture view.
                    if (AppUtils.canShowAds(getActivity()))
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                SaveFilesTask(true, false, layout_main_frame);
                            }
                        });
                    else SaveFilesTask(true, false, layout_main_frame);
                } catch (Exception ex) {
                    Logger.logException(ex);
                }

            } else if (v == img_reset) {
                // Reset only asks for confirmation here; the dialog's yes button does the
                // reverting.
                processAd();
                rotateAd();
                openResetDialog();
            } else if (v == ll_img_brightness) {

                // A first tap on the brightness tile: if any other adjustment sits off its neutral
                // value (100, or 255 for temperature), the view's current look is baked into a
                // plain bitmap so replacing the color filter does not lose it. Example: contrast
                // left at 140 and then brightness tapped keeps the contrast as pixels. A tap while
                // brightness is already active does nothing.
                if (retapBrightness == false) {
                    resetRetap();
                    retapBrightness = true;
                    if (ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_brightness, img_brightness, txt_brightness);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        // The flag is set before adjustSeekbarMaxAndProgress, so a progress change
                        // caused by resetting the bar reaches onProgressChanged with brightness as
                        // its target.
                        FromBrightness = true;
                        adjustSeekbarMaxAndProgress();
                        // When the hue bar is showing, the plain bar takes its place.
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == ll_img_contrast) {
                // Same steps as brightness, with contrast left out of the neutral check and set as
                // the bar's target.
                if (retapContrast == false) {
                    resetRetap();
                    retapContrast = true;
                    if (BrightnessValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_contrast, ll_img_contrast);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_contrast, img_contrast, txt_contrast);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromContrast = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == ll_img_saturation) {
                // Here the bake-in runs before resetRetap; the order is free since
                // loadNewBitmaptoImageView does not read the retap flags.
                if (retapSaturation == false) {
                    if (BrightnessValue != 100 || ContrastValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapSaturation = true;

                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_saturation, ll_img_saturation);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_saturation, img_saturation, txt_saturation);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromSaturation = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == ll_img_exposure) {

                // Same steps as brightness, for exposure.
                if (retapExposure == false) {
                    resetRetap();
                    retapExposure = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_exposure, ll_img_exposure);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_exposure, img_exposure, txt_exposure);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromExposure = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == ll_img_hue) {

                // Same steps as brightness, for hue.
                if (retapHue == false) {
                    resetRetap();
                    retapHue = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_hue, ll_img_hue);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_hue, img_hue, txt_hue);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromHue = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == ll_img_temp) {
                // Temperature does not switch the hue bar.
                if (retapTemp == false) {
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapTemp = true;
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_temp, ll_img_temp);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_temp, img_temp, txt_temp);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromTemp = true;
                        adjustSeekbarMaxAndProgress();
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            } else if (v == img_undo) {
                // Both image caches are emptied because history files are named by history size,
                // so a name can be reused for new content and a cached copy of it would be stale.
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();

                    // Undo needs two entries so the base image at index 0 is never moved. Example:
                    // history [a, b, c] with redo [] becomes [a, b] with redo [c], and b is loaded
                    // into the view.
                    if (imageArray.size() > 1) {
                        imageArrayRedo.add(imageArray.remove(imageArray.size() - 1));
                        Logger.logInfo(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                                        FailReason failReason) {
                                setProgress(false);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgress(false);
                            }
                        });

                    } else {
                        // With one entry left undo only greys out its icon.
                        img_undo.setImageResource(R.drawable.ic_undo_disable);
                    }

                    // Refreshes all three history buttons from the new stack sizes.
                    checkForUndoRedoImage();
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            } else if (v == img_redo) {
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    // Redo moves the newest redo entry back onto the history and shows it; from
                    // the undo example, [a, b] with [c] returns to [a, b, c] with [].
                    if (imageArrayRedo.size() > 0) {
                        addImageArray(imageArrayRedo.remove(imageArrayRedo.size() - 1));
                        Logger.logInfo(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                                        FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });

                    } else {
                        img_redo.setImageResource(R.drawable.ic_redo_disable);
                    }

                    checkForUndoRedoImage();
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }
        }
    };

    /**
     * Toggles the effect strip. A pending adjustment is committed to the history first, and the
     * frame and snow strips are closed so only one strip shows at a time.
     */
    private void ApplyEffectFilter() {
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        try {
            processAd();
            rotateAd();
            resetFrameIcon();
            resetSnowIcon();
            try {
                // The twenty effect tiles are built on the first open only; later opens reuse what
                // the adapter already holds.
                if (filters_loaded == false) {
                    showFilters();
                    filters_loaded = true;
                }

            } catch (Exception ex) {
                Logger.logException(ex);
            }

            // The strip's current visibility picks the toggle direction: closing restores the
            // plain icon background with the dark tint, opening sets the selected background with
            // a white tint.
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
                try {
                    img_effect.setBackgroundResource(R.drawable.circle_lyalbum);
                    int color = Color.parseColor("#424242");
                    img_effect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            } else {
                showView(effects_hor);
                try {
                    img_effect.setBackgroundResource(R.drawable.circle_lyalbum_select);
                    int color = Color.parseColor("#FFFFFF");
                    img_effect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }
            checkForUndoRedoImage();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Toggles the frame strip. Each call rescans the love/ folder under AppConstants.rootPath and
     * resets selectedPos to 1, but the tiles are only built while frame_loaded is false.
     */
    private void ApplyFrame() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }

        processAd();
        rotateAd();

        resetFilterIcon();
        resetFrameIcon();
        resetSnowIcon();
        // When frameEffectArray is the very list getfileFrames appends to, as after an earlier
        // scan, this clear() empties that accumulator so the rescan does not list each path twice.
        frameEffectArray.clear();
        frameEffectArray = getfileFrames(new File(AppConstants.rootPath + "love/"));
        selectedPos = 1;

        frameEffect = frameEffectArray.size();
        try {
            if (frame_loaded == false) {
                showFrames();
                frame_loaded = true;
            }

        } catch (Exception ex) {
            Logger.logException(ex);
        }

        if (frame_hor.getVisibility() == View.VISIBLE) {
            hideView(frame_hor);

            try {
                img_add_photo.setBackgroundResource(R.drawable.circle_lyalbum);
                int color = Color.parseColor("#424242");
                img_add_photo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            } catch (Exception ex) {
                Logger.logException(ex);
            }

        } else {
            showView(frame_hor);

            try {
                img_add_photo.setBackgroundResource(R.drawable.circle_lyalbum_select);
                int color = Color.parseColor("#FFFFFF");
                img_add_photo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            } catch (Exception ex) {
                try {
                    Logger.logException(ex);
                } catch (Exception e) {
                    Logger.logException(e);
                }

            }
        }
        checkForUndoRedoImage();
    }

    /**
     * Toggles the snow strip the same way as the frame strip, reading the snow/ folder under
     * AppConstants.rootPath. Besides the toolbar tile, initPathForFrames, extractZIP and a
     * finished snow download call it to open the strip.
     */
    private void ApplySnowEffect() {
        processAd();
        rotateAd();
        resetFilterIcon();
        resetFrameIcon();
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }

        try {
            // After an earlier scan snowEffectArray is the fileSnowList that getfile appends to,
            // so this clear() keeps the rescan from repeating entries.
            snowEffectArray.clear();
            snowEffectArray = getfile(new File(AppConstants.rootPath + "snow/"));

            snowEffect = snowEffectArray.size();


            for (int i = 0; i < snowEffectArray.size(); i++) {
                Logger.logInfo(TAG, "snowEffectArray " + i + " ==> " + snowEffectArray.get(i));
            }
            try {
                // Tiles are built once; a finished download resets pixel_loaded so its new items
                // appear.
                if (pixel_loaded == false) {
                    showSnows();
                    pixel_loaded = true;
                }

            } catch (Exception ex) {
                Logger.logException(ex);
            }

            if (pixel_hor.getVisibility() == View.VISIBLE) {
                hideView(pixel_hor);
                img_crop.setBackgroundResource(R.drawable.circle_lyalbum);
                int color = Color.parseColor("#424242");
                img_crop.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                // The strip's list view is made visible along with its container.
                showView(pixel_hor);
                pixel_layout.setVisibility(View.VISIBLE);
                img_crop.setBackgroundResource(R.drawable.circle_lyalbum_select);
                int color = Color.parseColor("#FFFFFF");
                img_crop.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);

            }

            checkForUndoRedoImage();
        } catch (Exception ex) {
            Logger.logException(ex);
        }

    }

    /**
     * Commits any pending effect, adjustment or frame overlay, closes the strips, then opens
     * StickerActivity under code 333 once the ad is dismissed. onActivityResult has no branch for
     * 333; in this class a sticker reaches the canvas through the bc receiver's sticker_path
     * extra.
     */
    private void ApplySticker() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }

        processAd();
        rotateAd();
        resetSnowIcon();
        resetFilterIcon();
        resetFrameIcon();

        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            final Intent intent = new Intent(getActivity(), StickerActivity.class);
            processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 333);
                }
            });
            checkForUndoRedoImage();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Same commit-and-close steps as ApplySticker, then opens TextActivity under code 444;
     * onActivityResult turns the returned text_path image into a sticker.
     */
    private void ApplyText() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        retapText = true;
        processAd();
        rotateAd();

        resetFilterIcon();
        resetFrameIcon();
        resetSnowIcon();

        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);

            final Intent intent = new Intent(getActivity(), TextActivity.class);
            processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 444);
                }
            });

            checkForUndoRedoImage();

        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Makes twenty tiles named filter_0 to filter_19. Tile 0 shows the unfiltered image and tile n
     * uses the lookup drawable numbered n - 1 in ApplayFilterFilesTask, so filter_5 uses lookup4.
     */
    private void addFilters() {

        filters_res.clear();
        for (int i = 0; i < 20; i++) {
            filters_res.add(new FilterModel("filter_" + i, false));
        }

    }

    /**
     * Builds the frame tiles from frameEffectArray. Index selectedPos starts selected, matching
     * showFrames, which loads that item into the overlay.
     */
    private void addFrames() {
        // Built off the UI thread in a new list that replaces the field at the end, so a tile tap
        // during the rebuild reads a whole list.
        ArrayList<PixelModel> frame_res = new ArrayList<PixelModel>();
        for (int i = 0; i < frameEffectArray.size(); i++) {
            if (i == selectedPos) {
                frame_res.add(new PixelModel(frameEffectArray.get(i), true));
                Log.e("b", "clicked" + frame_res);
            } else {
                frame_res.add(new PixelModel(frameEffectArray.get(i), false));
                Log.e("b", "clicked" + frame_res);
            }
        }

        // With 22 or fewer frames a trailing tile for downloadFramePath is added; tapping it
        // starts a download instead of laying a frame. getfileFrames sets that path when it meets
        // a file ending down.data.
        if (frameEffectArray.size() <= 22) {
            frame_res.add(new PixelModel(downloadFramePath, false));
            Logger.logInfo(TAG, "download Path==>" + downloadFramePath);
        }
        this.frame_res = frame_res;
    }

    /**
     * Builds the snow tiles like addFrames, except that tile 1 is always the one marked, matching
     * showSnows; the new list replaces pixel_res only at the end.
     */
    private void addSnow() {
        ArrayList<PixelModel> pixel_res = new ArrayList<PixelModel>();
        for (int i = 0; i < snowEffectArray.size(); i++) {
            if (i == 1) {
                pixel_res.add(new PixelModel(snowEffectArray.get(i), true));
                Log.e("b", "clicked" + pixel_res);
            } else {
                pixel_res.add(new PixelModel(snowEffectArray.get(i), false));
                Log.e("b", "clicked" + pixel_res);
            }
        }

        // Same trailing download tile as the frame strip, carrying downloadSnowPath.
        if (snowEffectArray.size() <= 22) {
            pixel_res.add(new PixelModel(downloadSnowPath, false));
            Logger.logInfo(TAG, "download Path==>" + downloadSnowPath);
        }
        this.pixel_res = pixel_res;
    }

    /**
     * Each of the five adjustments gets a 0..200 bar started at 100, temperature a 0..510 bar
     * started at 255; these midpoints are the neutral values the tile handlers test against. With
     * no From flag set the bar is left as it is.
     */
    private void adjustSeekbarMaxAndProgress() {
        if (FromBrightness) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromContrast) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromExposure) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromHue) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromSaturation) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromTemp) {
            seekbar_adjust_color.setMax(510);
            seekbar_adjust_color.setProgress(255);
        }
    }

    /**
     * Undoes initBroadcastReceiver; a null receiver means registration never ran.
     */
    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null)
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Dismisses the share dialog if it is showing, cancels it and drops the reference, so the next
     * showSaveSharePhotoDialog builds a new one.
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
     * Same release steps for materialDialog2.
     */
    private void dismissAlertDialog2() {
        try {
            if (materialDialog2 != null) {
                if (materialDialog2.isShowing())
                    materialDialog2.dismiss();
                materialDialog2.cancel();
                materialDialog2 = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Loads imagePath through the image loader after evicting it from both caches, so a file
     * rewritten at the same path is read afresh. With isCrop the bitmap is first scaled to the
     * screen width by getBitmapScalingFactor; either way updateUiheight fits it to the canvas and
     * records it in the history. Progress shows on start and is hidden on every outcome.
     */
    private void displayImage(String imagePath, final boolean isCrop) {
        Logger.logInfo(TAG, "file_path:" + imagePath);
        MemoryCacheUtils.removeFromCache(imagePath, imageLoader.getMemoryCache());
        DiskCacheUtils.removeFromCache(imagePath, imageLoader.getDiskCache());
        imageLoader.loadImage(imagePath, new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Logger.logInfo(TAG, "onLoadingCancelled");
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Logger.logInfo(TAG, "Image Loaded");
                if (isCrop) {
                    float factor = getBitmapScalingFactor(loadedImage);
                    Bitmap scaled = ScaleBitmap(loadedImage, factor);
                    updateUiheight(scaled);
                } else {
                    updateUiheight(loadedImage);
                }
                setProgress(false);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.logInfo(TAG, "onLoadingFailed");
                setProgress(false);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Logger.logInfo(TAG, "onLoadingStarted");
                setProgress(true);
            }
        });
    }

    /**
     * Returns the usable width, display width less img_main_background's left and right margins,
     * over the bitmap width. Example: a 1080 px display with 20 px margins leaves 1040, and a 2080
     * px wide bitmap gives 0.5.
     */
    private float getBitmapScalingFactor(Bitmap bm) {
        int controlWidth = getWindowManager().getDefaultDisplay().getWidth();
        FrameLayout.LayoutParams frameparams = (FrameLayout.LayoutParams) img_main_background.getLayoutParams();

        int controlWidth2 = controlWidth - (frameparams.rightMargin + frameparams.leftMargin);
        return (float) controlWidth2 / bm.getWidth();
    }

    /**
     * Registers bc for sticker broadcasts through the context's own registerReceiver, not the
     * local broadcast manager; destroyBC in onDestroy unregisters it.
     */
    private void initBC() {
        try {
            IntentFilter filter = new IntentFilter("ACTION_DASHLove Photo Editor");
            registerReceiver(bc, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens through the local broadcast manager for the package name plus .UPDATE_ACTION;
     * destoryBroadcastReceiver removes the listener.
     */
    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getActivity().getPackageName()
                    + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides at startup whether the bundled frames are already unpacked, by comparing the count
     * of folders and .data files under rootPath/frames with the count stored after the last
     * extraction. The stored count defaults to the current one, so with nothing stored the two are
     * equal and the non-zero test alone decides. Example: a first run finds an empty folder, both
     * counts are 0, and the archive is copied and unpacked; a later launch counting 40 against a
     * stored 40 opens the snow strip.
     */
    private void initPathForFrames() {
        frameRootFolder = AppConstants.rootPath + filename;
        UnZiproot = AppConstants.rootPath;
        Ziproot = AppConstants.rootPath + filename + ".zip";
        frameRootDir = new File(frameRootFolder);
        if (!frameRootDir.exists()) {
            frameRootDir.mkdirs();
        }

        // No earlier scan in onCreate has touched fileList, so this count covers the frames folder
        // alone.
        TotalFileCount = getfileSize(frameRootDir);
        TotalFileCountFromPref = AppUtils.getPrefInt(this, "FRAME_FILE_TOTAL_COUNT", TotalFileCount);
        Logger.logVerbose(TAG, "TotalFileCount==>" + TotalFileCount);
        // With the two counts equal, the bracket reduces to TotalFileCount != 0.
        if (TotalFileCountFromPref == TotalFileCount && (TotalFileCount != 0 || TotalFileCountFromPref != 0)) {
            ApplySnowEffect();
            showView(pixel_hor);

        } else {
            // A stickers folder inside frames is taken as a finished unpack, and the copy is
            // skipped even when the counts differ.
            if (!new File(frameRootDir + "/stickers").exists()) {
                COPYAZIP();
            }
        }

    }

    /**
     * Binds and wires the toolbar, tints the icons with the APP_COLOR_THEME preference, sets up
     * the effect and frame strips, then starts loading the photo. Both strips share
     * monItemClickListener, which tells them apart by parent.
     */
    private void initView() {
        layout_main_frame = findViewById(R.id.layout_main_frame);
        img_main_background = (ImageView) findViewById(R.id.img_main_background);
        mContentRootView = (RelativeLayout) findViewById(R.id.canvasView);
        frame = (ImageView) findViewById(R.id.frame);

        bottom_view_color = (HorizontalScrollView) findViewById(R.id.bottom_view_color);

        img_crop = (ImageView) findViewById(R.id.img_crop);
        img_add_photo = (ImageView) findViewById(R.id.img_add_photo);
        img_emoji = (ImageView) findViewById(R.id.img_emoji);
        img_textplus = (ImageView) findViewById(R.id.img_textplus);
        img_effect = (ImageView) findViewById(R.id.img_effect);
        img_save = (ImageView) findViewById(R.id.img_save);
        img_save.setOnClickListener(mOnClickListener);
        img_redo = (ImageView) findViewById(R.id.img_redo);
        img_redo.setOnClickListener(mOnClickListener);
        img_undo = (ImageView) findViewById(R.id.img_undo);
        img_undo.setOnClickListener(mOnClickListener);
        img_reset = (ImageView) findViewById(R.id.img_reset);
        img_reset.setOnClickListener(mOnClickListener);

        ll_img_crop = (LinearLayout) findViewById(R.id.ll_img_crop);
        ll_img_crop.setOnClickListener(mOnClickListener);
        ll_img_add_photo = (LinearLayout) findViewById(R.id.ll_img_add_photo);
        ll_img_add_photo.setOnClickListener(mOnClickListener);
        ll_img_emoji = (LinearLayout) findViewById(R.id.ll_img_emoji);
        ll_img_emoji.setOnClickListener(mOnClickListener);
        ll_img_textplus = (LinearLayout) findViewById(R.id.ll_img_textplus);
        ll_img_textplus.setOnClickListener(mOnClickListener);
        ll_img_effect = (LinearLayout) findViewById(R.id.ll_img_effect);
        ll_img_effect.setOnClickListener(mOnClickListener);

        ll_img_brightness = (LinearLayout) findViewById(R.id.ll_img_brightness);
        ll_img_contrast = (LinearLayout) findViewById(R.id.ll_img_contrast);
        ll_img_saturation = (LinearLayout) findViewById(R.id.ll_img_saturation);
        ll_img_exposure = (LinearLayout) findViewById(R.id.ll_img_exposure);
        ll_img_hue = (LinearLayout) findViewById(R.id.ll_img_hue);
        ll_img_temp = (LinearLayout) findViewById(R.id.ll_img_temp);

        img_brightness = (ImageView) findViewById(R.id.img_brightness);
        img_contrast = (ImageView) findViewById(R.id.img_contrast);
        img_saturation = (ImageView) findViewById(R.id.img_saturation);
        img_exposure = (ImageView) findViewById(R.id.img_exposure);
        img_hue = (ImageView) findViewById(R.id.img_hue);
        img_temp = (ImageView) findViewById(R.id.img_temp);

        txt_brightness = (TextView) findViewById(R.id.txt_brightness);
        txt_contrast = (TextView) findViewById(R.id.txt_contrast);
        txt_exposure = (TextView) findViewById(R.id.txt_exposure);
        txt_hue = (TextView) findViewById(R.id.txt_hue);
        txt_saturation = (TextView) findViewById(R.id.txt_saturation);
        txt_temp = (TextView) findViewById(R.id.txt_temp);

        ll_img_brightness.setOnClickListener(mOnClickListener);
        ll_img_contrast.setOnClickListener(mOnClickListener);
        ll_img_saturation.setOnClickListener(mOnClickListener);
        ll_img_exposure.setOnClickListener(mOnClickListener);
        ll_img_hue.setOnClickListener(mOnClickListener);
        ll_img_temp.setOnClickListener(mOnClickListener);
        ll_adjustSeekbar = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        seekbar_adjust_color = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust_color.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        // Color.parseColor throws on a malformed stored code; the catch leaves the icons untinted
        // and skips clearing the touch listener below.
        try {
            String colorCode = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#424242");
            int color = Color.parseColor(colorCode);
            img_reset.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_crop.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_add_photo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_emoji.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_brightness.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_contrast.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_saturation.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_exposure.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_hue.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_temp.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_textplus.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_effect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_save.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_undo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_redo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_main_background.setOnTouchListener(null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        // Starts with no adjustment tile highlighted and every From flag false.
        resetMainIndicatorView();

        effects_hor = (LinearLayout) findViewById(R.id.effects_hor);
        effects_layout = (HListView) findViewById(R.id.effects_layout);


        effectAdpater = new EffectAdpater(getActivity());
        effects_layout.setAdapter(effectAdpater);
        effects_layout.setOnItemClickListener(monItemClickListener);

        frame_hor = (LinearLayout) findViewById(R.id.frame_hor);
        frame_layout = (HListView) findViewById(R.id.frame_layout);


        frameAdapter = new PixelAdapter(getActivity());
        frame_layout.setAdapter(frameAdapter);
        frame_layout.setOnItemClickListener(monItemClickListener);

        // Loading is asynchronous; the first history entry is added when it completes, through
        // updateUiheight, getBitmapSize and SaveImageBitmapFromBitmapTask.
        displayImage(file_path, false);

        if (AppUtils.canShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        // onCreate has just emptied both stacks, so this leaves undo, redo and reset disabled.
        checkForUndoRedoImage();
    }

    /**
     * Full-screen, transparent, untitled dialog confirming a reset. Yes shows the first history
     * entry, trims the history to it, empties the redo stack, hides the frame overlay and disables
     * undo, redo and reset by removing their listeners; close and no only dismiss. The dialog is
     * built only when it has a window.
     */
    private void openResetDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            TextView title = (TextView) view.findViewById(R.id.tvTitleText);
            title.setTypeface(AppUtils.getTypeface(getActivity()));
            ImageView dialog_back = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txt_yes = (TextView) view.findViewById(R.id.txt_save);
            TextView txt_no = (TextView) view.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view);


            dialogspinner.show();


            dialog_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });
            txt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    // Entry 0 is the fitted original recorded when the photo first loaded.
                    imageLoader.displayImage(imageArray.get(0), img_main_background);
                    // Removes every entry after the first in place; with a single entry the range
                    // is empty and nothing changes.
                    imageArray.subList(1, imageArray.size()).clear();
                    imageArrayRedo.clear();
                    frame.setVisibility(View.GONE);
                    img_undo.setImageResource(R.drawable.ic_undo_disable);
                    img_undo.setOnClickListener(null);
                    img_redo.setImageResource(R.drawable.ic_redo_disable);
                    img_redo.setOnClickListener(null);
                    img_reset.setImageResource(R.drawable.ic_reset_disable);
                    img_reset.setOnClickListener(null);
                    dialogspinner.dismiss();
                }
            });
            txt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();

                    dialogspinner.dismiss();
                }
            });
        }
    }

    /**
     * Closes the frame strip and returns its icon to the unselected look; the three reset*Icon
     * methods let each tool close the other strips.
     */
    private void resetFrameIcon() {
        try {
            hideView(frame_hor);
            img_add_photo.setBackgroundResource(R.drawable.circle_lyalbum);
            int color = Color.parseColor("#424242");
            img_add_photo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Closes the effect strip and restores its plain icon.
     */
    private void resetFilterIcon() {
        try {
            hideView(effects_hor);
            img_effect.setBackgroundResource(R.drawable.circle_lyalbum);
            int color = Color.parseColor("#424242");
            img_effect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Closes the snow strip and restores its plain icon.
     */
    private void resetSnowIcon() {

        try {
            hideView(pixel_hor);
            img_crop.setBackgroundResource(R.drawable.circle_lyalbum);
            int color = Color.parseColor("#424242");
            img_crop.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Lets the next adjustment tile tap run its full setup.
     */
    private void resetRetap() {
        retapBrightness = false;
        retapContrast = false;
        retapSaturation = false;
        retapExposure = false;
        retapHue = false;
        retapTemp = false;
    }

    /**
     * Keeps one sticker in edit mode: the previous one is turned off before the new one is turned
     * on.
     */
    private void setCurrentEdit(StickerView stickerView) {
        try {
            if (mCurrentView != null)
                mCurrentView.setInEdit(false);
            mCurrentView = stickerView;
            stickerView.setInEdit(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the effect tiles in the background, then on the main thread marks tile 0, the
     * unfiltered one, as selected and hands the list to the adapter; progress covers the build.
     */
    private void showFilters() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            public Void doInBackground(Void... params) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (filters_res.size() > 0)
                    filters_res.get(0).isSelected = true;
                effectAdpater.addAll(filters_res);
                setProgress(false);
            }
        }.execute();
    }

    /**
     * Builds the frame tiles off the UI thread, then hands them to the adapter. Item selectedPos,
     * when present, is preloaded into the frame overlay.
     */
    private void showFrames() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    addFrames();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                Log.e("b", "clickedpost");
                super.onPostExecute(result);
                // The adapter receives the list addFrames built, which replaced frame_res as a
                // whole.
                frameAdapter.addAll(frame_res);
                // The size check alone covers the empty case.
                if (!frame_res.isEmpty() && frame_res.size() > selectedPos) {
                    // Lays the preselected frame into the frame overlay, so the strip opens with
                    // that frame already over the photo.
                    imageLoader.loadImage(frame_res.get(selectedPos).Pixel, new ImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String arg0, View arg1) {

                        }

                        @Override
                        public void onLoadingComplete(String arg0, View arg1,
                                                      Bitmap loadedImage) {
                            frame.setImageBitmap(loadedImage);

                        }

                        @Override
                        public void onLoadingFailed(String arg0, View arg1,
                                                    FailReason arg2) {

                        }

                        @Override
                        public void onLoadingStarted(String arg0, View arg1) {

                        }

                    });
                }


            }
        }.execute();


    }

    /**
     * Same as showFrames for snow tiles, with tile 1 always preselected and loaded into the pixel
     * overlay.
     */
    private void showSnows() {


        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    addSnow();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                Log.e("b", "clickedpost");
                super.onPostExecute(result);
                pixelAdapter.addAll(pixel_res);
                // The size test guarantees index 1 exists; a one-tile list lays nothing.
                if (!pixel_res.isEmpty() && pixel_res.size() > 1) {
                    imageLoader.loadImage(pixel_res.get(1).Pixel, new ImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String arg0, View arg1) {

                        }

                        @Override
                        public void onLoadingComplete(String arg0, View arg1,
                                                      Bitmap loadedImage) {
                            pixel.setImageBitmap(loadedImage);

                        }

                        @Override
                        public void onLoadingFailed(String arg0, View arg1,
                                                    FailReason arg2) {

                        }

                        @Override
                        public void onLoadingStarted(String arg0, View arg1) {

                        }

                    });
                }


            }
        }.execute();


    }

    /**
     * Makes a freshly loaded bitmap the base: original_img and filtered_img both point to it, then
     * getBitmapSize fits the canvas and records it. A null bitmap is ignored.
     */
    private void updateUiheight(Bitmap bm) {

        if (bm != null) {
            // A newly loaded photo counts as an unsaved change, so backing out asks first.
            isEditChange = true;
            original_img = bm;
            filtered_img = original_img;
            img_main_background.setImageBitmap(original_img);
            getBitmapSize(img_main_background);
        }

    }

    /**
     * Highlights one adjustment tile with the colorPrimary background and a white icon and label;
     * resetMainIndicatorView reverses it.
     */
    public void AdjustmentSelected(LinearLayout ll_select, ImageView img_select, TextView txt_select) {
        ll_select.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        int Select_color = Color.parseColor("#FFFFFF");
        img_select.setColorFilter(Select_color, android.graphics.PorterDuff.Mode.MULTIPLY);
        txt_select.setTextColor(Select_color);
    }

    /**
     * Sends the newest history file to CropActivity; with an empty history the user is told the
     * picture is missing.
     */
    public void Crop_Image() {
        String file_path;
        if (imageArray.size() > 0) {
            if (imageArray != null) {
                file_path = imageArray.get(imageArray.size() - 1);
                Logger.logInfo(TAG, "file_path:: " + file_path);
                Normal_Crop_Image(file_path);
                return;
            }
        }

        alert.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));


    }

    /**
     * Asks for any image through ACTION_GET_CONTENT under request 292, after an ad when ads are
     * allowed; onActivityResult resolves the returned Uri to a file and loads it.
     */
    public void Image_From_Gallery() {

        try {
            clearAdView(false);

            // onActivityResult hides the progress indicator first, for every request code.
            setProgress(true);


            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (AppUtils.canShowAds(getActivity()))
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            else startActivityForResult(intent, 292);


        } catch (Exception ex) {
            Logger.logException(ex);

        }


    }

    /**
     * Runs on the calling thread: captures main_layout and saves it to the gallery as "Love Photo
     * Editor_" plus the current Unix time in seconds, at image_quality and photo_type. On success
     * isExit finishes the activity, after an ad when allowed; otherwise isShare opens the share
     * dialog, and with both false it only saves.
     */
    public void SaveFilesTask(final boolean isShare, final boolean isExit, FrameLayout main_layout) {
        String imagePath = null;
        try {
            file_name = "Love Photo Editor_" + (System.currentTimeMillis() / 1000L);
            Bitmap bitmap = AppUtils.captureLayout(main_layout);
            if (bitmap != null) {
                imagePath = AppUtils.saveImageToGallery(getActivity(), bitmap, file_name, image_quality, photo_type);
            }
        } catch (Exception ex) {
            Logger.logError(getActivity(), "SaveFilesTask", ex);
        }
        // A null or empty path means nothing was saved; isEditChange stays set, so leaving still
        // prompts.
        if (imagePath == null || imagePath.length() == 0) {
            return;
        }
        isEditChange = false;
        if (isExit) {
            if (AppUtils.canShowAds(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        getActivity().finish();
                    }
                });
            } else {
                getActivity().finish();
            }
        } else {
            if (isShare) {
                showSaveSharePhotoDialog(getActivity(), imagePath);
            }
        }
    }

    /**
     * Records a bitmap as a new history entry: the cache file name is the current history size, so
     * the first entry is "0" and the next "1". The newest entry is then displayed from that file.
     */
    public void SaveImageBitmapFromBitmapTask(Bitmap bitmap) {
        String imagePath = null;
        try {
            String file_name = String.valueOf(imageArray.size());
            if (bitmap != null) {
                Logger.logInfo(TAG, "file_name --> " + file_name);
                imagePath = AppUtils.saveBitmapToCache(getActivity(), bitmap, file_name);
            }
        } catch (Exception ex) {
            Logger.logError(getActivity(), "SaveFilesTask", ex);
        }
        addImageArray(imagePath);
        Logger.logDebug(TAG, "imageArrayU ==> " + imageArray.size());
        imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);

    }

    /**
     * Multiplies both sides by scale and truncates; 2080 x 1560 at 0.5 gives 1040 x 780.
     */
    public Bitmap ScaleBitmap(Bitmap bit, float scale) {
        int height = (int) (bit.getHeight() * scale);
        int width = (int) (bit.getWidth() * scale);
        return Bitmap.createScaledBitmap(bit, width, height, true);
    }

    /**
     * Asked on back press when edits are unsaved. Save counts the save and then saves and exits
     * through SaveFilesTask(true, true, ...); exit returns to StartActivity with the task cleared
     * and drops the edits; the close icon only dismisses.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            TextView title = (TextView) view.findViewById(R.id.tvTitleText);
            title.setTypeface(AppUtils.getTypeface(getActivity()));
            ImageView dialog_back = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) view.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) view.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view);


            dialogspinner.show();


            dialog_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    // save_image_count is read and written back one higher, starting from 0 when
                    // absent.
                    AppUtils.setPrefInt(getActivity(), "save_image_count", AppUtils.getPrefInt(getActivity(), "save_image_count", 0) + 1);
                    dialogspinner.dismiss();
                    SaveFilesTask(true, true, layout_main_frame);
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    final Intent intent = new Intent(DashActivity.this, StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (AppUtils.canShowAds(getActivity())) {
                        processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        getActivity().finish();
                    }

                }
            });
        }
    }

    /**
     * Refreshes undo, redo and reset from the stack sizes: undo needs two history entries, redo
     * one redo entry, reset either. Disabled buttons get the grey icon and lose their listener.
     * Example: history [a] with no redo disables all three; [a, b] enables undo and reset. All
     * three are set INVISIBLE here and no branch below makes them visible.
     */
    public void checkForUndoRedoImage() {
        img_undo.setVisibility(View.INVISIBLE);
        img_reset.setVisibility(View.INVISIBLE);
        img_redo.setVisibility(View.INVISIBLE);
        if (imageArray.size() > 1) {
            img_undo.setImageResource(R.drawable.ic_undo);
            img_undo.setOnClickListener(mOnClickListener);
        } else {
            img_undo.setImageResource(R.drawable.ic_undo_disable);
            img_undo.setOnClickListener(null);
        }

        if (imageArrayRedo.size() > 0) {
            img_redo.setImageResource(R.drawable.ic_redo);
            img_redo.setOnClickListener(mOnClickListener);
        } else {
            img_redo.setImageResource(R.drawable.ic_redo_disable);
            img_redo.setOnClickListener(null);
        }

        if (imageArray.size() > 1 || imageArrayRedo.size() > 0) {
            img_reset.setImageResource(R.drawable.ic_reset);
            img_reset.setOnClickListener(mOnClickListener);
        } else {
            img_reset.setImageResource(R.drawable.ic_reset_disable);
            img_reset.setOnClickListener(null);
        }
        Logger.logDebug(TAG, "imageArray.size()==> " + imageArray.size());
        Logger.logDebug(TAG, "imageArrayRedo.size()==> " + imageArrayRedo.size());
    }

    /**
     * Unpacks every entry of zipFile under extractFolder. Each destination is resolved to a
     * canonical path and must start with the base folder's canonical path; an entry such as ../x
     * resolves outside and is skipped. Any exception ends the whole extraction and is only logged.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        try (ZipFile zip = new ZipFile(zipFile)) {
            File newPath = new File((extractFolder));
            newPath.mkdir();
            String basePath = new File(extractFolder, ".").getCanonicalPath();
            // The trailing separator keeps a sibling folder such as base2 from passing a prefix
            // test against base.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }

            Enumeration zipFileEntries = zip.entries();
            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(extractFolder, currentEntry);
                if (!destFile.getCanonicalPath().startsWith(basePath)) {
                    Logger.logInfo(TAG, "Skipping entry outside target folder: " + currentEntry);
                    continue;
                }
                // For a directory entry only its parent is made here; the folder itself appears
                // when a file entry inside it creates it as a parent.
                File destinationParent = destFile.getParentFile();

                // create the parent directory structure if needed
                destinationParent.mkdirs();

                // File entries are copied in 2048-byte chunks.
                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    int currentByte;
                    // establish buffer for writing file
                    byte data[] = new byte[2048];

                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos,
                            2048);

                    // read and write until last byte is encountered; both streams close even when a
                    // read or write throws
                    try (is; dest) {
                        while ((currentByte = is.read(data, 0, 2048)) != -1) {
                            dest.write(data, 0, currentByte);
                        }
                        dest.flush();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logInfo(TAG, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Unpacks the copied archive at Ziproot into rootPath in the background. Afterwards it stores
     * the frames count under FRAME_FILE_TOTAL_COUNT, which the next initPathForFrames compares
     * against, deletes the archive and opens the snow strip.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            public Void doInBackground(Void... params) {


                try {
                    extractFolder(Ziproot, UnZiproot);

                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;


            }

            @Override
            public void onProgressUpdate(String... text) {


            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                // getfileSize adds to fileList, which still holds the startup count; on a first
                // run that count was 0, so the stored value is the unpacked total.
                AppUtils.setPrefInt(getActivity(), "FRAME_FILE_TOTAL_COUNT", getfileSize(frameRootDir));
                File file = new File(Ziproot);
                // Deletion falls back to the canonical path and then to Context.deleteFile, which
                // only reaches files in the app's private files folder.
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                ApplySnowEffect();
                showView(pixel_hor);


            }
        }.execute();
    }

    /**
     * Fits the drawable inside the measured view keeping its aspect ratio, sizes layout_main_frame
     * to the result, letterboxes original_img to it and records that as a history entry. Here
     * originalWidth holds the measured height and originalHeight the measured width.
     */
    public void getBitmapSize(ImageView view) {

        int originalWidth = view.getMeasuredHeight();
        int originalHeight = view.getMeasuredWidth();
        int drawableHeight = view.getDrawable().getIntrinsicHeight();
        int drawableWidth = view.getDrawable().getIntrinsicWidth();
        int finalWidth, finalHeight;
        // The smaller scale wins. Example: a view 1000 wide and 800 high with a 2000 x 1000
        // drawable compares 800 / 1000 = 0.8 with 1000 / 2000 = 0.5, so the else branch sets
        // finalHeight = 1000 * 1000 / 2000 = 500 and finalWidth = 1000. Integer division
        // truncates.
        if ((((float) originalWidth) / drawableHeight) <= (((float) originalHeight / drawableWidth))) {
            finalWidth = (originalWidth * drawableWidth) / drawableHeight;
            finalHeight = originalWidth;
        } else {
            finalHeight = (originalHeight * drawableHeight) / drawableWidth;
            finalWidth = originalHeight;
        }

        Logger.logInfo(TAG, "New Width => " + finalWidth + " Height => " + finalHeight);
        // An unmeasured view gives 0 for both sizes; the canvas is then sized to 0 x 0 and
        // scaleBitmap returns original_img unscaled.
        resizeAllImageView(finalWidth, finalHeight);
        Bitmap scale_bitmap = scaleBitmap(original_img, finalWidth, finalHeight);

        original_img = scale_bitmap;
        SaveImageBitmapFromBitmapTask(scale_bitmap);
    }

    public ArrayList<String> getfile(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    fileSnowList.add(listFile[i].getAbsolutePath());
                    getfileSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        if (listFile[i].getName().endsWith("down.data")) {
                            downloadSnowPath = "file://" + listFile[i].getAbsolutePath();
                        } else if (listFile[i].getName().endsWith("thumb.data")) {
                            //thumb skipped here
                        } else
                            fileSnowList.add("file://" + listFile[i].getAbsolutePath());

                    }
                }
            }
        }

        Logger.logInfo(TAG, "fileSnowList" + fileSnowList);
        // Sorting fixes tile order; the click handler treats a path containing snow00.data as the
        // tile that clears the overlay.
        Collections.sort(fileSnowList, new Comparator<String>() {

            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });
        return fileSnowList;


    }

    /**
     * Same scan as getfile for the frames folder, filling fileFramesList and downloadFramePath.
     */
    public ArrayList<String> getfileFrames(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    fileFramesList.add(listFile[i].getAbsolutePath());
                    getfileSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        if (listFile[i].getName().endsWith("down.data")) {
                            downloadFramePath = "file://" + listFile[i].getAbsolutePath();
                        } else if (listFile[i].getName().endsWith("thumb.data")) {
                            //thumb blocked here

                        } else
                            fileFramesList.add("file://" + listFile[i].getAbsolutePath());

                    }


                }
            }
        }

        Logger.logInfo(TAG, "fileSnowList" + fileFramesList);
        // Sorted the same way; a path containing valeframesim00.data is the tile that clears the
        // frame overlay.
        Collections.sort(fileFramesList, new Comparator<String>() {

            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });


        return fileFramesList;
    }

    /**
     * Walks dir recursively, adding each folder and each .data file to fileList, and returns the
     * list's total size rather than this call's share. Example: with fileList empty, a folder
     * holding z.data and a subfolder a with x.data and y.png adds a, x.data and z.data and returns
     * 3.
     */
    public int getfileSize(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    fileList.add(listFile[i]);
                    getfileSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {

                        fileList.add(listFile[i]);

                    }

                }
            }
        }

        return fileList.size();
    }

    /**
     * Fades v to transparent over 100 ms and sets it GONE when the fade ends; until then
     * getVisibility still reports the old state.
     */
    public void hideView(final View v) {

        v.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Adds a StickerView showing the bitmap over mContentRootView, centered and sized to the
     * parent, tracks it in mViews and makes it the one in edit mode. Its delete callback removes
     * it from both; its edit callback moves edit mode to the tapped sticker. A null bitmap is
     * ignored.
     */
    public void initBitmapofStiker(Bitmap mBitmap) {
        if (mBitmap != null) {
            try {
                isEditChange = true;
                // This local shadows the field; inside the listener,
                // DashActivity.this.mCurrentView is the field.
                final StickerView mCurrentView = new StickerView(DashActivity.this);
                mCurrentView.setBitmap(mBitmap);
                mCurrentView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        mViews.remove(mCurrentView);
                        mContentRootView.removeView(mCurrentView);
                    }

                    @Override
                    public void onEdit(StickerView mCurrentView) {
                        DashActivity.this.mCurrentView.setInEdit(false);
                        DashActivity.this.mCurrentView = mCurrentView;
                        isEditChange = true;
                        DashActivity.this.mCurrentView.setInEdit(true);
                    }

                });
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                mContentRootView.addView(mCurrentView, params);
                mViews.add(mCurrentView);
                setCurrentEdit(mCurrentView);
            } catch (Exception e) {
                Logger.logException(e);

            }
        }
    }

    public void loadBitmapofStickerPhoto(String sticker_path) {
        if (file_path.startsWith("file://"))
            file_path = file_path.replace("file://", "");
        Logger.logInfo(TAG, "sticker_path OLD:" + sticker_path);


        Logger.logInfo("TAG", "dattaaa" + sticker_path);

        if (sticker_path != null && sticker_path.length() != 0) {
            try {
                Bitmap mBitmap = BitmapFactory.decodeFile(sticker_path);
                if (mBitmap != null) {
                    Logger.logInfo(TAG, "decodeFile getHeight is " + mBitmap.getHeight());
                    Logger.logInfo(TAG, "decodeFile getHeight is " + mBitmap.getWidth());
                    initBitmapofStiker(mBitmap);
                }

            } catch (Exception e) {
                Logger.logException(e);
            }
        }

    }

    /**
     * Bakes the current color filter into the picture: captures the view as shown, clears the
     * filter and sets the capture as the bitmap, so the next adjustment starts from the adjusted
     * pixels without reapplying the old filter. The result is not added to the history, and views
     * other than img_main_background are ignored.
     */
    public void loadNewBitmaptoImageView(ImageView img_view) {
        Bitmap bmp;
        if (img_view == img_main_background) {
            bmp = AppUtils.captureImage(img_main_background);
            img_view.setColorFilter(null);
            img_view.setImageBitmap(bmp);

        }


    }

    /**
     * Commits the view's current look: clears both pending flags, captures the view with its
     * filter, saves it to the cache under the history size (size 2 gives file "2") and pushes the
     * path. The picture view is then reloaded from that file with its color filter removed, so the
     * adjustment is not applied twice.
     */
    public void loadPrevBitmap(ImageView img_view) {

        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bmp = AppUtils.captureImage(img_view);
        String imagePath = AppUtils.saveBitmapToCache(getActivity(), bmp, String.valueOf(imageArray.size()));
        addImageArray(imagePath);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
                if (isFromFrames)
                    frame.setVisibility(View.GONE);

            }
        });
        Logger.logDebug(TAG, "ImageArrayUndo Size ==> " + imageArray.size());

    }

    /**
     * Same commit, but captures the whole layout rather than one view, and the capture replaces
     * the picture view's content.
     */
    public void loadPrevBitmap(FrameLayout layout) {

        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bmp = AppUtils.captureLayout(layout);
        String imagePath = AppUtils.saveBitmapToCache(getActivity(), bmp, String.valueOf(imageArray.size()));
        addImageArray(imagePath);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
                if (isFromFrames)
                    frame.setVisibility(View.GONE);

            }
        });
        Logger.logDebug(TAG, "ImageArrayUndo Size ==> " + imageArray.size());

    }

    /**
     * Progress is hidden for every result. Code 222 rebuilds the frame strip from FrameActivity's
     * list, 444 turns TextActivity's image into a sticker and 292 loads a gallery pick; any other
     * code only hides progress.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        Logger.logInfo(TAG, "requestCode: " + requestCode);
        Logger.logInfo(TAG, "resultCode : " + resultCode);
        if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().containsKey("Frame_Array")) {
                        // After an earlier pick framesData can be the same list frameEffectArray
                        // points to; clearing it empties that too until frameEffectArray is
                        // repointed below.
                        framesData.clear();
                        framesData = data.getStringArrayListExtra("Frame_Array");
                        Logger.logDebug(TAG, "framesData Size==> " + framesData.size());
                        if (framesData != null && !framesData.isEmpty()) {
                            try {
                                // Frame_Position picks the tile that showFrames marks and lays
                                // over the photo.
                                selectedPos = data.getExtras().getInt("Frame_Position");
                                Logger.logDebug(TAG, "Selected Pos==> " + selectedPos);
                                // The strip is rebuilt from the returned frames, the picked one
                                // selected and laid over the picture.
                                frameEffectArray = framesData;
                                showFrames();

                                showView(frame_hor);

                                frame_layout.smoothScrollToPosition(selectedPos);

                            } catch (Exception ex) {
                                Logger.logException(ex);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 444) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().containsKey("text_path")) {
                        String sticker_path = data.getStringExtra("text_path");
                        Logger.logInfo("TAG", "dattaaa" + sticker_path);

                        if (sticker_path != null && sticker_path.length() != 0) {
                            try {
                                // decodeFile returns null for an unreadable file, and then no
                                // sticker is added.
                                Bitmap mBitmap = BitmapFactory.decodeFile(sticker_path);
                                if (mBitmap != null) {
                                    Logger.logInfo(TAG, "decodeFile getHeight is " + mBitmap.getHeight());
                                    Logger.logInfo(TAG, "decodeFile getHeight is " + mBitmap.getWidth());
                                    initBitmapofStiker(mBitmap);
                                }

                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 292) {
            if (resultCode == RESULT_OK) {
                processAd();
                rotateAd();

                if (data != null && data.getData() != null) {


                    Uri tmp_fileUri = data.getData();
                    Logger.logInfo(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());

                    // FilePathResolver turns the content Uri into a file path; an empty result
                    // leaves fileUri as it was.
                    String selectedImagePath = FilePathResolver.getPath(getActivity(), tmp_fileUri);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {

                        Logger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
                        fileUri = new File(selectedImagePath);
                        Logger.logInfo(TAG, "fileUri : " + fileUri.getAbsolutePath());
                    }
                }


                // displayImage reruns the fit-and-record path, so the new photo goes on top of the
                // existing history.
                if (fileUri != null && fileUri.exists()) {
                    file_path = fileUri.getAbsolutePath();
                    Logger.logInfo(TAG, "file_path::" + file_path);
                    displayImage(file_path, false);

                } else {
                    alert.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }

                checkForUndoRedoImage();

            }
        }
    }

    /**
     * Closes all strips, then asks to save when isEditChange is set or finishes otherwise; the
     * framework's own back handling is not called.
     */
    @Override
    public void onBackPressed() {
        resetFrameIcon();
        resetFilterIcon();
        resetSnowIcon();
        processAd();
        rotateAd();
        if (isEditChange) {
            resetFocousofStiker();
            ShowSaveChangesDialog();

        } else {
            getActivity().finish();
        }

    }

    /**
     * The snow strip's views and adapter are bound before initPathForFrames, which may open that
     * strip at once. Its tile image load runs in an onPostExecute, which the main thread reaches
     * only after onCreate returns, by which time initImageLoader has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        initBC();
        // Without an image_uri extra finish() is called; it only schedules the close, so the rest
        // of onCreate still runs.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            file_path = getIntent().getExtras().getString("image_uri");
            Logger.logDebug(TAG, "file_path==> " + file_path);
            if (!file_path.startsWith("file://")) {
                file_path = "file://" + file_path;
            }
        } else {
            finish();
        }

        pixel = (PhotoView) findViewById(R.id.pixels);
        pixel_hor = (LinearLayout) findViewById(R.id.pixel_hor);
        pixel_layout = (HListView) findViewById(R.id.pixel_layout);


        pixelAdapter = new PixelAdapter(getActivity());
        pixel_layout.setAdapter(pixelAdapter);
        pixel_layout.setOnItemClickListener(monItemClickListener);
        initPathForFrames();
        // Each editor session starts with empty undo and redo stacks.
        imageArray.clear();
        imageArrayRedo.clear();
        initImageLoader();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        initBroadcastReceiver();

        // One lookup filter and one GPUImage are shared by every ApplayFilterFilesTask.
        filter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());


        initView();

    }

    /**
     * All four cleanup steps share one try, so an exception in an early one skips the rest before
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
            destroyBC();
            AppUtils.clearCache();
            clearAdView(true);
            destoryBroadcastReceiver();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo(TAG, "onResume");
    }

    public void resetFocousofStiker() {
        if (mCurrentView != null)
            mCurrentView.setInEdit(false);
    }

    /**
     * Returns all six adjustment tiles to the grey look and clears every From flag, so the bar
     * drives nothing until a tile is tapped.
     */
    public void resetMainIndicatorView() {
        int color = Color.parseColor("#424242");
        ll_img_brightness.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
        ll_img_contrast.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
        ll_img_exposure.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
        ll_img_hue.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
        ll_img_saturation.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
        ll_img_temp.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));

        img_brightness.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_contrast.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_exposure.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_hue.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_saturation.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_temp.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);

        txt_brightness.setTextColor(color);
        txt_contrast.setTextColor(color);
        txt_exposure.setTextColor(color);
        txt_hue.setTextColor(color);
        txt_saturation.setTextColor(color);
        txt_temp.setTextColor(color);

        FromBrightness = false;
        FromContrast = false;
        FromExposure = false;
        FromHue = false;
        FromSaturation = false;
        FromTemp = false;
    }

    /**
     * Replaces layout_main_frame's params with a fixed size centered in its parent; the
     * FrameLayout params type assumes that parent is a FrameLayout.
     */
    public void resizeAllImageView(int Width, int Height) {
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(Width, Height);
        parms.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(parms);
    }

    /**
     * Letterboxes bm into a black maxWidth x maxHeight bitmap: scale to the target width, or to
     * the target height if that overflows, then center. Example: 2000 x 1000 into 1000 x 800
     * scales by 0.5 to 1000 x 500 and sits at y = 150; 1000 x 2000 into the same box overflows at
     * 1.0, so 0.4 gives 400 x 800 at x = 300. A null bitmap or a non-positive size returns bm
     * unchanged.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) {

        Logger.logVerbose(TAG, "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
        if (maxWidth <= 0 || maxHeight <= 0 || bm == null) {
            return bm;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float Ratiow = (float) maxWidth / width;
        float Ratioh = (float) maxHeight / height;
        float ratio = Ratiow;
        int newWidth = (int) Math.floor(ratio * width);
        int newHeight = (int) Math.floor(ratio * height);
        if (newWidth > maxWidth || newHeight > maxHeight) {
            ratio = Ratioh;
            newWidth = (int) Math.floor(ratio * width);
            newHeight = (int) Math.floor(ratio * height);

        }
        Bitmap NewBMP = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        Bitmap bmpWithBorder = Bitmap.createBitmap(maxWidth, maxHeight, Config.ARGB_8888);

        Canvas canvas = new Canvas(bmpWithBorder);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);


        float fratio = (float) newWidth / newHeight;
        float fratio2 = (float) maxWidth / maxHeight;
        float x = 0;
        float y = 0;
        if (fratio >= fratio2) {
            x = 0;
            y = (maxHeight - newHeight) / 2.0f;
        } else if (fratio < fratio2) {
            x = (maxWidth - newWidth) / 2.0f;
            y = 0;
        }
        canvas.drawBitmap(NewBMP, x, y, null);
        return bmpWithBorder;
    }

    /**
     * Scans the saved file into the media store to get a content Uri, then offers an
     * ACTION_ATTACH_DATA chooser titled "Set as:"; if starting it throws, it falls back to
     * ACTION_VIEW on the same Uri. A path that is not a regular file does nothing.
     */
    public void setAsWallPaper(final String imagePath)

    {


        try {

            final File image = new File(imagePath);
            if (image.isFile()) {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[]{image.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri picUri) {
                                try {
                                    // onScanCompleted is not called on the main thread, so the
                                    // intent work is posted to it.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Logger.logInfo(TAG, "picUri : " + picUri);
                                            try {
                                                final Intent intent = new Intent(
                                                        Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(picUri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                if (AppUtils.canShowAds(getActivity()))
                                                    processDirectAd(getActivity(), new OnAdsListner() {
                                                        @Override
                                                        public void onAdsDismissed() {
                                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                                        }
                                                    });
                                                else
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception ex) {
                                                Logger.logException(ex);
                                                try {
                                                    final Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(picUri, "image/*");
                                                    if (AppUtils.canShowAds(getActivity()))
                                                        processDirectAd(getActivity(), new OnAdsListner() {
                                                            @Override
                                                            public void onAdsDismissed() {
                                                                startActivity(intent);

                                                            }
                                                        });
                                                    else
                                                        startActivity(intent);

                                                } catch (Exception e) {
                                                    Logger.logException(e);
                                                }
                                            }

                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logException(e);
                                    alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                                }


                            }
                        });
            }
        } catch (Exception e) {
            Logger.logException(e);
            alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
        }


    }

    /**
     * Shows the saved image with share, set-as, close and back controls. Each share button passes
     * its target package to ShareHelper.shareToApp and is hidden below when that package is not
     * installed; share_other opens a general chooser. Close counts the save and returns to
     * StartActivity; back returns to editing.
     */
    public void showSaveSharePhotoDialog(final Activity activity, final String image_path) {
        try {
            dismissAlertDialog();
            final AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getThemedContext(activity));
            View v = activity.getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(v);
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
            ImageView crop_photo = (ImageView) v.findViewById(R.id.crop_photo);
            if (image_path.startsWith("file://")) {
                MemoryCacheUtils.removeFromCache(image_path, imageLoader.getMemoryCache());
                DiskCacheUtils.removeFromCache(image_path, imageLoader.getDiskCache());
                imageLoader.displayImage(image_path, crop_photo);
            } else {
                MemoryCacheUtils.removeFromCache("file://" + image_path, imageLoader.getMemoryCache());
                DiskCacheUtils.removeFromCache("file://" + image_path, imageLoader.getDiskCache());
                imageLoader.displayImage("file://" + image_path, crop_photo);
            }

            // Each share button closes the dialog, shows progress and hands image_path and the app
            // name to ShareHelper with one target package.
            final ImageView share_facebook = (ImageView) v.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareHelper.shareToApp(activity, image_path, getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            final ImageView share_whatup = (ImageView) v.findViewById(R.id.share_whatup);
            share_whatup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareHelper.shareToApp(activity, image_path, getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }


                }
            });

            final ImageView share_instagram = (ImageView) v.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareHelper.shareToApp(activity, image_path, getString(R.string.app_name), "com.instagram.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            final ImageView share_gplus = (ImageView) v.findViewById(R.id.share_gplus);
            share_gplus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareHelper.shareToApp(activity, image_path, getString(R.string.app_name), "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            final ImageView share_twitter = (ImageView) v.findViewById(R.id.share_twitter);
            share_twitter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareHelper.shareToApp(activity, image_path, getString(R.string.app_name), "com.twitter.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            // The general share closes the dialog even if that throws, then opens a chooser for
            // any app.
            final ImageView share_other = (ImageView) v.findViewById(R.id.share_other);
            share_other.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        dismissAlertDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    setProgress(true);
                    ShareHelper.shareChooser(activity, image_path, getString(R.string.app_name));


                }
            });



            // Close counts the save in save_image_count and returns to StartActivity with the task
            // cleared, after an ad when ads are allowed.
            ImageView iv_close_dialog = (ImageView) v.findViewById(R.id.iv_close_dialog_ss);
            iv_close_dialog.setColorFilter(Color.parseColor("#424242"), Mode.MULTIPLY);

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAlertDialog();
                    AppUtils.setPrefInt(getActivity(), "save_image_count", AppUtils.getPrefInt(getActivity(), "save_image_count", 0) + 1);
                    Logger.logInfo(TAG, "!!! SAVE_IMAGE_COUNT: " + AppUtils.getPrefInt(getActivity(), "save_image_count", 0));


                    final Intent intent = new Intent(DashActivity.this, StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (AppUtils.canShowAds(getActivity())) {
                        processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                activity.finish();
                            }
                        });
                    }else {
                        startActivity(intent);
                        activity.finish();
                    }

                }
            });
            // Back to editing: the newest history entry, not the saved file, is reloaded and
            // becomes original_img and filtered_img, so later effects start from it.
            ImageView iv_back_dialog = (ImageView) v.findViewById(R.id.iv_back_dialog_ss);
            iv_back_dialog.setColorFilter(Color.parseColor("#424242"), Mode.MULTIPLY);
            iv_back_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            setProgress(true);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            img_main_background.setImageBitmap(loadedImage);
                            original_img = loadedImage;
                            filtered_img = loadedImage;
                            setProgress(false);


                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            setProgress(false);

                        }
                    });
                    dismissAlertDialog();
                }
            });

            Button btn_setAs = (Button) v.findViewById(R.id.btn_setAs);
            btn_setAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);

                }
            });

            TextView txt_setAs = (TextView) v.findViewById(R.id.txt_setAs);
            txt_setAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);

                }
            });

            // Share buttons for packages that are not installed are removed from the layout.
            if (AppUtils.isAppInstalled(activity, "com.facebook.katana")) {
                share_facebook.setVisibility(View.VISIBLE);
            } else {
                share_facebook.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.whatsapp")) {
                share_whatup.setVisibility(View.VISIBLE);
            } else {
                share_whatup.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.instagram.android")) {
                share_instagram.setVisibility(View.VISIBLE);
            } else {
                share_instagram.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.google.android.apps.plus")) {
                share_gplus.setVisibility(View.VISIBLE);
            } else {
                share_gplus.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.twitter.android")) {
                share_twitter.setVisibility(View.VISIBLE);
            } else {
                share_twitter.setVisibility(View.GONE);
            }

            // The dialog is created after every listener is wired; the previous one was released
            // by dismissAlertDialog at the top.
            materialDialog = builder.create();

            materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            materialDialog.show();

            String colorCode = AppUtils.getPrefString(activity, "APP_COLOR_THEME", "#424242");
            int color = Color.parseColor(colorCode);
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        } catch (Exception e1) {
            Logger.logException(e1);
        }

    }

    /**
     * Fades v in over 100 ms and sets it VISIBLE only when the fade ends; a GONE view is not drawn
     * during the fade, and a visibility check made right after the call still sees the old state.
     */
    public void showView(final View v) {

        v.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Copies in 1 KB chunks until read returns -1; the streams stay open for the caller to close.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Starts CropActivity under code 393 with the path in the image_path extra, after an ad when
     * ads are allowed.
     */
    private void Normal_Crop_Image(String file_path) {
        clearAdView(false);
        final Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", file_path);
        if (AppUtils.canShowAds(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 393);
                }
            });
        } else
            startActivityForResult(intent, 393);

    }

    /**
     * Copies each file in the frames asset folder to AppConstants.rootPath under the same name,
     * without subfolders. extractZIP later reads rootPath plus frames.zip, so that is the file
     * this copy has to produce. A failure on one file is logged and the loop moves on to the next.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("frames");
        } catch (IOException e) {
            Logger.logInfo("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("frames" + "/" + filename);

                Logger.logInfo(TAG, "assets Path : " + "frames" + "/" + filename);

                out = new FileOutputStream(AppConstants.rootPath + filename);

                Logger.logInfo(TAG, "Storage Path: " + AppConstants.rootPath + filename);
                copyFile(in, out);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Logger.logInfo(TAG, e.getMessage());
                // A stream that the failure left open is closed here.
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e2) {
                    Logger.logInfo(TAG, e2.getMessage());
                }
            }

        }
    }

    /**
     * Hides the progress indicator when run.
     */
    Runnable Dummy=new Runnable() {
        @Override
        public void run() {

            setProgress(false);
        }
    };

    private SeekBar seekbar_adjust_color;
    private ColorSeekBar seekbar_adjustHue;
    private LinearLayout ll_adjustSeekbar;
    /**
     * Neutral values: 100 for the five 0..200 bars and 255 for temperature's 0..510 bar. A tile
     * handler bakes the view into a plain bitmap when any other value is off neutral.
     */
    private int  BrightnessValue = 100, ContrastValue = 100, ExposureValue = 100, HueValue = 100, SaturationValue = 100, TempValue = 255;

    /**
     * rootPath plus "frames"; set in initPathForFrames.
     */
    String frameRootFolder;


    private ArrayList<PixelModel> frame_res = new ArrayList<PixelModel>();

    private HListView frame_layout;
    private LinearLayout frame_hor;
    private PixelAdapter frameAdapter;
    /**
     * After a scan these usually alias fileSnowList and fileFramesList, which is what lets the
     * clear() calls in ApplySnowEffect and ApplyFrame empty the scan lists.
     */
    private ArrayList<String> snowEffectArray = new ArrayList<String>();
    private ArrayList<String> frameEffectArray = new ArrayList<String>();
    private int snowEffect = 0;
    /**
     * Accumulators that getfile and getfileFrames append to and return; neither method clears
     * them.
     */
    ArrayList<String> fileSnowList = new ArrayList<String>();
    ArrayList<String> fileFramesList = new ArrayList<String>();
    /**
     * Ziproot is the archive path, rootPath plus frames.zip, and UnZiproot the folder it unpacks
     * into, rootPath itself; both are set in initPathForFrames.
     */
    String Ziproot;
    String UnZiproot;
    private File frameRootDir;
    private String filename = "frames";
    /**
     * Shared by every getfileSize call and never emptied, so counts are cumulative for one
     * activity instance.
     */
    ArrayList<File> fileList = new ArrayList<File>();
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;

    private ArrayList<PixelModel> pixel_res = new ArrayList<PixelModel>();
    /**
     * isFromFilter marks a lookup effect shown but not yet in the history; isFromAdjustMent does
     * the same for a color filter. loadPrevBitmap clears both.
     */
    private boolean isFromFilter = false;
    private boolean isFromAdjustMent = false;
    private boolean isFromFrames = false;
    private ArrayList<View> mViews = new ArrayList<View>();
    /**
     * Set by any edit and cleared only by a successful save; onBackPressed uses it to decide
     * whether to ask.
     */
    boolean isEditChange = false;
    // The frame tile that starts selected and laid: 1 for the local frames (0 is "no frame"), the
    // picked one for frames back from FrameActivity.
    private int selectedPos = 1;
    /**
     * Quality and format passed to saveImageToGallery on save.
     */
    private int image_quality = 100;
    private String photo_type = "jpg";

    private GPUImageLookupFilter filter;

    private GPUImage gpuImage;

    private ArrayList<FilterModel> filters_res = new ArrayList<FilterModel>();

    /**
     * Turns a broadcast sticker_path into a sticker on the canvas; registered in initBC and
     * removed in destroyBC. The image loader is set up again before the file is read.
     */
    BroadcastReceiver bc = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent arg1) {
            if (arg1.getAction().equals("ACTION_DASHLove Photo Editor")) {
                Bundle data = arg1.getExtras();
                if (data != null && data.containsKey("sticker_path")) {
                    initImageLoader();
                    String sticker_path = data.getString("sticker_path");
                    Logger.logInfo(TAG, "sticker_path:--NEW " + sticker_path);
                    loadBitmapofStickerPhoto(sticker_path);

                }
            }

        }
    };

    /**
     * Unregistering a receiver that was never registered throws; the catch swallows it.
     */
    private void destroyBC() {
        try {

            unregisterReceiver(bc);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * First-run chain: delete the frames folder, copy the assets in the background, then
     * extractZIP, which unpacks and opens the snow strip. Each stage shows progress while it runs.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
                frameRootDir.delete();
            }

            @Override
            public Void doInBackground(Void... params) {

                try {
                    CopyAssets();

                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;


            }

            @Override
            public void onProgressUpdate(String... text) {
                super.onProgressUpdate(text);
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                extractZIP();

            }
        }.execute();
    }

    /**
     * Hold the download task started by the latest tap on a download tile.
     */
    private DownloadLoveFromServerAsync downloadLoveFromServerAsync;
    private DownloadSnowFromServerAsync downloadSnowFromServerAsync;

    private PixelAdapter pixelAdapter;
    private String downloadSnowPath;
    private String downloadFramePath;

    private HListView pixel_layout;
    private LinearLayout pixel_hor;
    /**
     * Overlay view that the picked snow image is shown in.
     */
    private PhotoView pixel;

    /**
     * Renders one effect tile in the background. Position 0 shows original_img as is; position n
     * loads the drawable lookup(n - 1) as the lookup table, so position 3 uses lookup2, and
     * renders original_img through the shared GPUImage. Every effect starts from original_img, so
     * effects replace one another rather than stack. If rendering throws, filtered_img still holds
     * original_img and that is shown.
     */
    public class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        int position = 0;
        Bitmap bm;

        public ApplayFilterFilesTask(int pos) {
            position = pos;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            try {
                bm = original_img;
                filtered_img = bm;
                if (position == 0) {
                    filtered_img = bm;
                } else {
                    // The drawable is found by name at run time, so tiles 1, 2 and on need
                    // drawables named lookup0, lookup1 and so on.
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("lookup" + (position - 1), "drawable", getPackageName())));
                    gpuImage.setImage(bm);
                    gpuImage.setFilter(filter);
                    filtered_img = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            return filtered_img;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            setProgress(false);
            if (result != null) {
                img_main_background.setImageBitmap(result);
            }
        }
    }

    /**
     * Handles taps on the effect, snow and frame strips, told apart by parent. In each, the tapped
     * tile becomes the only selected one and the adapter is refreshed before the tap takes effect.
     */
    OnItemClickListener monItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
           if (parent == effects_layout) {
                for (int j = 0; j < filters_res.size(); j++) {
                    filters_res.get(j).isSelected = false;
                }
                filters_res.get(position).isSelected = true;
                effectAdpater.addAll(filters_res);
               isEditChange = true;
               new ApplayFilterFilesTask(position).execute();
                // Marks the shown effect as pending, so the next tool or a save commits it to the
                // history.
                isFromFilter = true;
            }


            else if (parent == pixel_layout) {
                for (int j = 0; j < pixel_res.size(); j++) {
                    pixel_res.get(j).isSelected = false;
                }
                pixel_res.get(position).isSelected = true;
                pixelAdapter.addAll(pixel_res);
                isEditChange = true;
                Logger.logVerbose(TAG, "pixel_res.get(position).Pixel==> " + pixel_res.get(position).Pixel);
                Logger.logVerbose(TAG, "downloadSnowPath==> " + downloadSnowPath);

                // The download tile is matched by its path; with no download marker both paths are
                // null, and null matches null.
                if (TextUtils.equals(pixel_res.get(position).Pixel, downloadSnowPath)) {
                    // A download runs only when AppUtils.canShowAds is true; otherwise the
                    // connection-unavailable message is shown.
                    if (AppUtils.canShowAds(getActivity())) {
                        downloadSnowFromServerAsync = new DownloadSnowFromServerAsync(getActivity(), true, new DownloadSnowFromServerAsync.OnTaskStateListner() {
                            @Override
                            public void onTaskCompleted() {

                                // Setting the strip GONE and clearing pixel_loaded makes
                                // ApplySnowEffect rescan, rebuild the tiles and take its open
                                // branch, so the strip reappears with the downloaded items.
                                pixel_hor.setVisibility(View.GONE);
                                pixel_loaded = false;
                                ApplySnowEffect();
                            }

                            @Override
                            public void onTaskRunning() {

                            }

                            @Override
                            public void onTaskStarted() {

                            }

                            @Override
                            public void onTaskFail() {

                            }
                        });
                        downloadSnowFromServerAsync.execute();
                    }else {
                        alert.showMessageWithTitle(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                    }
                } else {
                    // A path containing snow00.data is the no-snow tile and clears the overlay.
                    if (pixel_res.get(position).Pixel.contains("snow00.data")) {
                        pixel.setImageBitmap(null);
                    } else {
                        imageLoader.loadImage(pixel_res.get(position).Pixel, new ImageLoadingListener() {
                            @Override
                            public void onLoadingCancelled(String arg0, View arg1) {

                            }

                            @Override
                            public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
                                pixel.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                            }

                            @Override
                            public void onLoadingStarted(String arg0, View arg1) {

                            }

                        });
                    }
                }

                // Keeps the tapped tile in view.
                pixel_layout.smoothScrollToPosition(position);
            } else if (parent == frame_layout) {
                for (int j = 0; j < frame_res.size(); j++) {
                    frame_res.get(j).isSelected = false;
                }
                frame_res.get(position).isSelected = true;
                frameAdapter.addAll(frame_res);
                isEditChange = true;
                Logger.logVerbose(TAG, "frame_res.get(position).Pixel==> " + frame_res.get(position).Pixel);
                Logger.logVerbose(TAG, "downloadSnowPath==> " + downloadFramePath);

                // Same download flow for frames; on completion ApplyFrame rescans love/ and
                // reopens the strip.
                if (TextUtils.equals(frame_res.get(position).Pixel, downloadFramePath)) {
                    if (AppUtils.canShowAds(getActivity())) {
                        downloadLoveFromServerAsync = new DownloadLoveFromServerAsync(getActivity(), true, new DownloadLoveFromServerAsync.OnTaskStateListner() {
                            @Override
                            public void onTaskCompleted() {

                                frame_hor.setVisibility(View.GONE);
                                frame_loaded = false;
                                ApplyFrame();
                            }

                            @Override
                            public void onTaskRunning() {

                            }

                            @Override
                            public void onTaskStarted() {

                            }

                            @Override
                            public void onTaskFail() {

                            }
                        });
                        downloadLoveFromServerAsync.execute();
                    }else {
                        alert.showMessageWithTitle(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                    }
                } else {
                    // A path containing valeframesim00.data is the no-frame tile and clears the
                    // frame overlay.
                    if (frame_res.get(position).Pixel.contains("valeframesim00.data")) {
                        frame.setImageBitmap(null);
                    } else {
                        imageLoader.loadImage(frame_res.get(position).Pixel, new ImageLoadingListener() {
                            @Override
                            public void onLoadingCancelled(String arg0, View arg1) {

                            }

                            @Override
                            public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
                                frame.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                            }

                            @Override
                            public void onLoadingStarted(String arg0, View arg1) {

                            }

                        });
                    }
                }

                frame_layout.smoothScrollToPosition(position);
            }

        }
    };

    /**
     * Reads the ResponceData JSON carried under the package name plus .SPLASH_DATA. Status 1 or 2
     * clears the update flag, records whether ads are disabled (removing the ad at once when
     * disabled_ad is 1) and, when update_app is 1 or 2 and current_version_code is above the
     * installed version code, shows the update dialog. Status 3 sets the flag and shows the
     * no-service dialog; other codes do nothing.
     */
    public class UpdateAppStatusReciever extends BroadcastReceiver {

        /**
         * Private, so only this activity creates it, in initBroadcastReceiver.
         */
        private UpdateAppStatusReciever() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.logInfo(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Logger.logInfo(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                    String jsonObject = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                    if (jsonObject != null && jsonObject.length() > 0) {
                        Logger.logInfo(TAG, "UpdateAppData response:" + jsonObject);
                        Gson gson;
                        Type type = new TypeToken<ResponceData>() {
                        }.getType();
                        final ResponceData data;
                        gson = new Gson();
                        // Gson maps the JSON onto ResponceData; a field absent from the JSON keeps
                        // its Java default, so a missing statuscode reads as 0 and matches no
                        // branch.
                        data = gson.fromJson(jsonObject, type);

                        if (data != null && (data.statuscode == 1 || data.statuscode == 2)) {
                            AppUtils.setPrefBoolean(getActivity(), AppConstants.updatePrefKey, false);
                            if (data.disabled_ad == 1) {
                                AppUtils.setPrefBoolean(getActivity(), AppConstants.adDisabledPrefKey, true);
                                removeAd();
                            } else {
                                AppUtils.setPrefBoolean(getActivity(), AppConstants.adDisabledPrefKey, false);
                            }
                            if (data.meta_values != null) {
                                MetaValuesData meta_values = data.meta_values;
                                if (meta_values.update_app == 1 || meta_values.update_app == 2) {
                                    if (meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                                        alert.showUpdateDialog(getActivity(), data.meta_values.update_app, data.meta_values.update_url);
                                    }
                                }
                            }

                        } else if (data != null && data.statuscode == 3) {
                            AppUtils.setPrefBoolean(getActivity(), AppConstants.updatePrefKey, true);
                            alert.showStatusDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }

                    }
                }
            }
        }
    }
}
