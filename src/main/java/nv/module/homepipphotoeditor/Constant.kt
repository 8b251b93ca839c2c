/*
 * Holds shared constants; PERMISSION_ALL is the request code that PermissionApp both sends and
 * matches.
 */
package nv.module.homepipphotoeditor

object Constant {

    const val PERMISSION_ALL = 1000
    const val SCHEME_PACKAGE = "package"
    const val N_PERMISSION = "notify_permission"

    const val RATIO_CAMERA_ICON = 0.19
    const val RATIO_VIEW_BOTTOM = 0.079

    const val ratioImage : Int = 2

}
