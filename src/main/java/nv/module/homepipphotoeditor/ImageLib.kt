/*
 * Holds one library image's name and the path that Glide loads.
 */
package nv.module.homepipphotoeditor

data class ImageLib(
  val name: String,
  val path: String,
)
