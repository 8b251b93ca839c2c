package g3.pip.utils.photoeditor

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import g3.pip.AppConst
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves the editor's pictures: working copies in the app's own folder (files/Temp, which the
 * FileProvider shares), finished pictures in Pictures/<folder> of the shared storage, through
 * MediaStore from Android 10 (Q) on. Each save reports the path of the file it wrote.
 */
class FileUtilsEditor(private val context: Context, private val onSaved: (String) -> Unit) {

    companion object {
        private const val FOLDER_INTERNAL = "Temp"
        private const val MIME_PNG = "image/png"
    }

    fun isThanQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** The folder that holds the app's saved pictures: Pictures/<AppConst.FOLDER_SAVE_PHOTO>. */
    fun getPathFolder(): String = picturesFolder(AppConst.FOLDER_SAVE_PHOTO).absolutePath

    /**
     * Writes the bitmap losslessly (PNG, so edits saved one after another lose nothing) to a new
     * file in the app's folder. Returns its path, or "" when it could not be written.
     */
    fun saveInternal(bitmap: Bitmap): String {
        val folder = File(context.filesDir, FOLDER_INTERNAL)
        folder.mkdirs()
        val file = File(folder, "photo_" + System.currentTimeMillis() + ".png")
        return if (write(bitmap, MIME_PNG) { FileOutputStream(file) }) file.absolutePath else ""
    }

    /** saveInternal, then the path goes to the callback given at construction (not on failure). */
    fun saveFileMain(bitmap: Bitmap) {
        val path = saveInternal(bitmap)
        if (path.isNotEmpty()) onSaved(path)
    }

    /**
     * Saves the bitmap as Pictures/<folder>/<name><ext> (mime "image/png" writes PNG, any other
     * JPEG) and reports the file's path to onPath before returning; nothing is reported when the
     * write fails. From Android 10 it goes through MediaStore, which reports where it put the file
     * (its content uri when it tells no path).
     */
    fun saveExternal(
        bitmap: Bitmap, name: String, ext: String, mime: String, folder: String,
        onPath: (String) -> Unit
    ) {
        val fileName = name + ext
        if (!isThanQ()) {
            val dir = picturesFolder(folder)
            dir.mkdirs()
            val file = File(dir, fileName)
            if (write(bitmap, mime) { FileOutputStream(file) }) onPath(file.absolutePath)
            return
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        if (!write(bitmap, mime) { resolver.openOutputStream(uri) }) {
            resolver.delete(uri, null, null)
            return
        }
        onPath(pathOf(uri) ?: uri.toString())
    }

    private fun picturesFolder(folder: String): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)

    private fun write(bitmap: Bitmap, mime: String, open: () -> OutputStream?): Boolean {
        val format = if (mime == MIME_PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            open()?.use { bitmap.compress(format, 100, it) } ?: false
        } catch (e: Exception) {
            false
        }
    }

    @Suppress("DEPRECATION")
    private fun pathOf(uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
