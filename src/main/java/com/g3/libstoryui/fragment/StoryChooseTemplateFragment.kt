package com.g3.libstoryui.fragment

import androidx.fragment.app.Fragment

/**
 * Every template of the category chosen with "show all" (StoryListTemplateModule's companion
 * holds the choice). Its screen is the story job's; for now it stands with newInstance only.
 */
class StoryChooseTemplateFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): StoryChooseTemplateFragment = StoryChooseTemplateFragment()
    }
}
