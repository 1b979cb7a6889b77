/*
 * Screen reached after a save. It shows DrawingActivity's interstitial ad if it has loaded, adds a
 * banner, then draws DrawingActivity.saveLayout into a new bitmap and shows it as a preview. Rate
 * opens this app's Play Store page. Share sends SaveJpegTask.savedFile, so it expects a save to
 * have finished before the button is used.
 */
package com.pelsaNia.threeDLogoMaker.Extras;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.tools.BannerAdHolder;
import app.tools.SaveJpegTask;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import java.io.File;

public class ShareActivity extends AppCompatActivity {
    public ImageView previewImage;
    public Bitmap screenshot;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        if (DrawingActivity.interstitialAd.isAdLoaded()) {
            DrawingActivity.interstitialAd.show();
        }
        else {
            Log.v("Error:", "Failed to load ad");
        }






        LinearLayout adContainer = findViewById(R.id.shareActAdHolder);
        new BannerAdHolder(this, adContainer);

        previewImage = findViewById(R.id.img);


        try {
            int width = DrawingActivity.saveLayout.getWidth();
            int height = DrawingActivity.saveLayout.getHeight();

            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 layout needs 1080*1080*4 =
            // 4,665,600 bytes, about 4.7 MB.
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Draws the layout's view tree as it is now into the bitmap, through the canvas that
            // wraps it.
            DrawingActivity.saveLayout.draw(c);

            screenshot=b;

        } catch (Exception e) {
            // createBitmap throws if the layout has not been measured and its width or height is
            // 0. In that case screenshot stays null.
            e.printStackTrace();
        }

        // When the capture failed, screenshot is null and the preview shows no image.
        previewImage.setImageBitmap(screenshot);





    }



    public void RateUS(View v) {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(rate);
    }

    public void Share(View v) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
        share.putExtra(Intent.EXTRA_TEXT, "Logo Maker");
        // This authority has to match the FileProvider the app declares, or getUriForFile throws.
        String authority = getApplicationContext().getPackageName() + ".provider";
        File savedFile = SaveJpegTask.savedFile;
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, authority, savedFile));


        // The type follows the extension, so "a.jpg" is sent as image/jpeg and any other name as
        // image/png.
        share.setType(savedFile.getName().endsWith(".jpg") ? "image/jpeg" : "image/png");
        // Without this flag the receiving app could not read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "send"));

    }
}
