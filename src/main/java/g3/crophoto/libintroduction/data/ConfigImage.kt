/*
 * Maps an intro type key to an ordered list of three remote image URLs, all pointing at JPEG
 * objects in one Firebase Storage folder. Callers create a ConfigImage and call getImageIntro with
 * a key such as intro_sky. The method empties a single list owned by the instance, fills it from
 * the companion constants and hands that same list back. Because the list is reused, each call
 * overwrites what the previous call returned, so a caller that needs an earlier result must copy
 * it before asking again. Keys outside the thirteen handled cases yield an empty list.
 */
package g3.crophoto.libintroduction.data

/**
 * Holds no state besides the working list, so separate instances never affect each other's
 * results; only calls on the same instance do.
 */
class ConfigImage {
    /**
     * Working buffer shared by every call on this instance; getImageIntro both fills and returns
     * it, so its contents always reflect the most recent key passed in.
     */
    private val listImageInTro: ArrayList<String> = ArrayList()

    /**
     * Builds the image list for typeIntro by exact, case-sensitive string match. For example,
     * passing intro_drip clears the buffer, appends DRIP1, DRIP2 and DRIP3 in that order and
     * returns a list of size 3 whose index 0 is DRIP1. Passing Intro_Drip or an empty string
     * matches nothing and returns size 0.
     */
    fun getImageIntro(typeIntro: String): ArrayList<String> {
        // Clearing first keeps a call from appending onto the previous key's three URLs; without
        // it, a second call would return six entries that mix two intros.
        listImageInTro.clear()
        // There is no else branch, so an unknown key leaves the list empty after the clear instead
        // of throwing, and callers must handle a zero-size result.
        when (typeIntro) {
            "intro_mirror" -> {
                // Within each branch the add order fixes the order of the returned list: the first
                // URL added ends up at index 0, the third at index 2.
                listImageInTro.add(
                    MIRROR_1
                )
                listImageInTro.add(
                    MIRROR_2
                )
                listImageInTro.add(
                    MIRROR_3
                )
            }
            "intro_blur_background" -> {
                listImageInTro.add(
                    BLUR_BG1
                )
                listImageInTro.add(
                    BLUR_BG2
                )
                listImageInTro.add(
                    BLUR_BG3
                )
            }
            "intro_background_changer" -> {
                listImageInTro.add(
                    BG_CHANGER1
                )
                listImageInTro.add(
                    BG_CHANGER2
                )
                listImageInTro.add(
                    BG_CHANGER3
                )
            }
            "intro_color_splash" -> {
                // Adding a new intro means a new branch in this when plus its constants in the
                // companion object; the key must match the caller's string exactly, since nothing
                // here trims or lowercases it.
                listImageInTro.add(COLOR_SPLASH1)
                listImageInTro.add(COLOR_SPLASH2)
                listImageInTro.add(COLOR_SPLASH3)
            }
            "intro_auto_filter" -> {
                listImageInTro.add(INTRO_AUTO_FILTER1)
                listImageInTro.add(INTRO_AUTO_FILTER2)
                listImageInTro.add(INTRO_AUTO_FILTER3)
            }
            "intro_sky" -> {
                listImageInTro.add(INTRO_SKY1)
                listImageInTro.add(INTRO_SKY2)
                listImageInTro.add(INTRO_SKY3)
            }
            "intro_drip" -> {
                listImageInTro.add(DRIP1)
                listImageInTro.add(DRIP2)
                listImageInTro.add(DRIP3)
            }
            "intro_portrait" -> {
                listImageInTro.add(PORTRAIT1)
                listImageInTro.add(PORTRAIT2)
                listImageInTro.add(PORTRAIT3)
            }
            "intro_double_exposure" -> {
                listImageInTro.add(DOUBLE_EXPOSURE1)
                listImageInTro.add(DOUBLE_EXPOSURE2)
                listImageInTro.add(DOUBLE_EXPOSURE3)
            }
            "intro_spiral" -> {
                listImageInTro.add(SPIRAL1)
                listImageInTro.add(SPIRAL2)
                listImageInTro.add(SPIRAL3)
            }
            "intro_background_emoji" -> {
                listImageInTro.add(INTRO_BACKGROUND_EMOJI1)
                listImageInTro.add(INTRO_BACKGROUND_EMOJI2)
                listImageInTro.add(INTRO_BACKGROUND_EMOJI3)
            }
            "intro_pip" -> {
                listImageInTro.add(INTRO_PIP1)
                listImageInTro.add(INTRO_PIP2)
                listImageInTro.add(INTRO_PIP3)
            }
            "intro_motion" -> {
                listImageInTro.add(INTRO_MOTION1)
                listImageInTro.add(INTRO_MOTION2)
                listImageInTro.add(INTRO_MOTION3)
            }
        }
        // Returns the field itself rather than a copy, so the caller and this instance share one
        // ArrayList; a later getImageIntro call on the same instance, or a caller-side mutation,
        // changes both views.
        return listImageInTro
    }

