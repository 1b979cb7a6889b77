/*
 * Home screen. onCreate adds a banner and creates this screen's own interstitial, handing it to
 * InterstitialAdLoader. It then shows the ad that SplashScreen loaded, if that ad is ready. It
 * asks Dexter for internet and storage permissions, but the listener callbacks are empty, so the
 * app goes on whatever the answer. onDestroy releases both this screen's ad and the splash's ad.
 * The remaining public methods each start a screen (DrawingActivity, SaveWork or MainTemplates) or
 * open a Play Store page.
 */
package com.pelsaNia.threeDLogoMaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.tools.BannerAdHolder;
import app.tools.InterstitialAdLoader;

import com.facebook.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pelsaNia.threeDLogoMaker.SavedWork.SaveWork;
import com.pelsaNia.threeDLogoMaker.Templates.MainTemplates;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Passed to the ad loader and used as the log tag.
     */
    public final String tag = MainActivity.class.getSimpleName();


    /**
     * Static, so it lives beyond this instance. A new ad replaces it each time onCreate runs.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout adContainer = findViewById(R.id.mainAdContainerLay);
        new BannerAdHolder(this, adContainer);

        interstitialAd= new InterstitialAd(this, getString(R.string.facebook_Interstitial));
        new InterstitialAdLoader(this, this.tag, interstitialAd);


        // SplashScreen creates this static ad and starts this screen after a fixed delay, so by
        // now the ad may still be loading. In that case only a log line is written.
        if (SplashScreen.interstitialAd.isAdLoaded()) {
            SplashScreen.interstitialAd.show();
        }
        else {
            Log.v(tag, "Failed to load ad");
        }

        // INTERNET is granted at install. The two storage permissions are asked for at run time on
        // newer Android versions.
        Dexter.withActivity(this).withPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked( MultiplePermissionsReport report) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown( List<PermissionRequest> permissions,  PermissionToken token) {

                    }
                }).check();

    }

    @Override
    public void onDestroy() {
        if( interstitialAd != null ){
            // Releases the ad's resources. A destroyed ad should not be shown again.
            interstitialAd.destroy();
        }
        // SplashScreen hands its ad on to this screen, which shows it, so it is released here.
        if( SplashScreen.interstitialAd != null ){
            SplashScreen.interstitialAd.destroy();
        }

        // super is called last, after both ads have been released.
        super.onDestroy();
    }

    public void create( View view) {
        Intent intent=new Intent(MainActivity.this,DrawingActivity.class);
        startActivity(intent);
    }

    public void moreApps( View view) {

        String playstore="https://play.google.com/store/apps/dev?id=0000000000000000000";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstore)));
    }

    public void rateUS(View v) {
        // Built from the running package name, so the page always matches the installed app's id.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(rate);
    }

    public void saved( View view) {
        startActivity(new Intent(MainActivity.this, SaveWork.class));
    }

    public void templates( View view) {
        startActivity(new Intent(MainActivity.this, MainTemplates.class));
    }
}
