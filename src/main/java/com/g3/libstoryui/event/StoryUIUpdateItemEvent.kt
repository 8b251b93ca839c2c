package com.g3.libstoryui.event

import com.g3.libstoryui.network.DataPhotoObject
import com.g3.libstoryui.network.PhotoObject

/** An item was unlocked; type 1 by a video, 2 by a purchase. */
class StoryUIUpdateItemEvent(
    var dataPhotoObject: DataPhotoObject?,
    var photoObject: PhotoObject?,
    var type: Int
)
