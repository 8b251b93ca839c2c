package com.g3.libstoryui.event

/** Posted once the template list is loaded, so purchase state can be applied to it. */
class StoryUIEventUpdatePurcahseHistory