    /**
     * Compile-time constants, so they can be referenced without an instance, for example
     * ConfigImage.INTRO_SKY1, and are inlined where used.
     */
    companion object {
        /**
         * Every URL here has the same shape: the storage object path with its folder separator
         * percent-encoded as %2F, then alt=media to ask for the file bytes and a download token
         * query parameter. Renaming or replacing an object in storage means editing the matching
         * constant.
         */
        const val COLOR_SPLASH1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fcolor_splash_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val COLOR_SPLASH2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fcolor_splash_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val COLOR_SPLASH3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fcolor_splash_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BLUR_BG1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fblur_background_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BLUR_BG2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fblur_background_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BLUR_BG3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fblur_background_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DOUBLE_EXPOSURE1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdouble_exposure_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DOUBLE_EXPOSURE2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdouble_exposure_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DOUBLE_EXPOSURE3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdouble_exposure_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DRIP1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdrip_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DRIP2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdrip_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val DRIP3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fdrip_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BG_CHANGER1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbackground_changer_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BG_CHANGER2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbackground_changer_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val BG_CHANGER3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbackground_changer_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        /**
         * The constants are grouped by intro, three per key, and the numeric suffix matches the
         * position the URL takes in the list getImageIntro returns, 1 being index 0.
         */
        const val INTRO_AUTO_FILTER1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fauto_filter_1.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_AUTO_FILTER2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fauto_filter_2.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_AUTO_FILTER3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fauto_filter_3.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_SKY1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fsky_1.jpg?alt=media&token=DOWNLOAD_TOKEN_4"
        const val INTRO_SKY2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fsky_2.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_SKY3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fsky_3.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val PORTRAIT1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fportrait_1.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val PORTRAIT2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fportrait_2.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val PORTRAIT3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fportrait_3.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_PIP1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fpip_1.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_PIP2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fpip_2.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_PIP3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fpip_3.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_BACKGROUND_EMOJI1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbg_emoji_1.jpg?alt=media&token=DOWNLOAD_TOKEN_3"
        const val INTRO_BACKGROUND_EMOJI2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbg_emoji_2.jpg?alt=media&token=DOWNLOAD_TOKEN_3"
        const val INTRO_BACKGROUND_EMOJI3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fbg_emoji_3.jpg?alt=media&token=DOWNLOAD_TOKEN_3"
        const val INTRO_MOTION1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmotion_1.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_MOTION2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmotion_2.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val INTRO_MOTION3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmotion_3.jpg?alt=media&token=DOWNLOAD_TOKEN_2"
        const val SPIRAL1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fspiral_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val SPIRAL2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fspiral_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val SPIRAL3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fspiral_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        /**
         * These three back the intro_mirror branch, which is the first case checked in
         * getImageIntro; the order of declarations in this companion object has no effect on
         * lookup or on list order.
         */
        const val MIRROR_1 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmirror_1.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val MIRROR_2 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmirror_2.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
        const val MIRROR_3 =
            "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/PhotoIntroForFunction%2Fmirror_3.jpg?alt=media&token=DOWNLOAD_TOKEN_1"
    }
}
