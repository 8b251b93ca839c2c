package com.libpackfonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class FontsManagerActivityTest {
    /** Only font entries are unpacked, flat, whatever folder the zip keeps them in. */
    @Test
    public void unzipTakesTheFontsOnly() throws Exception {
        File dir = Files.createTempDirectory("fonts").toFile();
        File zip = new File(dir, "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[]{"pack/", "pack/A.ttf", "B.OTF", "readme.txt", "pack/cover.png"}) {
                out.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) out.write(name.getBytes());
            }
        }
        File folder = new File(dir, "out/pack");
        assertEquals(2, FontsManagerActivity.unzipFonts(zip, folder));
        String[] names = folder.list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"A.ttf", "B.OTF"}, names);
    }
}
