package g3.crophoto.libintroduction.ui.activity

interface IntroListener {
    fun startNowClick()
    fun finishIntro()
}
