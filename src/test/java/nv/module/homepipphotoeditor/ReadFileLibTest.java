/*
 * Checks that ReadFileLib, given a folder path, passes its callback only the picture files and
 * does so on the main looper. The folder holds two pictures, a text file and a subfolder named
 * like a picture, so the test checks both the extension filter and the exclusion of folders.
 */
package nv.module.homepipphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadFileLibTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsOnlyThePicturesOfAFolderOnTheMainThread() throws Exception {
        folder.newFile("a.jpg");
        folder.newFile("b.png");
        folder.newFile("notes.txt");
        folder.newFolder("sub.jpg");
        List<String> names = new ArrayList<>();
        new ReadFileLib(list -> {
            // Asserted inside the callback, so it checks the thread on which the list is
            // delivered.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            for (ImageLib image : list) names.add(image.getName());
            // The callback is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        }).readFile(folder.getRoot().getPath());
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each time so a
        // posted result gets delivered; it stops as soon as names is filled.
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Sorted so the check does not depend on the order in which files are listed.
        names.sort(String::compareTo);
        assertEquals(java.util.Arrays.asList("a.jpg", "b.png"), names);
    }
}
