package nv.module.homepipphotoeditor

import android.Manifest

object UtilView {

    /**
     * asked for together at the home screen (PermissionApp.requestPermission)
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * needed to read the saved photos shown on the home screen
     */
    val PERMISSIONSS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
