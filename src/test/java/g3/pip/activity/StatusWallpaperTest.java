/*
 * Follows a status picture from the online grid through the slide show to the wallpaper frame,
 * with the storage stub serving lists and images. find locates the grid by a depth-first search of
 * the container. After the frame's set button, the published bitmap must match the frame view's
 * size, and the slide show must set that same bitmap as the system wallpaper. A second test
 * switches tabs and checks the item count.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import g3.pip.R;

/** Status pictures: browse the online grid, open one, frame it and set it as the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusWallpaperTest {
    @Test
    public void aPictureFromTheGridBecomesTheWallpaper() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        TextOnPhotoStatusOnlineActivity online = Robolectric.buildActivity(TextOnPhotoStatusOnlineActivity.class).setup().get();
        RecyclerView grid = null;
        // Up to 40 rounds of 100 ms, until the grid exists and has children.
        for (int i = 0; i < 40 && (grid == null || grid.getChildCount() == 0); i++) {
            Thread.sleep(100);
            idle();
            grid = find(online.findViewById(R.id.frmStatusOnline));
        }
        for (int i = 0; i < 10; i++) { Thread.sleep(100); idle(); } // the thumbnails
        png(online, "status_online");
        // The second cell must open the slide show at index 1 with the whole two-item list.
        grid.getChildAt(1).performClick();
        Intent toSlides = nextStarted(online, StatusOnlineSlideShowActivity.class);
        assertEquals(1, toSlides.getIntExtra("IMAGE_SELECTED", -1));
        assertEquals(2, ((List<?>) toSlides.getSerializableExtra("LIST_PHOTO")).size());

        StatusOnlineSlideShowActivity slides = Robolectric.buildActivity(StatusOnlineSlideShowActivity.class, toSlides).setup().get();
        idle();
        png(slides, "status_slides");
        tap(slides.findViewById(R.id.llSetWallPaper));
        Intent toWallpaper = awaitStarted(slides, TextOnPhotoSetWallpaperActivity.class);

        // visible() attaches the window so views are laid out with real sizes, which the size
        // check below depends on.
        TextOnPhotoSetWallpaperActivity frame = Robolectric.buildActivity(TextOnPhotoSetWallpaperActivity.class, toWallpaper).setup().visible().get();
        idle();
        png(frame, "status_wallpaper");
        frame.findViewById(R.id.btnSetWallpaper).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(frame).getResultCode());
        // What the frame shows, shaped like the screen, becomes the wallpaper.
        Bitmap chosen = TextOnPhotoSetWallpaperActivity.Companion.getMyImageBitmap();
        View shown = frame.findViewById(com.g3.textphotoui.R.id.frameWallpaper);
        assertEquals(shown.getWidth(), chosen.getWidth());
        assertEquals(shown.getHeight(), chosen.getHeight());
        // Data is null; assertSame requires the very bitmap the frame published, not an equal
        // copy.
        shadowOf(slides).receiveResult(toWallpaper, Activity.RESULT_OK, null);
        assertSame(chosen, shadowOf(WallpaperManager.getInstance(slides)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void theVietnameseTabListsItsOwnPictures() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        TextOnPhotoStatusOnlineActivity online = Robolectric.buildActivity(TextOnPhotoStatusOnlineActivity.class).setup().get();
        RecyclerView grid = find(online.findViewById(R.id.frmStatusOnline));
        // The tab row is the first child of the grid's parent.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(0);
        for (int i = 0; i < 40 && grid.getAdapter() == null; i++) { Thread.sleep(100); idle(); } // English first
        // The third tab is expected to list exactly one picture.
        tabs.getChildAt(2).performClick();
        for (int i = 0; i < 40 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() != 1); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(1, grid.getAdapter().getItemCount());
        tabs.getChildAt(0).performClick();
        // Tapping the first tab must finish the screen rather than switch the list.
        assertEquals(true, online.isFinishing());
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found. It returns null
     * when there is none, including for a null view, since instanceof is false for null.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
