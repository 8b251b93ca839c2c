package com.g3.textphotoui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the text-photo screens: shows the layout each one names. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResourceId())
    }
}
