/*
 * Saves a snapshot of a view as a PNG in a folder named after the app on external storage, then
 * opens ShareActivity. When done, it shows the result in a toast, asks the media scanner to index
 * the file and finishes the calling activity. It follows the same steps as SaveJpegTask and stores
 * its chosen file in the static SaveJpegTask.savedFile instead of a field of its own. As a result,
 * that field names the file from whichever save task ran last.
 */
package app.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.pelsaNia.threeDLogoMaker.R;
import com.pelsaNia.threeDLogoMaker.Extras.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePngTask extends AsyncTask<Void,Void,String>
{
    public View view;
    public Context context;
    public Bitmap bitmap;
    public ProgressDialog progressDialog;

    /**
     * The drawing cache is built here, before the task runs, and onPostExecute turns caching off
     * again. The context must be an Activity, because onPostExecute casts it in order to finish
     * it.
     */
    public SavePngTask(View v, Context context)
    {
        this.context = context;
        this.view = v;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        bitmap = view.getDrawingCache();
    }

    @Override
    public void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    @Override
    public String doInBackground(Void... voids)
    {
        String message;

        File sd = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+
                context.getResources().getString(R.string.app_name));
        // mkdir creates only the app folder, not any missing parent directories.
        if (!sd.exists())
            sd.mkdir();

        // The file is named with the current time in milliseconds plus ".png", and it is stored in
        // the field that SaveJpegTask shares.
        SaveJpegTask.savedFile = new File (sd,System.currentTimeMillis()+".png");

        try
        {
            FileOutputStream out = new FileOutputStream (SaveJpegTask.savedFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
            out.flush();
            out.close();

            Intent intentDetails = new Intent(context, ShareActivity.class);
            context.startActivity(intentDetails);

            message = "Successfully Saved";
        }
        catch(IOException e)
        {
            // On a write failure the exception message becomes the toast text and ShareActivity is
            // not started.
            message = e.getMessage();
        }

        return message;
    }

    @Override
    public void onPostExecute(String msg)
    {
        progressDialog.dismiss();
        Toast.makeText (view.getContext(),msg,Toast.LENGTH_SHORT).show ();
        // Reads the shared static field back, so it scans the file this task picked as long as no
        // other save task has run in between.
        view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(SaveJpegTask.savedFile)));
        view.setDrawingCacheEnabled(false);
        ((Activity)context).finish ();
    }
}
