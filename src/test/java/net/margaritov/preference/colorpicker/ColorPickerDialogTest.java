package net.margaritov.preference.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPickerDialogTest {

    private final int[] picked = {0};

    private ColorPickerDialog open(int color) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, color);
        dialog.setAlphaSliderVisible(true);
        dialog.setHexValueEnabled(true);
        dialog.setOnColorChangedListener(c -> picked[0] = c);
        dialog.show();
        return dialog;
    }

    @Test
    public void hueAndAlphaPickedByTouchReachTheListener() {
        ColorPickerDialog dialog = open(Color.RED);
        assertEquals("FFFF0000", dialog.hexField.getText().toString());
        View picker = dialog.pickerView;
        picker.layout(0, 0, 400, 300);
        float d = picker.getResources().getDisplayMetrics().density;
        float barsBottom = 300 - 40 * d;
        // hue bar (right edge) a third of the way down is 240 degrees: blue
        touch(picker, 399, barsBottom / 3f);
        // alpha bar (bottom) half way along is half transparent
        touch(picker, 200, 300 - 15 * d);
        assertEquals("800000FF", dialog.hexField.getText().toString());
        dialog.newColorPanel.performClick();
        assertEquals(0x800000FF, picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hexTypedReachesTheListener() {
        ColorPickerDialog dialog = open(Color.BLACK);
        dialog.hexField.setText("4000FF00");
        dialog.newColorPanel.performClick();
        assertEquals(0x4000FF00, picked[0]);
    }

    private static void touch(View view, float x, float y) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
