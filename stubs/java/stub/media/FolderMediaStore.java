/*
 * Serves image rows and files from one folder through ContentProvider calls, keeping its own list
 * of paths so that an item Uri's number maps back to a file.
 */
package stub.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's media store (the provider behind MediaStore's authority "media"):
 * answers an image query with one row per image file found under one folder and its sub-folders,
 * as the phone's media scanner would have indexed them (id, path, folder name, file name, date,
 * size), and lets an app add a picture as the phone does: insert(RELATIVE_PATH, DISPLAY_NAME) makes
 * the file under the folder and answers its item Uri, which then opens for writing, answers its
 * path (DATA) and deletes. The tests and the start command register it:
 * ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FolderMediaStore(folder)).
 */
public class FolderMediaStore extends ContentProvider {
    private static final List<String> IMAGE_ENDINGS = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private final File folder;
    private final List<String> ids = new ArrayList<>();

    public FolderMediaStore(File folder) {
        this.folder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection, its arguments and sortOrder are ignored in this stub, so every image under the
     * folder comes back, sorted by name within each folder, unlike MediaStore, which filters and
     * sorts the rows.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE};
        List<File> images = new ArrayList<>();
        if (isItem(uri)) images.add(file(uri));
        else collect(folder, images);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int id = 0; id < images.size(); id++) {
            File image = images.get(id);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], image, id(image));
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private long id(File file) {
        if (!ids.contains(file.getAbsolutePath())) ids.add(file.getAbsolutePath());
        return ids.indexOf(file.getAbsolutePath()) + 1;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    private File file(Uri uri) {
        return new File(ids.get((int) ContentUris.parseId(uri) - 1));
    }

    private static Object value(String column, File image, long id) {
        switch (column) {
            case MediaStore.Images.Media._ID: return id;
            case MediaStore.Images.Media.DATA: return image.getAbsolutePath();
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: return image.getParentFile().getName();
            case MediaStore.Images.Media.DISPLAY_NAME: return image.getName();
            case MediaStore.Images.Media.DATE_MODIFIED: return image.lastModified() / 1000;
            case MediaStore.Images.Media.SIZE: return image.length();
            default: return null;
        }
    }

    private static void collect(File dir, List<File> images) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collect(file, images);
            } else if (IMAGE_ENDINGS.contains(name.substring(name.lastIndexOf('.') + 1))) {
                images.add(file);
            }
        }
    }

    /**
     * Always null in this stub, where MediaStore answers the item's MIME type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(new File(folder, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, id(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return isItem(uri) && file(uri).delete() ? 1 : 0;
    }

    /**
     * Changes nothing and answers 0 in this stub, where MediaStore applies the values to the row.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
