package com.xiaopo.flying.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerViewTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void stickerIsAddedMovedAndDeletedByTouch() {
        Application app = RuntimeEnvironment.getApplication();
        StickerView view = new StickerView(app);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(drawable(app, 60, 60), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        view.setIcons(Collections.singletonList(deleteIcon));
        view.setShowIcons(true);
        view.setOnStickerOperationListener(recorder());

        Sticker sticker = new DrawableSticker(drawable(app, 200, 100));
        view.addSticker(sticker);
        assertFalse(view.isNoneSticker());
        assertSame(sticker, view.getCurrentSticker());
        PointF c = sticker.getMappedCenter();
        assertEquals(500f, c.x, 0.5f);
        assertEquals(500f, c.y, 0.5f);

        // a touch beside the sticker is not taken and leaves no current sticker
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 40, 40));
        assertNull(view.getCurrentSticker());

        // drag the sticker by (100, 50)
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 500, 500));
        touch(view, MotionEvent.ACTION_MOVE, 560, 530);
        touch(view, MotionEvent.ACTION_MOVE, 600, 550);
        touch(view, MotionEvent.ACTION_UP, 600, 550);
        c = sticker.getMappedCenter();
        assertEquals(600f, c.x, 0.5f);
        assertEquals(550f, c.y, 0.5f);
        assertSame(sticker, view.getCurrentSticker());

        // tap the delete icon on the sticker's left-top corner
        float[] corners = sticker.getMappedCorners();
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, corners[0] + 5, corners[1] + 5));
        touch(view, MotionEvent.ACTION_UP, corners[0] + 5, corners[1] + 5);
        assertTrue(view.isNoneSticker());
        assertNull(view.getCurrentSticker());

        assertEquals(java.util.Arrays.asList("added", "touchDown", "dragFinished", "touchDown", "deleted"), calls);
    }

    private static BitmapDrawable drawable(Application app, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(app.getResources().getDisplayMetrics().densityDpi);
        return new BitmapDrawable(app.getResources(), bitmap);
    }

    private static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    private StickerView.OnStickerOperationListener recorder() {
        return new StickerView.OnStickerOperationListener() {
            public void onStickerTouchDown(Sticker s) { calls.add("touchDown"); }
            public void onStickerAdded(Sticker s) { calls.add("added"); }
            public void onStickerClicked(Sticker s) { calls.add("clicked"); }
            public void onStickerDeleted(Sticker s) { calls.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { calls.add("dragFinished"); }
            public void onStickerZoomFinished(Sticker s) { calls.add("zoomFinished"); }
            public void onStickerFlipped(Sticker s) { calls.add("flipped"); }
            public void onStickerDoubleTapped(Sticker s) { calls.add("doubleTapped"); }
            public void onStickerEditTextClick(Sticker s) { calls.add("editText"); }
        };
    }
}
