/*
 * Builds a rectangle background with rounded corners, an opaque fill and a solid or dashed border,
 * and sets it on the given rounded layout.
 */
package app.tools;

import android.graphics.drawable.GradientDrawable;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

public class ShapeBuilder {
    public void setRoundedBackground(RoundKornerRelativeLayout layout, int radius, int fillColor, int borderWidth,
                               int borderColor, int dashWidth, int dashGap) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(radius);
        gd.setColor(fillColor);
        // An alpha of 255 keeps the whole drawable fully opaque.
        gd.setAlpha(255);
        // A dashWidth of 0 draws a solid border. Otherwise dashes of dashWidth alternate with gaps
        // of dashGap, both in pixels.
        gd.setStroke(borderWidth, borderColor, dashWidth, dashGap);

        layout.setBackground(gd);
    }
}
