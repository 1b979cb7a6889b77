package app.fontcolor;

import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import app.logo.layers.LogoLayer;

/**
 * Cell for one font color. The picked color is kept in a static field and applied as a shadow to
 * the selected logo layer.
 */
public class FontColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static int selectedColor;
    public ImageView colorImage;

    /**
     * Shadow radius used with every color pick. It is static, so all holders share it.
     */
    public static  float shadowRadius=5f;

    public FontColorHolder( View itemView) {
        super(itemView);
        colorImage=itemView.findViewById(R.id.fontColorHolder);

        colorImage.setOnClickListener(this);


    }
    @Override
    public void onClick( View v) {

        // The color is read from androidcolors by adapter position, so that array must stay in the
        // same order as the adapter's swatch list. An undefined entry yields 0.
        TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
        int pos = getAdapterPosition();
        selectedColor = colors.getColor(pos, 0);
        colors.recycle();

         // Every child is checked. Views that are not layers, or whose frame is hidden, are only
         // logged.
         int count = DrawingActivity.stickerView.getChildCount();
         for (int i = 0;i < count;i++){
             View view = DrawingActivity.stickerView.getChildAt(i);
             // only the layer whose selection frame is shown gets the new shadow
             if(view instanceof LogoLayer && ((LogoLayer) view).selectionBorder.getVisibility() == View.VISIBLE){
                 LogoLayer currentLayer = (LogoLayer)view;

                 currentLayer.applyShadow(shadowRadius, selectedColor);
                 currentLayer.textView.refresh();

             }
             else {
                 Log.v("Error: ", "Unidentified Bug");
             }
         }

    }


}
