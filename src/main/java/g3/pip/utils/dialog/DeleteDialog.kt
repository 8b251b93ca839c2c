/*
 * Builds a delete confirmation dialog with a transparent, untitled window showing the
 * dialog_delete layout. Callers create it with a delete callback, then call container() to wire
 * the buttons before showing it. ripYes runs the callback and then dismisses; ripNo only
 * dismisses.
 */
package g3.pip.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.balysv.materialripple.MaterialRippleLayout
import g3.pip.R

class DeleteDialog(context: Context, private val onDelete: () -> Unit) : Dialog(context) {
    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The no-title feature has to be requested before setContentView, which is why this step
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        context.setTheme(R.style.ThemeDialog)
        setContentView(R.layout.dialog_delete)
    }

    /**
     * Returns the same dialog so wiring and show() can be chained; until it runs, neither button
     * responds.
     */
    fun container():DeleteDialog{
        listener()
        return this
    }

    private fun listener(){
        findViewById<MaterialRippleLayout>(R.id.ripNo).setOnClickListener {
            this.dismiss()
        }
        findViewById<MaterialRippleLayout>(R.id.ripYes).setOnClickListener {
            onDelete()
            this.dismiss()
        }
    }
}
