/*
 * Confirms a delete from the saved-work viewer: removes the file SaveHolder selected through
 * SaveWork.selectedIndex, then closes the ShowSave activity whether or not the delete succeeded.
 */
package app.saved.list;

import android.content.DialogInterface;

import com.pelsaNia.threeDLogoMaker.SavedWork.SaveWork;
import com.pelsaNia.threeDLogoMaker.SavedWork.ShowSave;

public class DeleteClickListener implements DialogInterface.OnClickListener {
    public final ShowSave activity;

    public DeleteClickListener(ShowSave showSave) {
        this.activity = showSave;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Files Operations for Delete
        SaveWork.savedFiles[SaveWork.selectedIndex].delete();
        activity.finish();
    }
}
