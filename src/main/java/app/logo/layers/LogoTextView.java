package app.logo.layers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The editable text of a LogoLayer. With an outline width above 0 it draws the letters twice:
 * first stroked in the outline colour, then filled as usual.
 */
public class LogoTextView extends EditText {
    public boolean editing;
    public float outlineWidth;
    public int outlineColor = Color.BLACK;
    private boolean drawingOutline;

    public LogoTextView(Context context) {
        super(context);
        setBackground(null);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        setMinEms(2);
    }

    /** Focuses the text for typing and asks for the keyboard. */
    public void startEditing() {
        editing = true;
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        requestFocus();
        keyboard().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void stopEditing() {
        editing = false;
        setCursorVisible(false);
        clearFocus();
        setFocusable(false);
        keyboard().hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Measures and draws again after a change of face, shadow or turn. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void clearShadow() {
        setShadowLayer(0, 0, 0, 0);
    }

    public void clearOutline() {
        outlineWidth = 0;
        invalidate();
    }

    @Override
    public void invalidate() {
        // setTextColor in onDraw would otherwise ask for another draw, forever.
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (outlineWidth > 0) {
            drawingOutline = true;
            ColorStateList fill = getTextColors();
            Paint paint = getPaint();
            Shader shader = paint.getShader();
            setTextColor(outlineColor);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(outlineWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(shader);
            setTextColor(fill);
            drawingOutline = false;
        }
        super.onDraw(canvas);
    }
}
