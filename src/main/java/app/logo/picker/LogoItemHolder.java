/*
 * Adds a logo to the drawing canvas when a picker row is tapped. The tap first tidies the canvas
 * with clearEmptyTexts, then turns the row's drawable into a bitmap-backed LayerView, gives it the
 * next sticker id and appends it to DrawingActivity.stickerView; tapping that new layer later runs
 * the same tidy-up. The holder and the canvas share state only through DrawingActivity's static
 * fields.
 */
package app.logo.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.layers.LayerView;
import app.logo.layers.LogoLayer;
import androidx.core.content.ContextCompat;
import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

public class LogoItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public Drawable drawable;

        public LogoItemHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.items);

            image.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(final View v) {

        clearEmptyTexts();
        // The counter is raised before use, so each new layer gets an id one above the last;
        // clearEmptyTexts finds layers again by this id.
        DrawingActivity.stickerIdCounter++;
        DrawingActivity.imageSticker = new LayerView(itemView.getContext(), "");
        drawable = ContextCompat.getDrawable(v.getContext(), LogoItemAdapter.logos.get(LogoItemHolder.this.getAdapterPosition()).colorRes);
        // The resource must be a BitmapDrawable; any other drawable type fails this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        DrawingActivity.imageSticker.setImage(bitmap);
        DrawingActivity.imageSticker.setId(DrawingActivity.stickerIdCounter);
        DrawingActivity.stickerView.addView(DrawingActivity.imageSticker);
        DrawingActivity.imageSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEmptyTexts();
            }
        });
        DrawingActivity.imageSticker.invalidate();

    }
});
        }

    public void clearEmptyTexts(){
        int count = DrawingActivity.stickerView.getChildCount();
        Log.e("devuser", "count : " + count);
        // Walks from the last child down so a removal does not shift children still to visit: with
        // children A, B and C where only B is a LogoLayer and its text is empty, index 2 refreshes
        // C, index 1 removes B and index 0 refreshes A.
        for(int i = count - 1; i >= 0; i--){
            final View currentView = DrawingActivity.stickerView.getChildAt(i);
            if(currentView instanceof LogoLayer){
                LogoLayer temp = ((Activity)itemView.getContext()).findViewById(DrawingActivity.stickerView.getChildAt(i).getId());
                temp.refresh();
                if (temp.textView.getText().toString().isEmpty()) {
                    DrawingActivity.stickerView.removeView(temp);
                }
                final Activity activity = ((Activity)itemView.getContext());
                // Hides the soft keyboard; any failure, such as there being no focused view, is
                // caught and ignored.
                try {
                    InputMethodManager inputManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                catch (Exception x) {}
            } else if(currentView instanceof LayerView){
                LayerView temp = ((Activity)itemView.getContext()).findViewById(DrawingActivity.stickerView.getChildAt(i).getId());
                temp.refresh();
            }
        }
    }


}
