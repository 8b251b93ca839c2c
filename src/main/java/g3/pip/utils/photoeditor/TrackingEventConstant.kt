package g3.pip.utils.photoeditor

/**
 * Event name constants. Several values differ from their constant names. For example,
 * PHOTOEDITOR_CLICK_BUTTON_SAVE holds "PHOTOEDITTOR_BUTTON_SAVE". Search by the string value, not
 * the name, when matching logged events.
 */
class TrackingEventConstant {
    companion object {
        //        open home
        const val HOME_CLICK_BUTTON_STATUS_ONLINE = "HOME_BUTTON_STATUSONLINE"
        /**
         * Home values drop the CLICK part of the name and join words together. For example,
         * TEXT_ON_PHOTO becomes TEXTONPHOTO.
         */
        const val HOME_CLICK_BUTTON_TEXT_ON_PHOTO = "HOME_BUTTON_TEXTONPHOTO"
        const val HOME_CLICK_BUTTON_DRIP = "HOME_BUTTON_DRIP"
        const val HOME_CLICK_BUTTON_PORTRAIT = "HOME_BUTTON_PORTRAIT"
        const val HOME_CLICK_BUTTON_MIRROR = "HOME_BUTTON_MIRROR"


        //        status online
        /** Click button english*/
        const val STATUSONLINE_CLICK_ENGLISH = "STATUSONLINE_CLICK_ENGLISH"

        /** Click button vietnamese*/
        const val STATUSONLINE_CLICK_VIETNAMESE = "STATUSONLINE_CLICK_VIETNAMESE"

        //        PICK IMAGE PHOTO
        /** Click image tab library*/
        const val PICKIMAGEPHOTO_CLICK_LIBRARY = "PICKIMAGEPHOTO_CLICK_LIBRARY"

        /** Click image tab local*/
        const val PICKIMAGEPHOTO_CLICK_LOCAL = "PICKIMAGEPHOTO_CLICK_LOCAL"

        //        PhOTO EDITOR
        /** Click button save*/
        const val PHOTOEDITOR_CLICK_BUTTON_SAVE = "PHOTOEDITTOR_BUTTON_SAVE"

        /** Click button to download font*/
        const val PHOTOEDITTOR_CLICK_BUTTON_DOWNLOAD_FONT =
            "PHOTOEDITTOR_BUTTON_DOWNLOADFONT"

        /** Click button view more quotes trending*/
        const val PHOTOEDITOR_CLICK_BUTTON_MORE_QUOTEST = "PHOTOEDITTOR_BUTTON_MOREQUOTES"

        /** Click button text*/
        const val PHOTOEDITTOR_BUTTON_TEXT = "PHOTOEDITTOR_BUTTON_TEXT"

        /** Click button edit*/
        const val PHOTOEDITTOR_BUTTON_EDIT = "PHOTOEDITTOR_BUTTON_EDIT"

        /** Click button sticker*/
        const val PHOTOEDITTOR_BUTTON_STICKER = "PHOTOEDITTOR_BUTTON_STICKER"

        //        SAVE PHOTO
        /** Click button quick export*/
        const val SAVE_PHOTO_CLICK_BUTTON_QUICK = "SAVEPHOTO_BUTTON_QUICK_EXPORT"

        /** Click button hd*/
        const val SAVE_PHOTO_CLICK_BUTTON_HD = "SAVEPHOTO_BUTTON_HD_EXPORT"

        /** Click share facebook*/
        const val SAVEPHOTO_CLICK_BUTTON_FACEBOOK = "SAVEPHOTO_SHARE_FACEBOOK"

        /** Click share instagram*/
        const val SAVEPHOTO_CLICK_BUTTON_INSTAGRAM = "SAVEPHOTO_SHARE_INSTAGRAM"

        /** Click share zalo*/
        const val SAVEPHOTO_CLICK_BUTTON_ZALO = "SAVEPHOTO_SHARE_ZALO"

        /** Click share facebook messenger*/
        const val SAVEPHOTO_CLICK_BUTTON_FACEBOOKMESSENGER = "SAVEPHOTO_SHARE_FACEBOOKMESSENGER"

        /** Click share twitter*/
        const val SAVEPHOTO_CLICK_BUTTON_TWITTER = "SAVEPHOTO_SHARE_TWITTER"

        /** Click share more*/
        const val SAVEPHOTO_CLICK_BUTTON_MORE = "SAVEPHOTO_SHARE_MORE"

        /** Click view ads videoeditor*/
        const val SAVEPHOTO_CLICK_BUTTON_ADS_VIDEOEDITOR = "SAVEPHOTO_BUTTON_ADS_VIDEOEDITOR"

        /** Click view ads photoeditor*/
        const val SAVEPHOTO_CLICK_BUTTON_ADS_PHOTOEDITOR = "SAVEPHOTO_BUTTON_ADS_PHOTOEDITOR"

        /** Click button brush*/
        const val SAVEPHOTO_CLICK_BUTTON_BRUSH = "SAVEPHOTO_BUTTON_BRUSH"
    }
}
