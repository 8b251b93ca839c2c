package com.g3.libstoryui.billing

/**
 * Stand-in for the story library's billing state (com.g3.libstoryui.billing). No store is
 * reachable and no purchase completes, so the user has neither VIP premium nor VIP no-ads.
 */
class InstanceModuleStory {
    fun isVipPremium(): Boolean = false

    fun isVipAds(): Boolean = false

    companion object {
        val instance = InstanceModuleStory()
    }
}
