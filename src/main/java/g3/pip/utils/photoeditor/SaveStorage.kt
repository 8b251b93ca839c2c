/*
 * Writes image and download data into shared device storage. On Android Q and later, both methods
 * insert a MediaStore entry, open an output stream on the returned Uri and report the result
 * through a callback. saveImageToStorage compresses a Bitmap and, on older releases, writes a File
 * in a public directory instead. savingFunction copies a ResponseBody in chunks, then resolves the
 * entry's path with FileUtils.getPath.
 */
package g3.pip.utils.photoeditor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.libpackfonts.FontManagerUtils

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import mylibsutil.util.FileUtils

import okhttp3.ResponseBody

class SaveStorage(private val context: Context) {
    companion object {
        /**
         * The extension constants and MIME constants are separate; only the two MIME values are
         * matched by the compression switch in saveImageToStorage.
         */
        const val FORMAT_FILE_SAVE = ".jpg"
        const val FORMAT_FILTER = ".png"
        const val FORMAT_TYPE_JPG = "image/jpeg"
        const val FORMAT_TYPE_PNG = "image/png"
    }

    /**
     * On Q and later the entry lands under Pictures/<folderName> and the `directory` argument is
     * not read; below Q only `directory` picks the target folder.
     */
    private fun saveImageToStorage(
        bitmap: Bitmap, filename: String = "screenshot${FORMAT_FILTER}",
        mimeType: String = FORMAT_TYPE_JPG,
        directory: String = Environment.DIRECTORY_PICTURES,
        folderName: String = Environment.DIRECTORY_PICTURES,
        mediaContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pathSuccsee: (Uri) -> Unit
    ) {
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + folderName
                )

            }
            val resolver: ContentResolver = context.contentResolver

            // A null insert ends the call with nothing written and no callback.
            val imageUri: Uri = resolver.insert(mediaContentUri, contentValues) ?: return

            // A null stream also returns early, leaving the inserted entry without data.
            fos = resolver.openOutputStream(imageUri) ?: return
            // The callback gets the Uri before the compression below writes the pixels.
            pathSuccsee(imageUri)
        } else {
            // These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(directory)
            val image = File(imagesDir.absolutePath, filename)
            fos = FileOutputStream(image)
        }

        // use closes the stream after compress returns or throws. The quality of 100 is the top of
        // the 0–100 range, and PNG ignores it as a lossless format.
        when (mimeType) {
            FORMAT_TYPE_JPG -> fos.use {
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    it
                )
            }
            FORMAT_TYPE_PNG -> fos.use {
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    it
                )
            }
        }
    }

    /**
     * The context parameter shadows the class property and is the one used here. Below Android Q
     * no entry is created and downloadSuccess is never called.
     */
    fun savingFunction(
        body: ResponseBody,
        filename: String,
        context: Context,
        downloadSuccess: (String) -> Unit,
    ) {
        // The outer finally closes the body stream on every path, including failures and older
        // releases.
        val `is` = body.byteStream()
        try {
            val values: ContentValues = ContentValues()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + FontManagerUtils.FOLDER_SAVE_PHOTO + "SaveZip/"
                )
                val uri: Uri? = context.contentResolver
                    .insert(MediaStore.Files.getContentUri("external"), values)
                // read returns the byte count or -1 at end, so a 10000-byte body is written as
                // 4096, 4096 and 1808 bytes.
                val data = ByteArray(4096)
                var count: Int
                var fos: OutputStream? = null
                // If insert returns null, nothing is copied and downloadSuccess is not called.
                if (uri != null) {
                    fos = context.contentResolver.openOutputStream(uri)
                    try {
                        while (`is`.read(data).also { count = it } != -1) {
                            fos?.write(data, 0, count)
                        }
                        fos?.flush()
                    } finally {
                        // The output closes even when a read or write throws; the exception then
                        // propagates past downloadSuccess.
                        fos?.close()
                    }
                    val realPath = FileUtils.getPath(context, uri)
                    downloadSuccess.invoke(realPath)
                }
            }
        } finally {
            `is`.close()
        }
    }
}
