/*
 * Taps on the status pictures screen: a picture, together with its whole list, or a tab.
 */
package com.g3.textphotoui.module

import com.g3.textphotoui.adapter.StatusPictureAdapter

interface PictureItemClickListener {
    fun onItemClick(position: Int, listData: List<StatusPictureAdapter.ImageOnlineData>)
    fun onVietnameseTabClick()
    fun onEnglishTabClick()
}
