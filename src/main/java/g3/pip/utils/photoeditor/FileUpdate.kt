/*
 * Deletes a file by path, returning 1 if it existed and was removed, otherwise -1.
 */
package g3.pip.utils.photoeditor

import java.io.File

object FileUpdate{
    @JvmStatic
    fun deleteFile(path: String):Int{
        val file = File(path)
        return if (file.exists() && file.delete()){
            1
        }else{
            -1
        }
    }
}
