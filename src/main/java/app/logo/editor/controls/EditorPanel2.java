/*
 * Sets up a drawing screen's editing panel. Eight buttons each show one of seven areas (fontGrid
 * or one of six LinearLayouts) and hide the rest. Each seek bar gets its range, its start value
 * and a listener object that is handed this panel, whose public seek bar and list fields it can
 * reach. The color and image strips get adapters and layout managers. Color lists come from the
 * androidcolors resource array through createColorItems, which runs afresh for each adapter, so
 * every adapter holds its own list while colorIds keeps growing. The add button also shows the
 * activity's shared interstitial ad once one has loaded.
 */
package app.logo.editor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorAdapter;
import app.color.drawable.ColorDrawableAdapter;
import app.font.picker.FontAdapter;
import app.font.picker.FontItem;
import app.ui.fontcolor.FontColorAdapter;
import app.gradient.picker.GradientBottomAdapter;
import app.gradient.picker.GradientCenterAdapter;
import app.gradient.picker.GradientTopAdapter;
import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Wires the text panel's buttons, seek bars and lists once, at construction. fontGrid shows fonts
 * or font colors, whichever button was tapped last.
 */
public class EditorPanel2 {
    public DiscreteSeekBar rotationXSeekBar, rotationYSeekBar, rotationZSeekBar, shadowRadiusSeekBar, strokeSizeSeekBar, alphaSeekBar, opacitySeekBar;
    public RecyclerView fontGrid, shadowColorGrid, backgroundImageStrip, backgroundColorStrip, strokeColorGrid, gradientTopStrip, gradientCenterStrip, gradientBottomStrip;
    public Context context;
    /**
     * Resource ids appended by every createColorItems call. The constructor calls it six times, so
     * it ends up holding six copies of the array's ids, and each tap of the color button appends
     * one more copy.
     */
    public ArrayList<Integer> colorIds = new ArrayList<>();
    /**
     * Every view passed in must be non-null, because each one is dereferenced here or in a click
     * handler. The panel LinearLayouts are final so the anonymous click listeners can capture
     * them.
     */
    public EditorPanel2(Context context, Button b_font, Button b_color, Button b_add, Button b_background, Button b_effect, Button b_texture,
                        Button b_pattern,Button b_alpha,final LinearLayout adPanel,final LinearLayout backPanel,final LinearLayout effectPanel,
                        final LinearLayout texturePanel,final LinearLayout patternPanel,final LinearLayout alphaPanel,DiscreteSeekBar rotationXSeekBar,DiscreteSeekBar rotationYSeekBar,
                        DiscreteSeekBar rotationZSeekBar, DiscreteSeekBar shadowRadiusSeekBar,DiscreteSeekBar shadowDxSeekBar,DiscreteSeekBar shadowDySeekBar,DiscreteSeekBar strokeSizeSeekBar, DiscreteSeekBar alphaSeekBar
    ,DiscreteSeekBar opacitySeekBar, RecyclerView fontGrid, RecyclerView shadowColorGrid, RecyclerView backgroundImageStrip, RecyclerView backgroundColorStrip,
                        RecyclerView strokeColorGrid, RecyclerView gradientTopStrip, RecyclerView gradientCenterStrip, RecyclerView gradientBottomStrip) {
        this.context = context;
        this.rotationXSeekBar = rotationXSeekBar;
        this.rotationYSeekBar = rotationYSeekBar;
        this.rotationZSeekBar = rotationZSeekBar;
        this.shadowRadiusSeekBar = shadowRadiusSeekBar;
        this.strokeSizeSeekBar = strokeSizeSeekBar;
        this.alphaSeekBar = alphaSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.fontGrid = fontGrid;
        this.shadowColorGrid = shadowColorGrid;
        this.backgroundImageStrip = backgroundImageStrip;
        this.backgroundColorStrip = backgroundColorStrip;
        this.strokeColorGrid = strokeColorGrid;
        this.gradientTopStrip = gradientTopStrip;
        this.gradientCenterStrip = gradientCenterStrip;
        this.gradientBottomStrip = gradientBottomStrip;
        // Each tap builds a new FontAdapter over 99 fresh FontItems in a five-column grid, hiding
        // the other six areas so only the font grid shows.
        b_font.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Here fontGrid is the captured constructor parameter, which is the same object as
                // the field assigned above, so mixing the two names in one handler acts on a
                // single view.
                fontGrid.setVisibility(View.VISIBLE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);
                EditorPanel2.this.fontGrid.setLayoutManager(new GridLayoutManager(EditorPanel2.this.context,5));
                EditorPanel2.this.fontGrid.setAdapter(new FontAdapter(EditorPanel2.this.context,createFontItems()));
            }
        });
        // Swaps fontGrid over to a ColorAdapter on a freshly built color list. Invalidating the
        // item decorations and the view asks the grid to lay out and redraw for the new adapter.
        b_color.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ColorAdapter adapter = new ColorAdapter(EditorPanel2.this.context,createColorItems());
                EditorPanel2.this.fontGrid.setAdapter(adapter);
                EditorPanel2.this.fontGrid.setLayoutManager(new GridLayoutManager(EditorPanel2.this.context,5));
                EditorPanel2.this.fontGrid.invalidateItemDecorations();
                EditorPanel2.this.fontGrid.invalidate();
                fontGrid.setVisibility(View.VISIBLE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);

            }
        });
        b_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.VISIBLE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);
                // interstitialAd is a static field of DrawingActivity. When no ad has loaded yet,
                // the panel still opens and only a verbose log line is written.
                if(DrawingActivity.interstitialAd.isAdLoaded()){
                    DrawingActivity.interstitialAd.show();
                } else {
                    Log.v("Error:","Failed to load ad");
                }
            }
        });
        // The remaining buttons follow the same pattern: each sets all seven areas, showing
        // exactly one, so switching between any two buttons leaves a single area visible.
        b_background.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.VISIBLE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);
            }
        });
        b_effect.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.VISIBLE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);
            }
        });
        b_texture.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.GONE);
            }
        });
        b_pattern.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.VISIBLE);
                alphaPanel.setVisibility(View.GONE);
            }
        });
        b_alpha.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                fontGrid.setVisibility(View.GONE);
                adPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
                alphaPanel.setVisibility(View.VISIBLE);
            }
        });
        // The three rotation bars share the range 0 to 180 and start at 0; each gets its own axis
        // listener, which receives this panel.
        rotationXSeekBar.setMax(180);
        rotationXSeekBar.setProgress(0);
        rotationXSeekBar.setOnProgressChangeListener(new XRotationSeekListener(this));
        rotationYSeekBar.setMax(180);
        rotationYSeekBar.setProgress(0);
        rotationYSeekBar.setOnProgressChangeListener(new YRotationSeekListener(this));
        rotationZSeekBar.setMax(180);
        rotationZSeekBar.setProgress(0);
        rotationZSeekBar.setOnProgressChangeListener(new ZRotationSeekListener(this));
        // shadowColorGrid uses a five-column grid, so with 20 colors it shows 4 rows.
        this.shadowColorGrid.setLayoutManager(new GridLayoutManager(this.context,5));
        // Fully qualified because a different FontColorAdapter, from app.ui.fontcolor, is imported
        // and used for the stroke grid below.
        this.shadowColorGrid.setAdapter(new app.fontcolor.FontColorAdapter(createColorItems(), this.context));
        // Shadow radius runs from 0 to 20 and starts at 5, with a ColorSeekListener handling its
        // changes.
        this.shadowRadiusSeekBar.setMax(20);
        this.shadowRadiusSeekBar.setProgress(5);
        this.shadowRadiusSeekBar.setOnProgressChangeListener(new ColorSeekListener(this));
        // Fully qualified because app.colorpicker.ColorAdapter is the imported one, used by the
        // color button. The background color strip scrolls horizontally.
        app.color.swatch.ColorAdapter adapter1 = new app.color.swatch.ColorAdapter(createColorItems(),this.context);
        this.backgroundColorStrip.setAdapter(adapter1);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this.context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.backgroundColorStrip.setLayoutManager(layoutManager1);
        // Wraps each logoDrawables id in a ColorSwatch, one per entry in array order. The array is
        // an instance field initializer, so it is already filled when this constructor body runs.
        ArrayList<ColorSwatch> colorSwatches = new ArrayList<>();
        for(int i = 0;i<logoDrawables.length;i++){
            ColorSwatch colorSwatch = new ColorSwatch(logoDrawables[i]);
            colorSwatches.add(colorSwatch);
        }
        this.backgroundImageStrip.setAdapter(new ColorDrawableAdapter(colorSwatches,this.context));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.backgroundImageStrip.setLayoutManager(layoutManager2);
        // Background opacity spans 0 to 255 and starts at 255, the top of its range.
        this.opacitySeekBar.setMax(255);
        this.opacitySeekBar.setProgress(255);
        this.opacitySeekBar.setOnProgressChangeListener(new BackgroundAlphaSeekListener(this));
        FontColorAdapter adapter2 = new FontColorAdapter(createColorItems(),this.context);
        this.strokeColorGrid.setAdapter(adapter2);
        this.strokeColorGrid.setLayoutManager(new GridLayoutManager(context,5));
        // Stroke size runs from 0 to 25 and starts at 5.
        this.strokeSizeSeekBar.setMax(25);
        this.strokeSizeSeekBar.setProgress(5);
        this.strokeSizeSeekBar.setOnProgressChangeListener(new StrokeSizeSeekListener(this));
        // Each gradient strip gets a fresh color list and its own horizontal layout manager.
        GradientTopAdapter gradientTopAdapter = new GradientTopAdapter(createColorItems(),this.context);
        this.gradientTopStrip.setAdapter(gradientTopAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.gradientTopStrip.setLayoutManager(linearLayoutManager);
        GradientCenterAdapter gradientCenterAdapter = new GradientCenterAdapter(createColorItems(),this.context);
        this.gradientCenterStrip.setAdapter(gradientCenterAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this.context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.gradientCenterStrip.setLayoutManager(linearLayoutManager1);
        GradientBottomAdapter gradientBottomAdapter = new GradientBottomAdapter(createColorItems(),this.context);
        this.gradientBottomStrip.setAdapter(gradientBottomAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.gradientBottomStrip.setLayoutManager(linearLayoutManager2);
        // The text alpha bar also spans 0 to 255 and starts at the top. AlphaListener divides
        // progress by this maximum, so 255 maps to an alpha of 1.0.
        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setProgress(255);
        this.alphaSeekBar.setOnProgressChangeListener(new AlphaListener(this));
    }

    /**
     * Static, so it needs no instance. The loop stops before 99, giving 99 items named f0.ttf
     * through f98.ttf, each with only its fileName set, in a new list on every call.
     */
    public static ArrayList<FontItem> createFontItems(){
        ArrayList<FontItem> assets = new ArrayList<>();
        for(int i=0;i<99;i++){
            FontItem fontItem = new FontItem();
            fontItem.fileName = "f"+i+".ttf";
            assets.add(fontItem);
        }
        return assets;
    }


    /**
     * Reads androidcolors twice: once as strings, used only for the length, and once as a
     * TypedArray for resource ids. getResourceId yields 0 for an entry that is not a resource
     * reference, and that 0 is stored as is. context must be set first, which is why the
     * constructor assigns it before any call.
     */
    public ArrayList<ColorSwatch> createColorItems() {
        ArrayList<ColorSwatch> colors = new ArrayList<>();
        String[] colorStrings = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray ta = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < colorStrings.length; i++) {
            int color = ta.getResourceId(i, 0);
            colorIds.add(color);
            ColorSwatch colorSwatch = new ColorSwatch();
            colorSwatch.colorRes = color;
            colors.add(colorSwatch);
        }
        // Releases the TypedArray back to the resources, so ta must not be read after this.
        ta.recycle();
        return colors;
    }

    /**
     * Background image ids in display order: tb54 to tb112 first, then tb1 to tb33, then tb37 to
     * tb53, 109 entries in all.
     */
    public int[] logoDrawables =
            {        R.drawable.tb54, R.drawable.tb55,
                    R.drawable.tb56, R.drawable.tb57,
                    R.drawable.tb58, R.drawable.tb59, R.drawable.tb60, R.drawable.tb61, R.drawable.tb62,
                    R.drawable.tb63, R.drawable.tb64, R.drawable.tb65, R.drawable.tb66, R.drawable.tb67,
                    R.drawable.tb68, R.drawable.tb69, R.drawable.tb70, R.drawable.tb71, R.drawable.tb72,
                    R.drawable.tb73, R.drawable.tb74, R.drawable.tb75, R.drawable.tb76, R.drawable.tb77,
                    R.drawable.tb78, R.drawable.tb79, R.drawable.tb80, R.drawable.tb81, R.drawable.tb82,
                    R.drawable.tb83, R.drawable.tb84, R.drawable.tb85, R.drawable.tb86, R.drawable.tb87,
                    R.drawable.tb88,R.drawable.tb89,R.drawable.tb90,R.drawable.tb91,R.drawable.tb92,
                    R.drawable.tb93,R.drawable.tb94,R.drawable.tb95,R.drawable.tb96,R.drawable.tb97,
                    R.drawable.tb98,R.drawable.tb99,R.drawable.tb100,R.drawable.tb101,R.drawable.tb102,
                    R.drawable.tb103,R.drawable.tb104,R.drawable.tb105,R.drawable.tb106,R.drawable.tb107,R.drawable.tb108,R.drawable.tb109,
                    R.drawable.tb110,R.drawable.tb111,R.drawable.tb112, R.drawable.tb1, R.drawable.tb2, R.drawable.tb3,
                    R.drawable.tb4, R.drawable.tb5, R.drawable.tb6, R.drawable.tb7, R.drawable.tb8,
                    R.drawable.tb9, R.drawable.tb10, R.drawable.tb11, R.drawable.tb12, R.drawable.tb13,
                    R.drawable.tb14, R.drawable.tb15, R.drawable.tb16, R.drawable.tb17, R.drawable.tb18,
                    R.drawable.tb19, R.drawable.tb20, R.drawable.tb21, R.drawable.tb22, R.drawable.tb23,
                    R.drawable.tb24, R.drawable.tb25, R.drawable.tb26, R.drawable.tb27, R.drawable.tb28,
                    R.drawable.tb29, R.drawable.tb30, R.drawable.tb31, R.drawable.tb32, R.drawable.tb33
                    , R.drawable.tb37, R.drawable.tb38, R.drawable.tb39, R.drawable.tb40, R.drawable.tb41,
                    R.drawable.tb42, R.drawable.tb43, R.drawable.tb44, R.drawable.tb45, R.drawable.tb46,
                    R.drawable.tb47, R.drawable.tb48, R.drawable.tb49, R.drawable.tb50, R.drawable.tb51,
                    R.drawable.tb52, R.drawable.tb53
            };
}
