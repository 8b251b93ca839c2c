package lib.editoremoji

object Utils {

    /**
     * who opened the editor; "START_PHOTO_EDIT" hides the editor's own save button
     */
    @JvmStatic
    var key: String = ""
}
