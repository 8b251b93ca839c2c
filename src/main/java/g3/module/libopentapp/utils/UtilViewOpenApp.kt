package g3.module.libopentapp.utils

import com.orhanobut.hawk.Hawk

/**
 * The launch-progress flags kept in Hawk: "folder1" once the consent flow is done, then
 * "folder2" and "folder3" on the following launches (MenuActivity sets one per launch).
 */
object UtilViewOpenApp {
    fun pushFolder(value: Boolean, key: String) {
        Hawk.put(key, value)
    }

    fun isPolicyFolder1(): Boolean = Hawk.get("folder1", false)

    fun isPolicyFolder2(): Boolean = Hawk.get("folder2", false)

    fun isPolicyFolder3(): Boolean = Hawk.get("folder3", false)
}
