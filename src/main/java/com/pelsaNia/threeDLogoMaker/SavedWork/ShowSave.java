/*
 * Shows one saved image and acts on it. onCreate loads SaveWork.savedFiles[SaveWork.selectedIndex]
 * with Glide, so both static fields must be set before this screen starts. It then adds a banner
 * and registers this activity as the click listener of three buttons. onClick tells the buttons
 * apart by reference. Delete opens a confirmation dialog whose yes and no actions are done by
 * DeleteClickListener and DismissClickListener. Share sends the same file through FileProvider,
 * and rate opens this app's Play Store page.
 */
package com.pelsaNia.threeDLogoMaker.SavedWork;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.saved.list.DeleteClickListener;
import app.saved.list.DismissClickListener;
import app.tools.BannerAdHolder;

import com.pelsaNia.threeDLogoMaker.R;

import java.io.File;

public class ShowSave extends AppCompatActivity implements View.OnClickListener {
    public ImageView photoView, deleteButton, shareButton, rateButton;
    @Override
    public void onClick( View v) {
        // Compares references, so only the exact views registered in onCreate match.
        if(v==deleteButton){
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Alert");
            alertDialog.setMessage("Do you want to delete this item ?");

            // setButton sets the positive button and setButton2 the negative one. The actual
            // deletion is left to DeleteClickListener, which gets this activity.
            alertDialog.setButton("yes",new DeleteClickListener(ShowSave.this));
            alertDialog.setButton2("No",new DismissClickListener(ShowSave.this,alertDialog));
            // Back and outside touches do not close the dialog, so the user must answer yes or no.
            alertDialog.setCancelable(false);

            alertDialog.show();
        }
        else if(v==shareButton){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Logo");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));

            String authority = getApplicationContext().getPackageName() + ".provider";
            // The same array entry the photo was loaded from, so the shared file matches the one
            // on screen.
            File file=SaveWork.savedFiles[SaveWork.selectedIndex];

            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, authority, file));

            // The MIME type follows the file's extension: the JPEG save writes .jpg, the PNG save .png.
            shareIntent.setType(file.getName().endsWith(".jpg") ? "image/jpeg" : "image/png");
            // Lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "send"));

        }
        else if(v==rateButton){
            Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            startActivity(rate);
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);
        photoView=findViewById(R.id.image);
        deleteButton=findViewById(R.id.del);
        shareButton=findViewById(R.id.share);
        rateButton=findViewById(R.id.mrateuss);

        // Glide decodes the file off the main thread and sets it into the view when done.
        Glide.with(this).load(SaveWork.savedFiles[SaveWork.selectedIndex]).into(photoView);

        LinearLayout adContainer = findViewById(R.id.showSaveActAdHolder);
        new BannerAdHolder(this, adContainer);


        // Set after all three views are found, because onClick compares against these fields.
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);


    }
}
