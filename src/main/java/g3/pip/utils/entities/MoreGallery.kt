/*
 * Pairs an integer position with a file, giving value equality over both.
 */
package g3.pip.utils.entities

import java.io.File

data class MoreGallery(val position:Int,val file:File)
