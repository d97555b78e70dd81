/*
 * Reads the practice folder once in onCreate, sorts it into practiceList and shows it in a
 * three-column grid whose adapter and tap listener both index that list by position. A tap sends
 * the picture's path to CropActivity under request 393; onActivityResult opens the editor only
 * when a real crop path comes back, then closes this screen.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.photosuit.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the practice pictures StartActivity unpacked into storagePath + "practice", three to a
 * row. A tap takes the picture the way the camera and gallery do: CropActivity (393), then the
 * editor with the cropped picture as "image_uri".
 */
public class PracticeImageActivity extends LocalBaseActivity {

    /**
     * Filled only in onCreate and never changed afterwards, so a grid position always names the
     * same file for both the adapter and the tap listener.
     */
    private ArrayList<String> practiceList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        initImageLoader();
        // listFiles gives null when the folder is missing or unreadable; the grid is then simply
        // empty.
        File[] files = new File(AppConstants.storagePath + "practice").listFiles();
        if (files != null) {
            // Sorted by path, so the grid order doesn't depend on the order listFiles happens to
            // return.
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped, so only plain files become cells.
                if (file.isFile()) {
                    practiceList.add(file.getAbsolutePath());
                }
            }
        }
        final RecyclerView rv_practice = (RecyclerView) findViewById(R.id.rv_practice);
        rv_practice.setLayoutManager(new GridLayoutManager(this, 3));
        rv_practice.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each cell's height is a third of the grid's width, so with three columns the
                // cells come out about square, e.g. 1080 px wide gives 360 px tall cells.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                imageLoader.displayImage("file://" + practiceList.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return practiceList.size();
            }
        });
        rv_practice.addOnItemTouchListener(new StartActivity.RecyclerItemClickListener(this, rv_practice,
                new StartActivity.RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), CropActivity.class);
                        intent.putExtra("image_path", practiceList.get(position));
                        startActivityForResult(intent, 393);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK alone is not enough: CropActivity's cancel button also returns RESULT_OK, with
        // "finish" in place of a path.
        if (requestCode == 393 && resultCode == RESULT_OK && data != null) {
            String cropp_path = data.getStringExtra("cropp_path");
            // On "finish" nothing opens and the grid stays, so the user can pick another picture.
            if (cropp_path != null && !cropp_path.equals("finish")) {
                Intent intent = new Intent(getActivity(), DashActivity.class);
                intent.putExtra("image_uri", cropp_path);
                startActivity(intent);
                // Closing here means back from the editor does not land on the grid again.
                finish();
            }
        }
    }
}
