/*
 * StoryTemplateData calls one of these after each load attempt.
 */
package com.g3.libstoryui.data

interface IStoryResponseDataSuccess {
    fun onSuccess()
    fun onFailed()
}
