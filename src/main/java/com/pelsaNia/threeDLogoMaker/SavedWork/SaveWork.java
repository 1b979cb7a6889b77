/*
 * Lists the files in a folder named after the app at the root of external storage and shows them
 * in a two-column grid through SaveAdapter. The listing goes into the static savedFiles array;
 * ShowSave later reads savedFiles[selectedIndex] from it. onResume lists the folder again and
 * replaces the adapter, so a file deleted in ShowSave is gone when the user comes back. An
 * interstitial is loaded here and shown on Back if it is ready.
 */
package com.pelsaNia.threeDLogoMaker.SavedWork;

import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.saved.list.SaveAdapter;
import app.tools.BannerAdHolder;
import app.tools.InterstitialAdLoader;

import com.facebook.ads.InterstitialAd;
import com.pelsaNia.threeDLogoMaker.R;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    /**
     * Holds ShowSave's simple name and is passed to the ad loader.
     */
    public final String tag = ShowSave.class.getSimpleName();
    /**
     * Static, so ShowSave reads the same array. Each listing replaces it, and entries follow
     * listFiles order, which is not sorted.
     */
    public static File[] savedFiles;
    public static int selectedIndex;
    public RecyclerView savedList;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // The ad is shown only if loading has finished. Back still closes the screen either way.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);
        savedList=findViewById(R.id.recylerView);
        String path= Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
        File directory=new File(path);
         // listFiles returns null when the folder is missing or unreadable; the adapter shows
         // that as an empty grid.
         savedFiles=directory.listFiles();
        SaveAdapter saveAdapter=new SaveAdapter(savedFiles,SaveWork.this);




        // Two columns per row, so six files fill three rows.
        savedList.setLayoutManager(new GridLayoutManager(this,2));
        savedList.setAdapter(saveAdapter);

        LinearLayout adContainer = findViewById(R.id.savedworkActAdHolder);
        new BannerAdHolder(this, adContainer);

        interstitialAd= new InterstitialAd(this, getString(R.string.facebook_Interstitial));
        new InterstitialAdLoader(this, this.tag, interstitialAd);




    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on the first open the folder is listed
        // twice.
        super.onResume();

        String path= Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
        File directory=new File(path);
        // A fresh listing takes in files added or removed while the screen was hidden.
        savedFiles=directory.listFiles();

        SaveAdapter saveAdapter=new SaveAdapter(savedFiles,SaveWork.this);
        // Sets a new adapter instead of notifying the old one, which rebinds the whole grid.
        savedList.setAdapter(saveAdapter);
    }
}
