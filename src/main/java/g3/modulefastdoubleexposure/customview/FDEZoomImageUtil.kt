package g3.modulefastdoubleexposure.customview

/** Two-finger gesture measures, the same as the portrait module's. */
typealias FDEZoomImageUtil = g3.module.libpotrait.ui.customview.ZoomImageUtil
