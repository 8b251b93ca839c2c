package g3.module.modulepremium.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import g3.pip.R

/**
 * Stand-in for the maker's premium offer dialog (g3.module.modulepremium). No store is reachable,
 * so the purchase it offers cannot complete; closing it calls onClose, which refreshes the
 * caller's premium state (still unpaid).
 */
class PremiumDialog(private val activity: Activity, private val onClose: () -> Unit) {
    fun show() {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.premium_title)
            .setMessage(R.string.premium_message)
            .setPositiveButton(R.string.premium_buy) { _, _ ->
                Toast.makeText(activity, R.string.premium_unavailable, Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.close, null)
            .create()
        dialog.setOnDismissListener { onClose() }
        dialog.show()
    }
}
