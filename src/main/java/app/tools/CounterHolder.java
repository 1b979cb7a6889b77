package app.tools;

/**
 * The screen width in pixels, set by DrawingActivity for the logo panel's resize bar. It is 0
 * until the editor has opened in this process.
 */
public class CounterHolder {
    public static int screenWidth = 0;
}
