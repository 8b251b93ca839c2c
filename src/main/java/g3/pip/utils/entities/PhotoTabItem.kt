/*
 * Describes one tab entry: an integer drawable value, a title and a key string.
 */
package g3.pip.utils.entities

data class PhotoTabItem (val drawable:Int,val title:String,val keyItem:String)
