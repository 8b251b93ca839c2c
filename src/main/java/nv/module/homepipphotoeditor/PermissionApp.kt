/*
 * Checks and requests the permissions listed in PERMISSIONS under request code PERMISSION_ALL. The
 * host Activity forwards the system's answer to onRequestPermissionsResult. When nothing was
 * denied, the success callback runs. A shared flag records when a denial came with no rationale to
 * show.
 */
package nv.module.homepipphotoeditor

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import nv.module.homepipphotoeditor.Constant.PERMISSION_ALL
import nv.module.homepipphotoeditor.UtilView.PERMISSIONS

class PermissionApp(context: Context, private var permissionSuccessMenu: () -> Unit) {

    private var mIsNotGranted: Boolean = false

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        context: Context
    ) {
        when (requestCode) {
            PERMISSION_ALL -> {
                // any denied permission blocks the success callback
                mIsNotGranted = permissions.isEmpty() || grantResults.isEmpty()
                for ((i, s) in permissions.withIndex()) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        mIsNotGranted = true
                        // A denial with no rationale to show sets a process-wide flag shared by
                        // all instances, and nothing in this class resets it.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                context as Activity,
                                s
                            )
                        ) {
                            mIsDoNotShowClicked = true
                        }
                    }
                }
                if (!mIsNotGranted) {
                    permissionSuccessMenu()
                }
            }
        }
    }

    fun requestPermission(context: Context) {
        // Requests only when at least one permission is missing; if all are granted, no result
        // arrives and the success callback is not called from here.
        if (!hasPermissions(context, *PERMISSIONS)) {
            ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, PERMISSION_ALL)
        }
    }

    /**
     * The value starts as true, and the first ungranted permission returns false from the whole
     * function; a null context or an empty list yields true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean = true.also {
        context?.let {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context, permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
    }

    companion object {
        var mIsDoNotShowClicked = false
    }
}
