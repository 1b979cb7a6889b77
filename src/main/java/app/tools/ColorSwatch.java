/*
 * Wraps one color resource id used as a swatch background in the color picker.
 */
package app.tools;

public class ColorSwatch {
    public int colorRes;

    public ColorSwatch(int colorRes) {
        this.colorRes = colorRes;
    }

    public ColorSwatch() {
    }
}
