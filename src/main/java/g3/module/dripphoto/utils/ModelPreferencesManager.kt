package g3.module.dripphoto.utils

import android.content.Context
import android.content.SharedPreferences

/** The drip module's store of saved models (as JSON); the app opens it at start (with). */
object ModelPreferencesManager {
    lateinit var preferences: SharedPreferences

    fun with(context: Context) {
        preferences = context.getSharedPreferences("drip_model_preferences", Context.MODE_PRIVATE)
    }
}
