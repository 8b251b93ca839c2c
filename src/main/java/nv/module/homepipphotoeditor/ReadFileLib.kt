/*
 * Lists image files from one folder on an IO thread and passes them, newest first, to the callback
 * on the main thread. getListImageFromSDCard filters by name ending and sorts, and readFile wraps
 * each file as an ImageLib. The list is a shared field, so repeated readFile calls add to it.
 */
package nv.module.homepipphotoeditor

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ReadFileLib(private val onSuccess: (listImage: ArrayList<ImageLib>) -> Unit) {

    private val listImage = ArrayList<ImageLib>()
    fun readFile(path: String) {
        BaseRx().composite.add(Observable.create<ArrayList<ImageLib>> {
            // A missing folder gives null, so !! throws and the error handler hands onSuccess the
            // list as it stands.
            val listFile = getListImageFromSDCard(path)!!
            Log.d("ReadFileLib", "listFile=${listFile.size}")
            // Directories with a matching name pass the name filter, so only plain files are kept.
            val list = listFile.filter { it.isFile }
            list.forEach {
                val name = it.name
                val filePath = it.path
                val item = ImageLib(name, filePath)
                listImage.add(0, item)
            }
            it.onNext(listImage)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
            }, {
                onSuccess(listImage)
            })
        )
    }

    private fun getListImageFromSDCard(path: String): Array<File>? {
        val arrImageDup = arrayOf("jpg", "png", "gif", "jpeg")
        val f = File(path)
        return if (!f.exists()) {
            null
        } else {
            val files = f.listFiles({ _, filename ->
                for (extensionDuplicate in arrImageDup) {
                    // Matching is case-sensitive, so a name like PHOTO.JPG is not listed.
                    if (filename.endsWith(extensionDuplicate)) return@listFiles true
                }
                false
            })
            // listFiles has no order: oldest first here, so that the list built from it (each
            // inserted at 0) is newest first, in the gallery's order.
            files?.sortBy { it.lastModified() }
            files
        }
    }
}
