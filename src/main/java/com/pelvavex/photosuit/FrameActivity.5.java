package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.photosuit.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// Frame picker: binds the tab, category, preview, navigation and dot views,
// wires their click handling, and loads the category thumbnails and texts.
public class FrameActivity extends LocalBaseActivity {

    FrameLayout frm_download_more;
    ImageView img_download_more;

    private FrameLayout frm_category_1;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_3;
    private FrameLayout frm_category_4;
    private FrameLayout frm_category_5;
    private FrameLayout frm_category_6;
    private FrameLayout frm_category_7;
    private FrameLayout frm_category_8;
    private FrameLayout frm_category_9;
    private FrameLayout frm_category_10;
    private FrameLayout frm_category_11;
    private FrameLayout frm_category_12;
    private FrameLayout frm_category_13;
    private FrameLayout frm_category_14;
    private FrameLayout frm_category_15;
    private FrameLayout frm_category_16;
    private FrameLayout frm_category_17;
    private FrameLayout frm_category_18;
    private FrameLayout frm_category_19;
    private FrameLayout frm_category_20;
    private FrameLayout frm_category_21;
    private FrameLayout frm_category_22;
    private FrameLayout frm_category_23;
    private FrameLayout frm_category_24;
    private FrameLayout frm_category_25;
    private FrameLayout frm_category_26;
    private FrameLayout frm_category_27;
    private FrameLayout frm_category_28;
    private FrameLayout frm_category_29;
    private FrameLayout frm_category_30;

    private TextView txt_category_1;
    private TextView txt_category_2;
    private TextView txt_category_3;
    private TextView txt_category_4;
    private TextView txt_category_5;
    private TextView txt_category_6;
    private TextView txt_category_7;
    private TextView txt_category_8;
    private TextView txt_category_9;
    private TextView txt_category_10;
    private TextView txt_category_11;
    private TextView txt_category_12;
    private TextView txt_category_13;
    private TextView txt_category_14;
    private TextView txt_category_15;
    private TextView txt_category_16;
    private TextView txt_category_17;
    private TextView txt_category_18;
    private TextView txt_category_19;
    private TextView txt_category_20;
    private TextView txt_category_21;
    private TextView txt_category_22;
    private TextView txt_category_23;
    private TextView txt_category_24;
    private TextView txt_category_25;
    private TextView txt_category_26;
    private TextView txt_category_27;
    private TextView txt_category_28;
    private TextView txt_category_29;
    private TextView txt_category_30;

    private ImageView img_category_1;
    private ImageView img_category_2;
    private ImageView img_category_3;
    private ImageView img_category_4;
    private ImageView img_category_5;
    private ImageView img_category_6;
    private ImageView img_category_7;
    private ImageView img_category_8;
    private ImageView img_category_9;
    private ImageView img_category_10;
    private ImageView img_category_11;
    private ImageView img_category_12;
    private ImageView img_category_13;
    private ImageView img_category_14;
    private ImageView img_category_15;
    private ImageView img_category_16;
    private ImageView img_category_17;
    private ImageView img_category_18;
    private ImageView img_category_19;
    private ImageView img_category_20;
    private ImageView img_category_21;
    private ImageView img_category_22;
    private ImageView img_category_23;
    private ImageView img_category_24;
    private ImageView img_category_25;
    private ImageView img_category_26;
    private ImageView img_category_27;
    private ImageView img_category_28;
    private ImageView img_category_29;
    private ImageView img_category_30;

    private ImageView img_next;
    private FrameLayout frm_next;
    private ImageView img_previous;
    private FrameLayout frm_previous;

