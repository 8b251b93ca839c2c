package g3.module.libopentapp.data

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * The open-app screen's storage permission: onGranted runs when every permission is held (at
 * once if they already are), onDenied when the user refuses one.
 */
class PermissionApp(
    activity: Activity,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {

    fun requestPermission(activity: Activity) {
        if (PERMISSIONS.all { ActivityCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSION)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) {
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted() else onDenied()
    }

    companion object {
        const val REQUEST_PERMISSION = 1213
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
