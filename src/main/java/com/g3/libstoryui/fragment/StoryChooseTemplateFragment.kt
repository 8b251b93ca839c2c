package com.g3.libstoryui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g3.libstoryui.R
import com.g3.libstoryui.activity.StoryListTemplateActivity
import com.g3.libstoryui.adapter.StoryListTemplateAdapter
import com.g3.libstoryui.event.StoryUIUpdateItemEvent
import com.g3.libstoryui.module.StoryListTemplateModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every template of the category chosen with "show all" (StoryListTemplateModule's companion
 * holds the choice), in a grid; a tap goes where a tap in the list goes.
 */
class StoryChooseTemplateFragment : Fragment() {
    private var grid: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = StoryListTemplateAdapter(requireContext(), arrayListOf())
        (activity as StoryListTemplateActivity).storyListTemplateModule?.getCallbackHome()?.let { adapter.setCallBackHome(it) }
        EventBus.getDefault().register(this)
        return RecyclerView(requireContext()).apply {
            grid = this
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_light))
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter.TemplateAdapter(
                StoryListTemplateModule.newListPhotoStory ?: emptyList(), StoryListTemplateModule.newPhotoObject
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        grid = null
    }

    /** The list's activity unlocks the templates (the grid shows the same ones); the grid shows it. */
    @Subscribe
    fun onEvent(event: StoryUIUpdateItemEvent) {
        grid?.adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(): StoryChooseTemplateFragment = StoryChooseTemplateFragment()
    }
}