    /**
     * Holds the category tiles in slot order, index 0 for slot 1 through index 29 for slot 30. It
     * must stay in step with txt_Category_List and img_Category_List.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();

    private boolean category_1_loaded = false;
    HorizontalScrollView horizontal;
    FrameLayout frmImage01;
    FrameLayout frmImage02;
    FrameLayout frmImage03;
    FrameLayout frmImage04;
    FrameLayout frmImage05;
    FrameLayout frmImage06;
    FrameLayout frmImage07;
    FrameLayout frmImage08;
    FrameLayout frmImage09;
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;
    private AVLoadingIndicatorView progressBar01;
    private AVLoadingIndicatorView progressBar02;
    private AVLoadingIndicatorView progressBar03;
    private AVLoadingIndicatorView progressBar04;
    private AVLoadingIndicatorView progressBar05;
    private AVLoadingIndicatorView progressBar06;
    private AVLoadingIndicatorView progressBar07;
    private AVLoadingIndicatorView progressBar08;
    private AVLoadingIndicatorView progressBar09;


    TextView tv_title;
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;

    String rootPath;

    // frames folder under the root path
    private File rootPathDirectory;

    /**
     * Binds every view the frame picker needs. Later steps depend on earlier ones: the category
     * views must be in their lists before the loops at the end run, and the dots must be bound
     * before initDots is called.
     */
    private void initTab() {
        horizontal = (HorizontalScrollView) findViewById(R.id.frame_horizontal);

        frm_download_more = (FrameLayout) findViewById(R.id.frame_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = (ImageView) findViewById(R.id.frame_img_download_more);

        tv_title = (TextView) findViewById(R.id.tv_title);

        img_category_1 = (ImageView) findViewById(R.id.frame_img_category_1);
        // img_Category_List, txt_Category_List and frm_Category_List are filled in the same order,
        // so index i in each list always refers to the same category. Adding, skipping or
        // reordering one block would misalign the lists for every category after it.
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.frame_txt_category_1);
        txt_Category_List.add(txt_category_1);
        frm_category_1 = (FrameLayout) findViewById(R.id.frame_frm_category_1);
        frm_Category_List.add(frm_category_1);
        // All thirty category tiles and the download-more tile share mEmojiClickListener, so the
        // listener has to tell them apart by the view it receives.
        frm_category_1.setOnClickListener(mEmojiClickListener);

        img_category_2 = (ImageView) findViewById(R.id.frame_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.frame_txt_category_2);
        txt_Category_List.add(txt_category_2);
        frm_category_2 = (FrameLayout) findViewById(R.id.frame_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);

        img_category_3 = (ImageView) findViewById(R.id.frame_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.frame_txt_category_3);
        txt_Category_List.add(txt_category_3);
        frm_category_3 = (FrameLayout) findViewById(R.id.frame_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = (ImageView) findViewById(R.id.frame_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.frame_txt_category_4);
        txt_Category_List.add(txt_category_4);
        frm_category_4 = (FrameLayout) findViewById(R.id.frame_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = (ImageView) findViewById(R.id.frame_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.frame_txt_category_5);
        txt_Category_List.add(txt_category_5);
        frm_category_5 = (FrameLayout) findViewById(R.id.frame_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);

        img_category_6 = (ImageView) findViewById(R.id.frame_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.frame_txt_category_6);
        txt_Category_List.add(txt_category_6);
        frm_category_6 = (FrameLayout) findViewById(R.id.frame_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);

        img_category_7 = (ImageView) findViewById(R.id.frame_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.frame_txt_category_7);
        txt_Category_List.add(txt_category_7);
        frm_category_7 = (FrameLayout) findViewById(R.id.frame_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_8 = (ImageView) findViewById(R.id.frame_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.frame_txt_category_8);
        txt_Category_List.add(txt_category_8);
        frm_category_8 = (FrameLayout) findViewById(R.id.frame_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_9 = (ImageView) findViewById(R.id.frame_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.frame_txt_category_9);
        txt_Category_List.add(txt_category_9);
        frm_category_9 = (FrameLayout) findViewById(R.id.frame_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);

        img_category_10 = (ImageView) findViewById(R.id.frame_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.frame_txt_category_10);
        txt_Category_List.add(txt_category_10);
        frm_category_10 = (FrameLayout) findViewById(R.id.frame_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);

        img_category_11 = (ImageView) findViewById(R.id.frame_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.frame_txt_category_11);
        txt_Category_List.add(txt_category_11);
        frm_category_11 = (FrameLayout) findViewById(R.id.frame_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);

        img_category_12 = (ImageView) findViewById(R.id.frame_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.frame_txt_category_12);
        txt_Category_List.add(txt_category_12);
        frm_category_12 = (FrameLayout) findViewById(R.id.frame_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_13 = (ImageView) findViewById(R.id.frame_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.frame_txt_category_13);
        txt_Category_List.add(txt_category_13);
        frm_category_13 = (FrameLayout) findViewById(R.id.frame_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_14 = (ImageView) findViewById(R.id.frame_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.frame_txt_category_14);
        txt_Category_List.add(txt_category_14);
        frm_category_14 = (FrameLayout) findViewById(R.id.frame_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_15 = (ImageView) findViewById(R.id.frame_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.frame_txt_category_15);
        txt_Category_List.add(txt_category_15);
        frm_category_15 = (FrameLayout) findViewById(R.id.frame_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);

        img_category_16 = (ImageView) findViewById(R.id.frame_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.frame_txt_category_16);
        txt_Category_List.add(txt_category_16);
        frm_category_16 = (FrameLayout) findViewById(R.id.frame_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_17 = (ImageView) findViewById(R.id.frame_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.frame_txt_category_17);
        txt_Category_List.add(txt_category_17);
        frm_category_17 = (FrameLayout) findViewById(R.id.frame_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_18 = (ImageView) findViewById(R.id.frame_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.frame_txt_category_18);
        txt_Category_List.add(txt_category_18);
        frm_category_18 = (FrameLayout) findViewById(R.id.frame_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_19 = (ImageView) findViewById(R.id.frame_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.frame_txt_category_19);
        txt_Category_List.add(txt_category_19);
        frm_category_19 = (FrameLayout) findViewById(R.id.frame_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_20 = (ImageView) findViewById(R.id.frame_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.frame_txt_category_20);
        txt_Category_List.add(txt_category_20);
        frm_category_20 = (FrameLayout) findViewById(R.id.frame_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_21 = (ImageView) findViewById(R.id.frame_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.frame_txt_category_21);
        txt_Category_List.add(txt_category_21);
        frm_category_21 = (FrameLayout) findViewById(R.id.frame_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_22 = (ImageView) findViewById(R.id.frame_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.frame_txt_category_22);
        txt_Category_List.add(txt_category_22);
        frm_category_22 = (FrameLayout) findViewById(R.id.frame_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_23 = (ImageView) findViewById(R.id.frame_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.frame_txt_category_23);
        txt_Category_List.add(txt_category_23);
        frm_category_23 = (FrameLayout) findViewById(R.id.frame_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_24 = (ImageView) findViewById(R.id.frame_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.frame_txt_category_24);
        txt_Category_List.add(txt_category_24);
        frm_category_24 = (FrameLayout) findViewById(R.id.frame_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);

        img_category_25 = (ImageView) findViewById(R.id.frame_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.frame_txt_category_25);
        txt_Category_List.add(txt_category_25);
        frm_category_25 = (FrameLayout) findViewById(R.id.frame_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_26 = (ImageView) findViewById(R.id.frame_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.frame_txt_category_26);
        txt_Category_List.add(txt_category_26);
        frm_category_26 = (FrameLayout) findViewById(R.id.frame_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.frame_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.frame_txt_category_27);
        txt_Category_List.add(txt_category_27);
        frm_category_27 = (FrameLayout) findViewById(R.id.frame_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_28 = (ImageView) findViewById(R.id.frame_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.frame_txt_category_28);
        txt_Category_List.add(txt_category_28);
        frm_category_28 = (FrameLayout) findViewById(R.id.frame_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_29 = (ImageView) findViewById(R.id.frame_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.frame_txt_category_29);
        txt_Category_List.add(txt_category_29);
        frm_category_29 = (FrameLayout) findViewById(R.id.frame_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_30 = (ImageView) findViewById(R.id.frame_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.frame_txt_category_30);
        txt_Category_List.add(txt_category_30);
        frm_category_30 = (FrameLayout) findViewById(R.id.frame_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);

//************next & previous**************************************************
        img_next = (ImageView) findViewById(R.id.frame_img_next);
        frm_next = (FrameLayout) findViewById(R.id.frame_frm_next);
        // Next and previous share nxtPrevClickListener. The listener is set on the FrameLayout
        // containers, not on img_next or img_previous.
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.frame_img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frame_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // The nine preview containers are bound here. Clicks are attached to the inner image01 to
        // image09 views, not to these containers.
        frmImage01 = (FrameLayout)findViewById(R.id.frmImage01);
        frmImage02 = (FrameLayout)findViewById(R.id.frmImage02);
        frmImage03 = (FrameLayout)findViewById(R.id.frmImage03);
        frmImage04 = (FrameLayout)findViewById(R.id.frmImage04);
        frmImage05 = (FrameLayout)findViewById(R.id.frmImage05);
        frmImage06 = (FrameLayout)findViewById(R.id.frmImage06);
        frmImage07 = (FrameLayout)findViewById(R.id.frmImage07);
        frmImage08 = (FrameLayout)findViewById(R.id.frmImage08);
        frmImage09 = (FrameLayout)findViewById(R.id.frmImage09);

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);
        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);
        image07 = (ImageView) findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);
        image08 = (ImageView) findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);
        image09 = (ImageView) findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);

        progressBar01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        // Every preview spinner starts hidden. Each one is shown only while its matching preview
        // image is loading.
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);

        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);
        // The frames folder is a fixed "frames/" child of AppConstants.rootFolderPath. That string
        // has no slash of its own, so rootFolderPath must already end with a separator or the path
        // will run the two names together.
        rootPath =  AppConstants.rootFolderPath + "frames/";
        rootPathDirectory = new File(rootPath);
        // getfile runs before the null check on directoryName below. If getfile is what fills
        // directoryName, moving this call lower would leave the list unsorted or null when it is
        // sorted and counted.
        allImageList = getfile(rootPathDirectory);
        updateColorTheme();
        // Only the sort is guarded against null. The size check after it reads directoryName with
        // no guard, so a null list still throws there.
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String arg0, String arg1) {
                    return arg0.compareToIgnoreCase(arg1);
                }
            });

        // The download-more tile is hidden only when more than two names are listed. With exactly
        // two it stays visible, and an empty list also leaves it visible.
        if (this.directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }
        // The bound of 30 matches the thirty category slots bound above. If slots are added or
        // removed, these two loops, the fields and the flag resets must all change together.
        for (int cat = 0; cat < 30; cat++) {
            setTextforCategory(cat);
        }
        // Thumbnails are set in a separate pass after every text has been set. Each index from 0
        // to 29 maps to slot cat + 1, so index 0 is frm_category_1.
        for (int img = 0; img < 30; img++) {
            setThumbImageforCategory(img);
        }
        // Category 1 is marked loaded and every other category is reset to not loaded. After this
        // block, exactly one category counts as loaded.
        category_1_loaded = true;

        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;

        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        // The argument -2 is passed as is to getEmojiImages. It is not a slot index, because slots
        // run from 0 to 29.
        getEmojiImages(-2);
        // initDots runs last, after all ten dot views are bound and the images have been
        // requested.
        initDots();
    }
}
