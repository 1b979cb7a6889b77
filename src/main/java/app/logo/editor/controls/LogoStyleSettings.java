/*
 * Builds the background panel's controls once, when constructed, and keeps only the views that
 * later taps need. Four parts share one area, and PanelParts shows one at a time: the grid, filled
 * with background images or colours, and the round, opacity and gradient panels. Three horizontal
 * strips take the same androidcolors list, for border colour, gradient start and gradient end. A
 * border colour pick is stored in ShadowSettings and drawn on shadowView at once.
 */
package app.logo.editor.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logo.shadow.ShadowSettings;
import app.tools.ColorSwatch;
import app.ui.backgrounditems.BackgroundAdapter;
import app.ui.imageitems.ImageLogoAdapter;
import app.ui.logoitems.ColorLogoAdapter;
import app.ui.logoitems.GradientLogoAdapter;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Wires the background panel once, at construction: images and colours for the canvas, its
 * rounded corners and border, its opacity, and a two-colour gradient. Each button shows its own
 * settings and hides the others.
 */
public class LogoStyleSettings extends PanelParts {
    /** Which kind of gradient the colour picks draw; linear when neither is set. */
    public static boolean linearGradient, radialGradient;
    /**
     * Set only by the constructor; no code in this class reads them, and no code here reads
     * cornerView either.
     */
    public ImageView logoPreview, gradientPreview;
    public RoundKornerRelativeLayout cornerView, shadowView;

    public LogoStyleSettings(Context context, Button b_image, Button b_color, Button b_round, Button b_opacity, Button b_gradient,
                             Button b_linear, Button b_radial, LinearLayout roundPanel, LinearLayout opacityPanel, LinearLayout gradientPanel,
                             DiscreteSeekBar roundSeekBar, DiscreteSeekBar borderSeekBar, DiscreteSeekBar opacitySeekBar,
                             RecyclerView itemGrid, RecyclerView borderColorList, RecyclerView startColorList, RecyclerView endColorList,
                             RoundKornerRelativeLayout cornerView, RoundKornerRelativeLayout shadowView, ImageView logoPreview,
                             ImageView gradientPreview) {
        this.context = context;
        this.itemGrid = itemGrid;
        this.cornerView = cornerView;
        this.shadowView = shadowView;
        this.logoPreview = logoPreview;
        this.gradientPreview = gradientPreview;
        // show makes the part it is given visible and hides every other view in this array, so a
        // panel left out would stay on screen when another button is tapped.
        this.parts = new View[] {itemGrid, roundPanel, opacityPanel, gradientPanel};
        b_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a new adapter over the ten bg drawables, and showItems puts the
                // grid back to five columns.
                showItems(new ImageLogoAdapter(LogoStyleSettings.this.context, createBackgroundItems()));
            }
        });
        b_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The androidcolors list is read from resources again and built afresh on each
                // tap.
                showItems(new BackgroundAdapter(LogoStyleSettings.this.context, EditorPanel.createColorItems(LogoStyleSettings.this.context)));
            }
        });
        b_round.setOnClickListener(new ShowPart(roundPanel));
        b_opacity.setOnClickListener(new ShowPart(opacityPanel));
        b_gradient.setOnClickListener(new ShowPart(gradientPanel));
        b_linear.setOnClickListener(new LinearGradientClickListener(this));
        b_radial.setOnClickListener(new RadialGradientClickListener(this));

        // Each bar gets its range and start before its listener, so these starting values reach no
        // listener: corners 0 to 100, border width 0 to 30, and opacity 0 to 255, starting fully
        // opaque.
        roundSeekBar.setMax(100);
        roundSeekBar.setProgress(0);
        roundSeekBar.setOnProgressChangeListener(new PositionSeekListener(this));
        borderSeekBar.setMax(30);
        borderSeekBar.setProgress(0);
        borderSeekBar.setOnProgressChangeListener(new OffsetSeekListener(this));
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(255);
        opacitySeekBar.setOnProgressChangeListener(new AlphaSeekListener(this));

        // One list is shared by all three strips; no adapter in this file changes it.
        ArrayList<ColorSwatch> colors = EditorPanel.createColorItems(context);
        strip(borderColorList, new BorderColorAdapter(colors));
        strip(startColorList, new ColorLogoAdapter(context, colors));
        strip(endColorList, new GradientLogoAdapter(context, colors));
    }

    public static ArrayList<ColorSwatch> createBackgroundItems() {
        return EditorPanel.swatches(R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
                R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10);
    }

    public void strip(RecyclerView list, RecyclerView.Adapter adapter) {
        list.setAdapter(adapter);
        // Horizontal, left to right, not reversed.
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** The border colours: a tap picks the border's colour and draws the border as the two bars do. */
    public class BorderColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<ColorSwatch> colors;

        public BorderColorAdapter(ArrayList<ColorSwatch> colors) {
            this.colors = colors;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty subclass. The click listener is set once per
            // holder, and the colour is looked up by the holder's position at tap time, so a
            // recycled holder picks the swatch it now shows.
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false)) { };
            holder.itemView.findViewById(R.id.fontColorHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // colorRes is a colour resource id and is turned into a colour value here. The
                    // value is kept in ShadowSettings next to the border's radius and offset.
                    ShadowSettings.shadowColor = ContextCompat.getColor(view.getContext(), colors.get(holder.getAdapterPosition()).colorRes);
                    // Redraws the border on shadowView right away with the stored radius and
                    // offset, so the pick shows without touching a bar.
                    ShadowSettings.shadowRenderer.setRoundedBackground(shadowView, ShadowSettings.shadowRadius, 0, ShadowSettings.shadowOffset, ShadowSettings.shadowColor, 0, 0);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Paints the swatch with the same colour resource that a tap on it would pick.
            holder.itemView.findViewById(R.id.fontColorHolder).setBackgroundResource(colors.get(position).colorRes);
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }
}
