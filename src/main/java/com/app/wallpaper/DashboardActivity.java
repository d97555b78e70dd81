/*
 * Shows remote images six to a page, with next and previous arrows, a gallery button and a status
 * text. getImages either draws a page from records already in imageList or posts a request whose
 * ImagesResponseHandler appends the new records. It then stores them in the application object,
 * reads them back and calls displayImages to fill the six views. currentPage, pageSize,
 * totalImages and imageList are shared by the click listeners, getImages and the handler:
 * getImages moves currentPage before a request, and the handler moves it back when no page
 * arrives. A connectivity receiver, live between onStart and onStop, recreates the activity when
 * the network state changes, and tapping an image or the gallery button opens another activity,
 * usually after processDirectAd reports its ad dismissed.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.progressview.MaterialProgressDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashboardActivity extends LocalBaseActivity {

    
    /**
     * The views are paired by number: progressStatusNN shows or hides progressBarNN over
     * photoViewNN, and slot NN shows image currentPage*pageSize+(NN-1).
     */
    public ImageView photoView1, photoView2, photoView3, photoView4, photoView5, photoView6;
    public ImageView previousIcon, nextIcon;
	public FrameLayout previousLayout, nextLayout;
	public AVLoadingIndicatorView progressBar1,progressBar2,progressBar3,progressBar4,progressBar5,progressBar6;
	public TextView noMediaText;
	
	public ImageView galleryButton;
	public TextView titleText;
	/**
	 * Forwarded unchanged as the "isHandleimage" extra to both the gallery and the details
	 * activity.
	 */
	public boolean isHandleImage = false;
	/**
	 * Sent as the "action" extra when the gallery is opened.
	 */
	public String pickAction=Intent.ACTION_PICK;
	public String className = this.getClass().getSimpleName();
	public BroadcastReceiver connectivityReceiver;
	public AlertHelper dialogHelper = new AlertHelper();
	public AsyncHttpClient httpClient;
	/**
	 * Passed as the size argument to ApiClient.getImageUrl for every slot.
	 */
	public int imageSize = 720;
	/**
	 * Every record fetched so far, in the order the server sent them, so index i is image i
	 * overall and each page is a slice of six.
	 */
	public ArrayList<ImageData> imageList = new ArrayList<ImageData>();
	public MaterialProgressDialog progressDialog;
    
    public View.OnClickListener galleryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			openGallery();
		
			
		}
	};
	
	
	
	/**
	 * displayImages and photoClickListener handle exactly six slots, so this must stay 6 to match
	 * them.
	 */
	public int pageSize = 6;
	/**
	 * Zero-based page index.
	 */
	public int currentPage = 0;
	/**
	 * The total the server last reported. It stays 0 until a successful reply with images, and
	 * navigationListener reads 0 as "nothing loaded yet".
	 */
	public int totalImages=0;
	public View.OnClickListener navigationListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// With no total yet, either arrow starts over from page 0 instead of moving.
			if(totalImages !=0)
			{
				Logger.log(className, "page number:"+(totalImages/pageSize));
				
				if(v==nextLayout)
				{
				
					// The last page index is (totalImages-1)/pageSize using integer division. For
					// example, 13 images with 6 per page gives 2, which means pages 0, 1 and 2;
					// 12 images give 1.
					if(currentPage==((totalImages-1)/pageSize))
					{
						// Dimming is only visual. The bounds check above is what stops the page
						// from moving past the end.
						disableNext();
																							
					}else{
						enablePrevious();
						enableNext();
						// getImages advances currentPage itself and may revert it later, so the
						// page is not changed here.
						getImages(1);
						processAd();
						rotateAd();
					}
					
				}else if(v==previousLayout)
				{
					
					// On the first page a Previous tap only dims the arrow and sends no request.
					if(currentPage==0)
					{
						disablePrevious();
					}else
					{
						enableNext();
						enablePrevious();
						getImages(-1);
						processAd();
						rotateAd();
					}
					
				}
					
			}else{
				Logger.log(className, "total page is "+totalImages);
				
				getImages(0);
			}
			


		}
	};
	
	public View.OnClickListener photoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// Taps while offline are ignored without any message.
			if(AppUtils.isNetworkAvailable(getActivity()))
			{
				ImageData data = (ImageData)v.getTag();
				// A null tag marks an empty slot. clearAllviews clears every tag, and
				// displayImages sets one only where imageList has a record.
				if(data !=null)
				{
					// position of the clicked image in the whole list
					int position = currentPage * pageSize;
					
					// Each view adds its slot offset; for example, photoView3 on page 1 gives 6 +
					// 2 = 8.
					if(v == photoView1)
					{
						position+=0;
					}else if(v == photoView2)
					{
						position+=1;
					}else if(v == photoView3)
					{
						position+=2;
					}else if(v == photoView4)
					{
						position+=3;
					}else if(v == photoView5)
					{
						position+=4;
					}else if(v == photoView6)
					{
						position+=5;
					}
					
					openSelectedImage(data, position);
				}else{
					Logger.log(className, "No photo");
				}
			}
		}
	};
	

	
	/**
	 * Looks up and wires every view, hides the spinners and the status text, sets the arrow
	 * colours, then loads the current page.
	 */
	public final void initTab() {
			
		noMediaText = (TextView)findViewById(R.id.imgNoMedia);
		// The status text is prepared here but stays hidden until a reply with status 0 or 3 shows
		// it.
		noMediaText.setBackgroundResource(R.drawable.bg_white);
		noMediaText.setText(R.string.no_service_available);
		
		noMediaText.setVisibility(View.GONE);
		
		titleText = (TextView)findViewById(R.id.txt_title);
		titleText.setText(R.string.title_ideas);
		
		
		galleryButton = (ImageView)findViewById(R.id.gallery);
		galleryButton.setOnClickListener(galleryClickListener);
		
		nextIcon = (ImageView)findViewById(R.id.img_next);
		nextLayout = (FrameLayout)findViewById(R.id.frm_next);
		nextLayout.setOnClickListener(navigationListener);
		
		previousIcon = (ImageView)findViewById(R.id.img_previous);
		previousLayout = (FrameLayout)findViewById(R.id.frm_previous);
		previousLayout.setOnClickListener(navigationListener);
		
		photoView1 = (ImageView)findViewById(R.id.image01);
		photoView1.setOnClickListener(photoClickListener);
		
		photoView2= (ImageView)findViewById(R.id.image02);
		photoView2.setOnClickListener(photoClickListener);
		
		photoView3 = (ImageView)findViewById(R.id.image03);
		photoView3.setOnClickListener(photoClickListener);
		
		photoView4 = (ImageView)findViewById(R.id.image04);
		photoView4.setOnClickListener(photoClickListener);
		
		photoView5 = (ImageView)findViewById(R.id.image05);
		photoView5.setOnClickListener(photoClickListener);
		
		photoView6 = (ImageView)findViewById(R.id.image06);
		photoView6.setOnClickListener(photoClickListener);
		
		
		progressBar1 = (AVLoadingIndicatorView)findViewById(R.id.progressBar01);
		// Each spinner starts hidden; progressStatusNN shows it only while its slot's image is
		// downloading.
		progressBar1.setIndicatorStroke(5);
		progressBar1.setVisibility(View.GONE);
		
		progressBar2 = (AVLoadingIndicatorView)findViewById(R.id.progressBar02);
		progressBar2.setIndicatorStroke(5);
		progressBar2.setVisibility(View.GONE);
		
		progressBar3 = (AVLoadingIndicatorView)findViewById(R.id.progressBar03);
		progressBar3.setIndicatorStroke(5);
		progressBar3.setVisibility(View.GONE);
		
		progressBar4 = (AVLoadingIndicatorView)findViewById(R.id.progressBar04);
		progressBar4.setIndicatorStroke(5);
		progressBar4.setVisibility(View.GONE);
		
		progressBar5 = (AVLoadingIndicatorView)findViewById(R.id.progressBar05);
		progressBar5.setIndicatorStroke(5);
		progressBar5.setVisibility(View.GONE);
		
		progressBar6 = (AVLoadingIndicatorView)findViewById(R.id.progressBar06);
		progressBar6.setIndicatorStroke(5);
		progressBar6.setVisibility(View.GONE);
		
		updateColorTheme();
		
		// -2 matches none of the page actions in getImages, so the current page, 0 on a new
		// instance, is loaded without moving it.
		if(AppUtils.isNetworkAvailable(getActivity())){
				
				getImages(-2);
			
	}else{		
		// Offline, no request is made and the grid keeps whatever the layout shows.
		dialogHelper.showAlert(getActivity(), getString(R.string.connection_title),getString(R.string.connection_not_available));
	}
		
	}
	
	/**
	 * MULTIPLY by white leaves the icon's pixels unchanged, so both arrows start in their normal
	 * look; the disable methods multiply by dark grey to dim them.
	 */
	public void updateColorTheme(){
		
		int color = Color.parseColor("#FFFFFF");
				
		nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		
			
	}
	
	/**
	 * Only dims, never restores. For example, with totalImages 0, (0-1)/6 is 0 because Java
	 * integer division truncates toward zero, so page 0 dims both arrows; with 14 images, page 2
	 * dims Next. navigationListener brightens the arrows again.
	 */
	public final void initNextPrevious()
	{

		if(currentPage==((totalImages-1)/pageSize))
			disableNext();
		
		if(currentPage==0)
			disablePrevious();
					
	}
	

	public final void disableNext(){
		
		// Dark grey multiplied over the icon darkens it; clicks are still delivered to
		// navigationListener.
		int color = Color.parseColor("#424242");
		nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	
	public final void disablePrevious(){
		
		int color = Color.parseColor("#424242");
		previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	
	
	public final void enableNext(){
		
		// White under MULTIPLY restores the icon's own colours.
		int color = Color.parseColor("#FFFFFF");
		nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	
	public final void enablePrevious(){
		
		int color = Color.parseColor("#FFFFFF");
		previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
				
		// initTab looks up views from this layout, so it must be set first.
		setContentView(R.layout.activity_dashboard);
		
		// Initialised before initTab, because initTab may call getImages, which cancels and starts
		// display tasks on imageLoader.
		initImageLoader();
		
		initTab();
		
		// Ads are only requested when online; otherwise the adLayout is left as it is.
		if(AppUtils.isNetworkAvailable(getActivity()))
			startLoadAdd(R.id.adLayout);

	}
	
	@Override
	public void onStart() {
		super.onStart();
				
		// A new receiver is created on every start and unregistered in onStop, so at most one is
		// registered while the activity is started.
		final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		connectivityReceiver  = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				
				
				// Acts only when the stored "Internet_Connected" flag differs from the current
				// state, so repeated broadcasts with the same state do nothing. The false default
				// makes the first broadcast while online count as a change.
				if(AppUtils.getPrefBoolean(getActivity(), "Internet_Connected", false) != AppUtils.isNetworkAvailable(getActivity()))
				{
					AppUtils.setPrefBoolean(getActivity(), "Internet_Connected", AppUtils.isNetworkAvailable(getActivity()));//set connected status
					
					// The alert is closed before recreate so it does not outlive the activity that
					// showed it.
					if(dialogHelper.isShowing())//if dialog is showing. dismiss it first
					{
						dialogHelper.dismiss();
					}			
					
					// recreate builds a new instance whose fields start fresh, so initTab reloads
					// page 0 and shows the offline alert if there is no network.
					getActivity().recreate();//reload activity
				}
				
				

			 }

		};
		this.registerReceiver(connectivityReceiver, intentFilter);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		//unregister broadcast
		
		if (connectivityReceiver != null) {
			unregisterReceiver(connectivityReceiver);
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	
	/**
	 * Replaces imageList and totalImages with the values held by MyApplication. Any exception,
	 * including a cast failure when the application is not MyApplication, is logged rather than
	 * thrown.
	 */
	public void loadCachedImages(Context context)
	{
		
		try
		{
			MyApplication app = (MyApplication) context.getApplicationContext();
			imageList.clear();
			imageList.addAll(app.getImageData());
			totalImages = app.gettotalImages();
			
			
		}catch(Exception e)
		{
			Logger.logException(e);
		}
	}
	
	/**
	 * The totalImages parameter shadows the field, so the value passed in is what gets stored.
	 */
	public void saveImageData(Context context,ArrayList<ImageData> data , int totalImages)
	{
		
		try
		{
			MyApplication app = (MyApplication) context.getApplicationContext();
			app.setImageData(data);
			app.settotalImages(totalImages);
			
			
		}catch(Exception e)
		{
			Logger.logException(e);
		}
	}
	
	
	/**
	 * The record is turned into JSON with Gson so it can travel as a string extra. The absolute
	 * position and totalImages go along as strings too.
	 */
	public final void openSelectedImage(ImageData data,int position)
	{
		
		try{
			
			Gson gson = new Gson();
			String json = gson.toJson(data);
			
			
			Logger.log(className, "Category::"+json);
			
	
			openImageDetails(""+position, ""+totalImages, json);
			
			
		}catch(Exception e)
		{
			Logger.logException(e);
		}

		
	}
	
	
	/**
	 * One dialog is created on first use and reused afterwards; hiding before any show does
	 * nothing because of the null check.
	 */
	public final void toggleProgressDialog(boolean show){
		
    	try{
	        	
	        	if(show)
	        	{
	        		if(progressDialog==null)
	        		{
	        			 progressDialog = new MaterialProgressDialog(getActivity());
	        		}
	        		
	        		int color = Color.parseColor("#424242");
	        		
	        		// The loader colour is reset on every show.
	        		progressDialog.setLoaderColor(color);
	        		progressDialog.run();
	        	
	        	}else{
	        		
	        		if(progressDialog!=null)	        			
	        			progressDialog.ClosePD();
	        		
	        	
	        	}
            
        } catch(Exception e) {
        	
        	Logger.logException(e);
        	
        	
        }
    	
    	
	}
      
      
      /**
       * Resets each slot to the home_bg placeholder, clears its tag so taps are ignored, and
       * cancels its pending imageLoader task so a late download cannot land in a slot that now
       * shows another page. It then hides all six spinners.
       */
      public final void clearAllviews(){
    	  
    	  try{
    		  
    		  photoView1.invalidate();
	      	 
    		  photoView1.setImageResource(R.drawable.home_bg);
    		  
    		  photoView1.setTag(null);
    		  	      										
    		  imageLoader.cancelDisplayTask(photoView1);
    		  
    		  photoView2.invalidate();
    		  
    		  photoView2.setImageResource(R.drawable.home_bg);
	      	
    		  photoView2.setTag(null);
    		  	      										
    		  imageLoader.cancelDisplayTask(photoView2);
    		  
    		  photoView3.invalidate();
    		  
    		  photoView3.setImageResource(R.drawable.home_bg);
	      	
    		  photoView3.setTag(null);
    		  	      										
    		  imageLoader.cancelDisplayTask(photoView3);
    		  
    		  photoView4.invalidate();
    		  
    		  photoView4.setImageResource(R.drawable.home_bg);
	      	
	      	  photoView4.setTag(null);
	      	
	      	  imageLoader.cancelDisplayTask(photoView4);
	      	  
	      	  photoView5.invalidate();
    		  
    		  photoView5.setImageResource(R.drawable.home_bg);
	      	
	      	  photoView5.setTag(null);
	      	
	      	  imageLoader.cancelDisplayTask(photoView5);
	      	  
	      	  photoView6.invalidate();
    		  
    		  photoView6.setImageResource(R.drawable.home_bg);
	      	
	      	  photoView6.setTag(null);
	      	
	      	  imageLoader.cancelDisplayTask(photoView6);
	      	  
	      	  
	      	  progressStatus01(false); 
	      	  progressStatus02(false);
	      	  progressStatus03(false);
	      	  progressStatus04(false);
	      	  progressStatus05(false);
	      	  progressStatus06(false);
    	  
    	  }catch(Exception e)
    	  {
    		  Logger.logException(e);
    	  }

      }
     
      
      /**
       * Draws the current page from imageList into the six slots. An empty list leaves the slots
       * and arrows untouched.
       */
      public final void displayImages()
      {

		if(imageList.size()>0)
		{
			
			// Index of this page's first record; page 2 starts at 12.
			int start = currentPage * pageSize;
			
			// Runs before the slots are filled, so the arrow dimming follows the page even when
			// some slots stay empty.
			initNextPrevious();
			
			// Each slot is filled only if its index exists. For example, with 14 records on page
			// 2, start is 12, so slots 1 and 2 are filled and slots 3 to 6 keep the placeholder
			// and a null tag.
			if(imageList.size()>(start))
			{
				
				// The tag is set before the download starts, so a tap works while the image is
				// still loading.
				photoView1.setTag(imageList.get(start));
	        	 String imagePath= ApiClient.getImageUrl(getActivity(), imageList.get(start),imageSize,false);
		    		   imageLoader.displayImage(imagePath, photoView1, new ImageLoadingListener() {
		    			    @Override
		    			    public void onLoadingStarted(String imageUri, View view) {
		    			        
		    			    	progressStatus01(true);
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingFailed(String imageUri, View view,
		    			            FailReason failReason) {
		    			    	
			    			  progressStatus01(false);
			    			  
			    			  // After a failure the same URL is loaded once more without a
			    			  // listener, so no spinner shows for the second attempt and a second
			    			  // failure is not retried.
			    			  imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start),imageSize,false), photoView1);
		    			    	
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingComplete(String imageUri, View view,
		    			            Bitmap loadedImage) {
		    			        //Turn off progress bar
		    			    	progressStatus01(false);
		    			    	
		    			    	
		    			    }

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								
								progressStatus01(false);
							}
		    	   
		    	       });
		      
	      }
			
			// Slots 2 to 6 repeat slot 1's steps with offsets 1 to 5 and their own spinner.
			if(imageList.size()>(start+1))
			{				
	        	  
			      photoView2.setTag(imageList.get(start+1));
			    		   imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+1),imageSize,false), photoView2, new ImageLoadingListener() {
			    			    @Override
			    			    public void onLoadingStarted(String imageUri, View view) {
			    			        
			    			    	progressStatus02(true);
			    			    }
			    	 
			    			    @Override
			    			    public void onLoadingFailed(String imageUri, View view,
			    			            FailReason failReason) {
			    			    	
				    			  progressStatus02(false);
				    			  
				    			  imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+1),imageSize,false), photoView2);
			    			    	
			    			    }
			    	 
			    			    @Override
			    			    public void onLoadingComplete(String imageUri, View view,
			    			            Bitmap loadedImage) {
			    			        //Turn off progress bar
			    			    	progressStatus02(false);
			    			    	
			    			    	
			    			    }

								@Override
								public void onLoadingCancelled(String imageUri,
										View view) {
									
									progressStatus02(false);
								}
			    	   
			    	       });
		      
			}

			if(imageList.size()>(start+2))
			{
	
				      photoView3.setTag(imageList.get(start+2));
		    		   imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+2),imageSize,false), photoView3, new ImageLoadingListener() {
		    			    @Override
		    			    public void onLoadingStarted(String imageUri, View view) {
		    			        
		    			    	progressStatus03(true);
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingFailed(String imageUri, View view,
		    			            FailReason failReason) {
		    			    	
		    			    	progressStatus03(false);
		    			    
		    			    	
		    			    	imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+2),imageSize,false), photoView3);
	 		    			    	
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingComplete(String imageUri, View view,
		    			            Bitmap loadedImage) {
		    			        //Turn off progress bar
		    			    	progressStatus03(false);
		    			    	
		    			    	
		    			    }

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								
								progressStatus03(false);
							}
		    	   
		    	       });
	
			}
			
			if(imageList.size()>(start+3))
			{
	        	  
			      photoView4.setTag(imageList.get(start+3));
		    		   imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+3),imageSize,false), photoView4, new ImageLoadingListener() {
		    			    @Override
		    			    public void onLoadingStarted(String imageUri, View view) {
		    			        
		    			    	progressStatus04(true);
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingFailed(String imageUri, View view,
		    			            FailReason failReason) {
		    			    	
		    			    	progressStatus04(false);
			    			    
		    			    	
		    			    	imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+3),imageSize,false), photoView4);
	 		    			    	
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingComplete(String imageUri, View view,
		    			            Bitmap loadedImage) {
		    			        //Turn off progress bar
		    			    	progressStatus04(false);
		    			    	
		 		    			    	
		    			    }

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								
								progressStatus04(false);
							}
		    	   
		    	       });
	      
			}
			
			if(imageList.size()>(start+4))
			{
	        	  
			        photoView5.setTag(imageList.get(start+4));
		    		   imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+4),imageSize,false), photoView5, new ImageLoadingListener() {
		    			    @Override
		    			    public void onLoadingStarted(String imageUri, View view) {
		    			        
		    			    	progressStatus05(true);
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingFailed(String imageUri, View view,
		    			            FailReason failReason) {
		    			    	
		    			    	progressStatus05(false);
			    			    
		    			    	
		    			    	imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+4),imageSize,false), photoView5);
	 		    			    	
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingComplete(String imageUri, View view,
		    			            Bitmap loadedImage) {
		    			        //Turn off progress bar
		    			    	progressStatus05(false);
		    			    	
		 		    			    	
		    			    }

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								
								progressStatus05(false);
							}
		    	   
		    	       });
	        	
			}
			
			if(imageList.size()>(start+5))
			{
	        	  
			        photoView6.setTag(imageList.get(start+5));
		    		   imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+5),imageSize,false), photoView6, new ImageLoadingListener() {
		    			    @Override
		    			    public void onLoadingStarted(String imageUri, View view) {
		    			        
		    			    	progressStatus06(true);
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingFailed(String imageUri, View view,
		    			            FailReason failReason) {
		    			    	
		    			    	progressStatus06(false);
			    			    
		    			    	
		    			    	imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), imageList.get(start+5),imageSize,false), photoView6);
	 		    			    	
		    			    }
		    	 
		    			    @Override
		    			    public void onLoadingComplete(String imageUri, View view,
		    			            Bitmap loadedImage) {
		    			        //Turn off progress bar
		    			    	progressStatus06(false);
		    			    	
		 		    			    	
		    			    }

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								
								progressStatus06(false);
							}
		    	   
		    	       });
	        	
			}

		}

      }

      
      
      /**
       * GONE rather than INVISIBLE takes the spinner out of the layout while it is hidden.
       */
      public void progressStatus01(boolean status)
      {
    	  
    	  if(status)
    	  {
    		  progressBar1.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar1.setVisibility(View.GONE);
    	  }
    	  
      }
      
      public void progressStatus02(boolean status)
      {
    	  
    	  if(status)
    	  {
    		  progressBar2.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar2.setVisibility(View.GONE);
    	  }
      }
      
      public void progressStatus03(boolean status)
      {
    	  
    	  if(status)
    	  {
    		  progressBar3.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar3.setVisibility(View.GONE);
    	  }
      }
      
      public void progressStatus04(boolean status)
      {
    	  
    	if(status)
    	  {
    		  progressBar4.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar4.setVisibility(View.GONE);
    	  }
    	  
      }
      
      public void progressStatus05(boolean status)
      {
    	  
    	  if(status)
    	  {
    		  progressBar5.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar5.setVisibility(View.GONE);
    	  }
      }
      
      public void progressStatus06(boolean status)
      {
    	  
    	  if(status)
    	  {
    		  progressBar6.setVisibility(View.VISIBLE);
    	  }else
    	  {
    		  progressBar6.setVisibility(View.GONE);
    	  }
      }
	
		/**
		 * Handles one page request. pageAction is the value getImages already applied to
		 * currentPage, kept so that the change can be undone. onStart and onFinish show and hide
		 * the shared progress dialog around the request.
		 */
		public class ImagesResponseHandler extends AsyncHttpResponseHandler {    
		
			public int pageAction;
			// the list's size when the request is made: the index of the reply's first image
			public int start = imageList.size();
	
			public ImagesResponseHandler(int pageAction) {
				this.pageAction=pageAction;
			}
		
			
		    @Override
		    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		         
		        //called when response HTTP status is "200 OK"
		        String json;
		        
		        try {
		        	
		        	// An empty body skips parsing, saving and redrawing, so the slots stay as
		        	// clearAllviews left them.
		        	json= new String(responseBody, "UTF-8");	        	
		        	
		        	if(json.length()>0)
		        	{
		        		Logger.log(className, "getImages response:"+json);
		        		
		        		Gson gson = new Gson();	        		
		        		Type type = new TypeToken<Category>(){}.getType();
				        // A null reply matches none of the status checks and ends in the last
				        // branch, which only hides the status text.
				        Category reply = gson.fromJson(json, type);
							        
				        // For status 0 the status text is shown and the page is moved back;
				        // imageList is left untouched.
				        if(reply!=null && reply.statuscode==0)
						{
				        	
				        	if(noMediaText.getVisibility()==View.GONE)
				        		noMediaText.setVisibility(View.VISIBLE);
				        	
				        	// undo the page change made before the request
				        	if(pageAction==1)
		        			{				        		
		        				currentPage--;
		        			}else if(pageAction==-1)
		        			{
		        				currentPage++;
		        			}else if(pageAction==0)
		        			{
		        				currentPage=0;
		        				
		        			}
				        	
						}
				        else if(reply!=null && reply.statuscode==3)
						{
							
				        	if(noMediaText.getVisibility()==View.GONE)
				        		noMediaText.setVisibility(View.VISIBLE);
				        	
				        	if(pageAction==1)
		        			{				        		
		        				currentPage--;
		        			}else if(pageAction==-1)
		        			{
		        				currentPage++;
		        			}else if(pageAction==0)
		        			{
		        				currentPage=0;
		        				
		        			}
				        		
				        	// Status 3 also sets the usageStateKey flag to true and shows a
				        	// message. The flag is cleared again when a later reply brings images.
				        	AppUtils.setPrefBoolean(getActivity(), AppConstants.usageStateKey, true);
							
							dialogHelper.showMessage(getActivity(), getString(R.string.no_service_available),false, true);
						
					}
				        else
						{
				        	
				        	// Only status 1 or 2 with a non-empty imageData list adds images. The
				        	// request starts at the list's end, so the new items appended to
				        	// imageList land at their own indices. A reply with no data just hides
				        	// the "no media" text.
				        	if(reply!=null && (reply.statuscode==1 || reply.statuscode==2) && reply.imageData!=null && !reply.imageData.isEmpty())
				        	{
				        		if(noMediaText.getVisibility()==View.VISIBLE)
					        		noMediaText.setVisibility(View.GONE);
					        	
					        	AppUtils.setPrefBoolean(getActivity(), AppConstants.usageStateKey, false);
							
							// Integer.valueOf throws NumberFormatException on a non-numeric total.
							// The catch below logs it and skips saving and redrawing.
							totalImages = Integer.valueOf(reply.total_count);
							
							// Example: start is 6, but another reply has already grown the list to
							// 8. Items 0 and 1 are skipped, since 6 and 7 are not 8, and item 2 is
							// added at index 8.
							for(int i =0; i <reply.imageData.size(); i++)
							{
									// added only at its own index, so an image that an earlier
									// reply brought is not added twice
									if(start+i==imageList.size())
									imageList.add(reply.imageData.get(i));
							
								
							}
							
						}else{
																		
							
							if(noMediaText.getVisibility()==View.VISIBLE)
				        		noMediaText.setVisibility(View.GONE);
						}
				        	
						}
			        	
			        	// Every reply that parses ends here, so for status 0 and 3 the restored
			        	// page is redrawn from the existing records.
			        	saveImageData(getActivity(), imageList, totalImages);
						
						 loadCachedImages(getActivity());
							
							displayImages();
			            
						
		        	}
		            
		            
		        } catch(Exception e) {
		        	
		        	Logger.logException(e);
			        	        	
		        }
		    }
		   
		    
		    @Override
		    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		    				    
		    	try {
		    		
		    		Logger.log(className, "error:"+error.getMessage());
		    		
		    		// The dialog is hidden here as well as in onFinish.
		    		toggleProgressDialog(false);
		    		
		    		// no page arrived: undo the page change and show the page again
		    		if(pageAction==1)
		    		{
		    			currentPage--;
		    		}else if(pageAction==-1)
		    		{
		    			currentPage++;
		    		}
		    		// Redraws the restored page from imageList. With pageAction 0 the page stays
		    		// at 0, and -2 leaves it unchanged.
		    		displayImages();
		    		
		    	} catch (Exception e) {
		    		
		    		Logger.logException(e);
	          	       	        	
		    	}     	
		    	
		    }
		    
		    @Override
		    public void onStart() {
		        // called before request is started
		    	super.onStart();
		    	
		    	// Shown before each request and closed by onFinish or onFailure.
		    	toggleProgressDialog(true);
		    }
		    
		    @Override
		    public void onFinish() {        
		    	super.onFinish();
		    	toggleProgressDialog(false);
		    	        	
		    }
		}
  
  /**
   * Loads one page of six images, served from imageList when it already holds them, otherwise
   * fetched from the server. pageAction 1 moves to the next page, -1 to the previous one, 0 resets
   * to page 0, and any other value (initTab passes -2) keeps currentPage as it is. The page number
   * is changed before the request is sent. ImagesResponseHandler reverses that change when the
   * server reports status 0 or 3, or when the request fails.
   */
  public void getImages(int pageAction)
  {
	  
	  // Offline, nothing is cleared or moved and an alert is shown instead.
	  if(AppUtils.isNetworkAvailable(getActivity()))
	  {
	  
			try {
				
				// The views are cleared before the page moves, so downloads started for the old
				// page are cancelled.
				clearAllviews();
				if(pageAction==1)
				{
					currentPage++;
				}else if(pageAction==-1){
	        					
					currentPage--;
				}else if(pageAction==0){
	        					
					currentPage=0;
				}
				
					// The whole page is already held, so it is drawn with no request. For example,
					// page 1 needs at least 12 records.
					if(imageList.size()>=(currentPage*pageSize+pageSize))
					{
						
						displayImages();
						
					}else if((totalImages!=0 && totalImages==imageList.size()))
					{
						displayImages();
						
					}
					else{
					  
		        	  // The offset is the index of the first image the list lacks, and the count
		        	  // reaches the page's end. Page 2 sends offset 12 and count 6 when pages 0 and 1
		        	  // are held, offset 6 and count 12 when only page 0 is.
		        	  final RequestParams params = ApiClient.getPageParams(getActivity(), ""+String.valueOf(imageList.size()),""+String.valueOf(pageSize*currentPage+pageSize-imageList.size()));
					    
					    // Any request still running from this client is cancelled first. The cancel
					    // runs on the client's own thread, so a reply already under way can still
					    // reach its handler.
					    if(httpClient!=null)
					    {
					    	httpClient.cancelRequests(getActivity(), true);
					    }
					    
						// A fresh client is made for each request, with a 60000 ms timeout and the
						// user agent from the "User_Agent" preference, which defaults to an empty
						// string.
						httpClient = new AsyncHttpClient();	     
						httpClient.setTimeout(60000);
						httpClient.setEnableRedirects(true);
						httpClient.setUserAgent(AppUtils.getPrefString(getActivity(), "User_Agent", ""));
						
						// The handler is built here, so its start field records imageList.size()
						// at the moment of this request.
						httpClient.post(getActivity(), ApiClient.getImagesUrl(getActivity()), params , new ImagesResponseHandler(pageAction));
					    
					}
				
			} catch (Exception e) {
				
				Logger.logException(e);
				
			}
	  }else{
			dialogHelper.showAlert(getActivity(), getString(R.string.connection_title),getString(R.string.connection_not_available));
			
		}
	
}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        try {
        	
        	// 9876 is the request code openImageDetails uses; the activity is recreated only when
        	// the result code is also 9876.
        	if(requestCode == 9876 && resultCode==9876)
        	{
        			getActivity().recreate();
        	}
        	
        	// Request code 111 recreates the activity whatever the result. Code 9824 from
        	// openGallery has no branch here, so its result only reaches super.
        	if(requestCode == 111 )
        	{
        		getActivity().recreate();
        	}
			
        } catch (Exception e) {
                Logger.logException(e);
  }
    }
	
	
	public void openGallery(){
		
    	try {
    		// Clears the ad view before the gallery is opened.
    		clearAdView(true);
			Intent intent = new Intent(getActivity(), MyGalleryActivity.class);
				intent.putExtra("action", pickAction);
				
				intent.putExtra("isHandleimage", isHandleImage);
				
				
				// Online, the gallery opens only when the ad listener reports a dismissal.
				// Offline, it opens at once.
				if(AppUtils.isNetworkAvailable(getActivity()))
				{													
					processDirectAd(getActivity(), new OnAdsListner() {						
						@Override
						public void onAdsDismissed() {
							
							startActivityForResult(intent,9824);
							
		        		}
					});
					
				}else{
					
						startActivityForResult(intent,9824);
					}
    		
		} catch (Exception e) {
			Logger.logException(e);
		}
    }
	
	/**
	 * The "start" extra carries the absolute index of the tapped image and "total" carries
	 * totalImages, both as strings; "Category" carries the record's JSON.
	 */
	public void openImageDetails(String selected, String total, String category){
		
		Logger.log(className, "Category::"+category);
		
		try{
			
			Intent intent = new Intent(getActivity(), ImageDetailsDashActivity.class);
			
			Bundle params = new Bundle();
            params.putString("start", ""+selected);
            params.putString("total", ""+total);
            params.putString("Category", category);
            params.putBoolean("isHandleimage", isHandleImage);
            
            intent.putExtras(params);
        	
        	// Unlike openGallery there is no network check here, so the details screen opens only
        	// when processDirectAd calls onAdsDismissed.
        	processDirectAd(getActivity(), new OnAdsListner() {						
				@Override
				public void onAdsDismissed() {
					
					startActivityForResult(intent, 9876);
	        		}
			});
		}catch(Exception e)
		{
			Logger.logException(e);
		}
		
	}
	
}
