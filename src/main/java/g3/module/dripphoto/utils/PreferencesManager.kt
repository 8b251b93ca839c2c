package g3.module.dripphoto.utils

import android.content.Context
import android.content.SharedPreferences

/** The drip module's settings store; the app opens it at start (with). */
object PreferencesManager {
    lateinit var preferences: SharedPreferences

    fun with(context: Context) {
        preferences = context.getSharedPreferences("drip_preferences", Context.MODE_PRIVATE)
    }
}
