/*
 * Closes the AlertDialog passed to its constructor when a dialog button is pressed, leaving the
 * saved files and the activity untouched.
 */
package app.saved.list;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelsaNia.threeDLogoMaker.SavedWork.ShowSave;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(ShowSave showSave, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {


        dialog.dismiss();
    }
}
