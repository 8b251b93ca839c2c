package com.g3.libstoryui.network

/** The template list as served (Gson model): every category in order. */
class TemplateStoryObject {
    var listPhoto: MutableList<PhotoObject>? = null
}
