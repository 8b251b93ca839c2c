package com.g3.libstoryui

import androidx.appcompat.app.AppCompatActivity

/** Base of the story screens; each names its content layout. */
abstract class BaseActivityStory : AppCompatActivity() {
    abstract fun getLayoutResourceId(): Int
}
