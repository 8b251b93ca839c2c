package g3.module.motion.`object`

import android.widget.ImageView

/** One copy of the subject in a motion effect, with the translation and angle saved for it. */
class TranslationObject {
    var imageView: ImageView? = null
    var transXSaved: Float? = null
    var transYSaved: Float? = null
    var angleSaved: Double? = null
}
