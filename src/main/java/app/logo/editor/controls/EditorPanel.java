package app.logo.editor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.color.picker.ColorAdapter;
import app.logo.picker.LogoItemAdapter;
import app.shape.picker.ShapeAdapter;
import app.tools.ColorSwatch;
import app.tools.CounterHolder;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Wires the logo panel once, at construction: the logos and shapes tabs fill the item grid, the
 * 3D tab shows the X/Y/Z bars, the settings tab the resize and opacity bars. The colour list tints
 * the selected image stickers.
 */
public class EditorPanel extends PanelParts {
    /** Set when a touch on the logo panel's X bar ends; nothing clears it. */
    public static boolean xRotationTouched;
    public DiscreteSeekBar alphaSeekBar;

    public EditorPanel(Context context, Button b_logos, Button b_shapes, Button b_threeDegree, Button b_settings,
                       LinearLayout threeDegreePanel, LinearLayout settingsPanel, DiscreteSeekBar rotationXSeekBar,
                       DiscreteSeekBar rotationYSeekBar, DiscreteSeekBar rotationZSeekBar, DiscreteSeekBar resizeSeekBar,
                       DiscreteSeekBar alphaSeekBar, RecyclerView itemGrid, RecyclerView colorList) {
        this.context = context;
        this.alphaSeekBar = alphaSeekBar;
        this.itemGrid = itemGrid;
        this.parts = new View[] {itemGrid, threeDegreePanel, settingsPanel};
        b_logos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showItems(new LogoItemAdapter(EditorPanel.this.context, createLogoItems()));
            }
        });
        b_shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showItems(new ShapeAdapter(EditorPanel.this.context, createShapeItems()));
            }
        });
        b_threeDegree.setOnClickListener(new ShowPart(threeDegreePanel));
        b_settings.setOnClickListener(new ShowPart(settingsPanel));
        // As in EditorPanel2, progress is set before the listener, so starting values reach no sticker.
        rotationXSeekBar.setMax(180);
        rotationXSeekBar.setProgress(0);
        rotationXSeekBar.setOnProgressChangeListener(new XRotationSeekListener(this));
        rotationYSeekBar.setMax(180);
        rotationYSeekBar.setProgress(0);
        rotationYSeekBar.setOnProgressChangeListener(new YRotationSeekListener(this));
        rotationZSeekBar.setMax(180);
        rotationZSeekBar.setProgress(0);
        rotationZSeekBar.setOnProgressChangeListener(new ZRotationSeekListener(this));
        // The resize bar gives a square side in pixels, up to the screen width.
        resizeSeekBar.setMax(CounterHolder.screenWidth);
        resizeSeekBar.setProgress(CounterHolder.screenWidth / 4);
        resizeSeekBar.setOnProgressChangeListener(new LayoutSizeSeekListener(this));
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(255);
        alphaSeekBar.setOnProgressChangeListener(new AlphaProgressSeekListener(this));
        colorList.setAdapter(new ColorAdapter(context, createColorItems(context)));
        colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static ArrayList<ColorSwatch> createLogoItems() {
        return swatches(R.drawable.logo1, R.drawable.logo2, R.drawable.logo3, R.drawable.logo4, R.drawable.logo5,
                R.drawable.logo6, R.drawable.logo7, R.drawable.logo8, R.drawable.logo9, R.drawable.logo10);
    }

    public static ArrayList<ColorSwatch> createShapeItems() {
        return swatches(R.drawable.shape1, R.drawable.shape2, R.drawable.shape3, R.drawable.shape4, R.drawable.shape5,
                R.drawable.shape6, R.drawable.shape7, R.drawable.shape8, R.drawable.shape9, R.drawable.shape10);
    }

    /** The androidcolors entries as colour resource ids, in array order. */
    public static ArrayList<ColorSwatch> createColorItems(Context context) {
        TypedArray ta = context.getResources().obtainTypedArray(R.array.androidcolors);
        int[] ids = new int[ta.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        return swatches(ids);
    }

    public static ArrayList<ColorSwatch> swatches(int... resources) {
        ArrayList<ColorSwatch> items = new ArrayList<>();
        for (int res : resources) {
            items.add(new ColorSwatch(res));
        }
        return items;
    }
}
