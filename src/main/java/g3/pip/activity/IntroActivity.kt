/*
 * Runs the shared introduction screens for the intro type passed in the intent and reports back to
 * the caller when the user finishes. startActivityForIntro puts the type under
 * KEY_DATA_INTRO_ACTIVITY. onCreate reads it, installs the listener and then configures the intro,
 * or closes at once without a result when the type is empty.
 */
package g3.pip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import g3.crophoto.libintroduction.ui.activity.IntroListener
import g3.crophoto.libintroduction.ui.activity.IntroductionActivity

class IntroActivity : IntroductionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typeIntro = intent?.extras?.getString(KEY_DATA_INTRO_ACTIVITY)
        if (typeIntro!!.length > 0) {
            createIntro(typeIntro)
        } else {
            finish()
        }
    }

    private fun createIntro(typeIntro: String) {
        listenerIntro()
        configTypeIntro(typeIntro)
    }

    private fun listenerIntro() {
        setListener(object : IntroListener {
            override fun startNowClick() {
                startNow()
            }

            override fun finishIntro() {
                startNow()
            }
        })
    }

    /**
     * Both listener callbacks end here, so starting early and reaching the end give the caller the
     * same RESULT_OK with an empty Intent.
     */
    private fun startNow() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        const val KEY_DATA_INTRO_ACTIVITY = "KEY_DATA_INTRO_ACTIVITY"

        @JvmStatic
        fun startActivityForIntro(activity: Activity, typeIntro: String, requestCode: Int) {
            val intent = Intent(activity, IntroActivity::class.java)
            intent.putExtra(KEY_DATA_INTRO_ACTIVITY, typeIntro)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
