package app.logo.shadow;

import app.tools.ShapeBuilder;

/**
 * The canvas border shared by the background panel's corner bar, width bar and colour list. The
 * border is drawn only once a colour is picked (shadowColor is 0 until then).
 */
public class ShadowSettings {
    public static int shadowRadius;
    public static int shadowOffset;
    public static int shadowColor;
    public static ShapeBuilder shadowRenderer = new ShapeBuilder();
}
