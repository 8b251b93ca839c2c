/*
 * Attaches StatusOnlineModule to the screen once its layout is set.
 */
package com.g3.textphotoui.activity

import android.os.Bundle
import com.g3.textphotoui.BaseActivity
import com.g3.textphotoui.module.StatusOnlineModule

/** The online status pictures screen; the subclass names its layout. */
abstract class StatusOnlineActivity : BaseActivity() {
    private var statusOnlineModule: StatusOnlineModule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module runs after super.onCreate has set the layout, because it looks up
        // frmStatusOnline; before that, the getter returns null.
        statusOnlineModule = StatusOnlineModule(this)
    }

    fun getStatusOnlineModule(): StatusOnlineModule? = statusOnlineModule
}
