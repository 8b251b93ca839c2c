/*
 * Tests the font-pack manager. unzipFonts must extract only the font files from a zip into one
 * flat folder. The activity, fed by the local content server, must download and unpack a tapped
 * pack once even when it is tapped twice. The activity test runs background work by sleeping in
 * real time and then idling the main looper, so results posted from other threads get handled.
 */
package com.libpackfonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsManagerActivityTest {
    /** Only font entries are unpacked, flat, whatever folder the zip keeps them in. */
    @Test
    public void unzipTakesTheFontsOnly() throws Exception {
        File dir = Files.createTempDirectory("fonts").toFile();
        File zip = new File(dir, "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Of these five entries only A.ttf and B.OTF are fonts, so the extension check must
            // ignore case, and the font inside pack/ must land at the top of the output folder.
            for (String name : new String[]{"pack/", "pack/A.ttf", "B.OTF", "readme.txt", "pack/cover.png"}) {
                out.putNextEntry(new ZipEntry(name));
                // Directory entries carry no data; each file gets its own name as content.
                if (!name.endsWith("/")) out.write(name.getBytes());
            }
        }
        // out/pack does not exist yet, so unzipFonts has to create it.
        File folder = new File(dir, "out/pack");
        assertEquals(2, FontsManagerActivity.unzipFonts(zip, folder));
        String[] names = folder.list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"A.ttf", "B.OTF"}, names);
    }

    @Test
    public void aPackTappedTwiceWhileItDownloadsIsDownloadedOnce() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        File dir = Files.createTempDirectory("fonts").toFile();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FontsManagerActivity.class)
                .putExtra("PATH_TO_SAVE_FONT", new File(dir, "fonts").getPath()).putExtra("PATH_TO_SAVE_ZIP", new File(dir, "zip").getPath());
        FontsManagerActivity manager = Robolectric.buildActivity(FontsManagerActivity.class, start).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        ListView packs = (ListView) root.getChildAt(2);
        // Polls for up to about 4 seconds until the pack list has items, running whatever the
        // loading thread posted to the main looper.
        for (int i = 0; packs.getCount() == 0 && i < 40; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        // Records every text the status view shows, in order, so the test can count how many
        // downloads started.
        List<String> shown = new ArrayList<>();
        ((TextView) root.getChildAt(1)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) { shown.add(s.toString()); }
            public void afterTextChanged(Editable s) {}
        });
        packs.performItemClick(null, 0, 0);
        packs.performItemClick(null, 0, 0);
        // Gives the download about 3 seconds; a second download would add another pair of texts to
        // shown.
        for (int i = 0; i < 30; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals(Arrays.asList("Downloading Mono…", "Mono is ready"), shown);
        assertTrue(new File(dir, "fonts/mono/DejaVuSansMono-BoldOblique.ttf").isFile());
    }
}
