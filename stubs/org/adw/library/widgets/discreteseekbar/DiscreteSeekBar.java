/*
 * Stand-in for the DiscreteSeekBar widget library, which no package registry serves. Written from
 * this app's callers: a plain SeekBar whose listener hears value changes, touch starts and touch
 * ends.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        /** A touch on the bar starts. */
        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        /** The touch ends. */
        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }
}
