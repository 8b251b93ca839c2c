/*
 * Numeric view-type codes for a grid row: an ordinary item or an ad.
 */
package g3.module.backgroundchanger.core

enum class BGChangeCateViewType(val value: Int) {
    NORMAL_TYPE(0),
    ADS_TYPE(1)
}
