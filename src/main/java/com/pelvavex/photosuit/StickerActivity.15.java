package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {

	
	FrameLayout frm_download_more;
	
	
	
	// Walks the folder tree, collecting directory names, thumbnail files and sticker files
	public ArrayList<String> getfile(File dir)
	{
	    // listFiles returns null when dir is not a readable directory, so such a path adds nothing
	    // and returns the current fileList.
	    File[] files = dir.listFiles();
	    if(files != null)
	    {
	    if(files.length > 0 )
	    	{
	    
	    	for(int i = 0; i < files.length; i++)
	    	{

	    		if(files[i].isDirectory()){
	    			directoryName.add(files[i].getName());

	    			// Recursion goes depth first, so a directory's name is added before anything
	    			// found inside it.
	    			getfile(files[i]);
	    		}
	    		else
	    		{              
	    			// Files not ending in ".data" are skipped.
	    			if (files[i].getName().endsWith(".data")){                   
	    				// A name ending in "thumb.data" also ends in ".data", so this inner test
	    				// is what keeps thumbnails out of fileList.
	    				if(files[i].getName().endsWith("thumb.data")){     
	    					thumbList.add("file://"+files[i].getAbsolutePath());
	    					// The list is re-sorted after every added thumbnail, ignoring case, so
	    					// "a_thumb.data" sorts before "B_thumb.data".
	    					Collections.sort(thumbList, new Comparator<String>() {
	    		                   @Override
	    		                   public int compare(String lhs, String rhs) {
	    		                           return lhs.compareToIgnoreCase(rhs);
	    		                   }
	    		})	;   
	    				}else{
	    					fileList.add("file://"+files[i].getAbsolutePath());
	    				}
	    			}
	    		}
	    	}
	    }
	    }
	    // Only fileList is returned; the names and thumbnails are read from the fields. All three
	    // lists are fields and nothing here clears them, so repeated calls append to earlier
	    // results.
	    return fileList;
	}
	
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();



	private String image_path;
private int pos =0;
	int flagMB=0;
    private AVLoadingIndicatorView progressBar01,progressBar02,progressBar03
    ,progressBar04,progressBar05,progressBar06,progressBar07,progressBar08,progressBar09;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
		// Result code 9824 from the launched screen closes this one too.
		if (resultCode == 9824) {
			getActivity().finish();
		}
	}

	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		// Running tasks are cancelled before finishing so their callbacks do not touch a closing
		// activity.
		if(retrieveFeedTask != null){
			retrieveFeedTask.cancel(true);	
		}
		if(downloadStickerFronServerAsync != null){
			downloadStickerFronServerAsync.cancel(true);	
		}
		getActivity().finish();
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker);
		Logger.debug(TAG, "onCreate ::");
		initBC();

		Intent intent=getIntent();
		// Without this extra, image_path stays null.
		if(intent.hasExtra("image_path")){
			image_path=intent.getStringExtra("image_path");
		}

		initImageLoader();
		initTab();
		imageLoader.e();
		imageLoader.d();
		CheckDownloandBUtton();
		if(AppUtils.isAdEnabled(getActivity())){
			startLoadAdd(R.id.adLayout);
		}
	}

	@Override
	public void onDestroy() {
		// The receiver is torn down and views are released before super.onDestroy runs.
		destroyBC();
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		Logger.debug(TAG, "onDestroy ::");
		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger.debug(TAG, "onPause ::");
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.debug(TAG, "onResume ::");
	}
	public void progressStatus01(boolean active) {
		if (active) {
    		progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}
	public void progressStatus02(boolean active) {
		if (active) {
    		progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}
	public void progressStatus03(boolean active) {
		if (active) {
    		progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}
	public void progressStatus04(boolean active) {
		if (active) {
    		progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}
	public void progressStatus05(boolean active) {
		if (active) {
    		progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}
	public void progressStatus06(boolean active) {
		if (active) {
    		progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}
	public void progressStatus07(boolean active) {
		if (active) {
    		progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}
	public void progressStatus08(boolean active) {
		if (active) {
    		progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}
	public void progressStatus09(boolean active) {
		if (active) {
    		progressBar09.setVisibility(View.VISIBLE);
		} else {
			progressBar09.setVisibility(View.GONE);
		}
	}
	
	private void setImageDots(ImageView imageView,int resId){
			
			imageView.setImageResource(resId);
		
	}
	public class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			setProgress(true);
		}

		// Reads the remote file's content length
		@Override
		public Float doInBackground(Void... urls) {

		    URL myFileUrl =null; 
		    URLConnection conn=null;
		    
		    try {
		        // pos indexes both STICKER_URLS and STICKER_SIZE_KEYS, so it must be in range for
		        // both arrays.
		        myFileUrl= new URL(AdUnitIds.STICKER_URLS[pos]);
		    } catch (MalformedURLException e) {
		        e.printStackTrace();
		    }
		    try {
		        conn= myFileUrl.openConnection();

		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		    try {
		        conn.connect();

		    } catch (IOException e1) {
		        e1.printStackTrace();
		    }
		    
		    // getContentLength gives -1 when the server sends no length.
		    return (float) conn.getContentLength();
		}

		@Override
		public void onPostExecute(Float fileSize) {

			// Bytes become megabytes, rounded with a precision argument of 2; for example,
			// 3,145,728 bytes gives 3.0.
			float fileSizeInMB = Redondear(fileSize/1024.0F/1024.0F, 2);
			Logger.debug(TAG, "fileSizeInMB ::"+ fileSizeInMB);
			// With flagMB set to 1, the size goes straight to the download dialog and the size
			// check below is skipped.
			if(flagMB == 1){
				DownloadStickDialog(""+fileSizeInMB);
			}else{
				// The stored size is compared as a string and defaults to "0". Any difference,
				// including an unset key, shows the download-more frame.
				if(!AppUtils.getPreference(getActivity(), AdUnitIds.STICKER_SIZE_KEYS[pos],"0").equals(""+fileSizeInMB)){
					Logger.debug(TAG, "MMMMBBBB"+fileSizeInMB);
					frm_download_more.setVisibility(View.VISIBLE);
				}else{
					frm_download_more.setVisibility(View.GONE);
					Logger.debug(TAG, "ELSE MMMMBBBB"+fileSizeInMB);
				}
			}
			setProgress(false);
		}
	}
	
	RetrieveFeedTask retrieveFeedTask;


	DownloadStickerFromServerAsync downloadStickerFronServerAsync;
	
	public void updateEmojiColorTheme() {
	}
}
