/*
 * Builds a fixed catalogue of seventeen RatioImage entries, one for each id constant. Each entry
 * pairs two reciprocal scale values with an icon, a localized title and two more drawables. The
 * Context is used only to resolve the title strings. getListImage appends every entry to a list
 * held by the instance and returns that same list, so all callers share it.
 */
package g3.module.libpotrait.data

import android.content.Context
import g3.module.libpotrait.R
import g3.module.libpotrait.data.entities.RatioImage

class RatioConfig constructor(private val context: Context) {
    /**
     * Only getListImage fills this list. Each call appends all seventeen entries again, so a
     * second call on the same instance yields 34 items, with every id appearing twice.
     */
    private val listRatioImage: ArrayList<RatioImage> = ArrayList()

    companion object {
        // Ids run from 0 to 16 without gaps, in the same order the entries are added. After one
        // call, an entry's id equals its index in the list, so a list position can stand in for
        // the id.
        const val RATIO_ID_FREE = 0
        const val RATIO_ID_INS_1_1 = 1
        const val RATIO_ID_INS_4_5 = 2
        const val RATIO_ID_5_4 = 3
        const val RATIO_ID_3_4 = 4
        const val RATIO_ID_4_3 = 5
        const val RATIO_ID_POST = 6
        const val RATIO_ID_COVER = 7
        const val RATIO_ID_POSTS_2 = 8
        const val RATIO_ID_3_2 = 9
        const val RATIO_ID_9_16 = 10
        const val RATIO_ID_16_9 = 11
        const val RATIO_ID_1_2 = 12
        const val RATIO_ID_COVERS = 13
        const val RATIO_ID_POST_3 = 14
        const val RATIO_ID_HEADER = 15
        const val RATIO_ID_A4 = 16
    }

    fun getListImage(): ArrayList<RatioImage> {
        // Only this entry uses 0f for both values. Every other entry has two non-zero values.
        listRatioImage.add(RatioImage(
                RATIO_ID_FREE,
                0f,
                0f,
                R.drawable.ic_1_1,
                getTitle(R.string.ratio_free),
                R.drawable.ic_crop,
                R.drawable.ic_1_1_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_INS_1_1,
                1f,
                1f,
                R.drawable.ic_1_1,
                getTitle(R.string.ratio_insta_1_1),
                R.drawable.ic_insta,
               R.drawable.ic_1_1_select
        ))
        // The two floats of each entry are rounded reciprocals. For the 4_5 id they are 1.25 and
        // 0.8, that is 5/4 and 4/5. For the 16_9 id they are 0.56 and 1.77, about 9/16 and 16/9.
        // The first float is the second number of the name divided by the first.
        listRatioImage.add(RatioImage(
                RATIO_ID_INS_4_5,
                1.25f,
                0.8f,
                R.drawable.ic_rectangle,
                getTitle(R.string.ratio_insta_4_5),
                R.drawable.ic_insta,
                R.drawable.ic_rectangle_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_5_4,
                0.8f,
                1.25f,
                R.drawable.ic_5_4,
                getTitle(R.string.ratio_5_4),
                R.drawable.ic_clear,
                R.drawable.ic_5_4_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_3_4,
                1.33f,
                0.75f,
                R.drawable.ic_3_4,
                getTitle(R.string.ratio_3_4),
                R.drawable.ic_clear,
                R.drawable.ic_3_4_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_4_3,
                0.75f,
                1.33f,
                R.drawable.ic_4_3,
                getTitle(R.string.ratio_4_3),
                R.drawable.ic_clear,
                R.drawable.ic_4_3_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_POST,
                0.52f,
                1.91f,
                R.drawable.ic_post_1,
                getTitle(R.string.ratio_Post),
                R.drawable.ic_fb,
                R.drawable.ic_post_1_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_COVER,
                0.38f,
                2.61f,
                R.drawable.ic_cover,
                getTitle(R.string.ratio_Cover),
                R.drawable.ic_fb,
               R.drawable.ic_cover_select
        ))

        // This entry reuses the ratio_Post title, which RATIO_ID_POST and RATIO_ID_POST_3 also
        // get. Titles are therefore not unique, and only the id tells these entries apart.
        listRatioImage.add(RatioImage(
                RATIO_ID_POSTS_2,
                1.5f,
                0.66f,
                R.drawable.ic_post_2,
                getTitle(R.string.ratio_Post),
                R.drawable.ic_post,
                R.drawable.ic_post_2_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_3_2,
                0.66f,
                1.5f,
                R.drawable.ic_post_3_2,
                getTitle(R.string.ratio_3_2),
                R.drawable.ic_clear,
                R.drawable.ic_post_3_2_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_9_16,
                1.77f,
                0.562f,
                R.drawable.ic_9_16,
                getTitle(R.string.ratio_9_16),
                R.drawable.ic_clear,
                R.drawable.ic_9_16_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_16_9,
                0.56f,
                1.77f,
                R.drawable.ic_19_9,
                getTitle(R.string.ratio_16_9),
                R.drawable.ic_clear,
               R.drawable.ic_16_9_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_1_2,
                2f,
                0.5f,
                R.drawable.ic_1_2,
                getTitle(R.string.ratio_1_2),
                R.drawable.ic_clear,
                R.drawable.ic_1_2_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_COVERS,
                0.56f,
                1.75f,
                R.drawable.ic_cover2,
                getTitle(R.string.ratio_Cover),
                R.drawable.ic_yo,
               R.drawable.ic_cover2_select
        ))
        // This entry shares its icon pair with RATIO_ID_COVERS. In the same way, RATIO_ID_HEADER
        // reuses the ic_cover pair and RATIO_ID_A4 reuses the ic_3_4 pair, so icons alone do not
        // identify an entry.
        listRatioImage.add(RatioImage(
                RATIO_ID_POST_3,
                0.52f,
                1.9f,
                R.drawable.ic_cover2,
                getTitle(R.string.ratio_Post),
                R.drawable.ic_twitter,
                R.drawable.ic_cover2_select
        ))
        listRatioImage.add(RatioImage(
                RATIO_ID_HEADER,
                0.33f,
                3f,
                R.drawable.ic_cover,
                getTitle(R.string.ratio_Header),
                R.drawable.ic_twitter,
                R.drawable.ic_cover_select
        ))
        // 1.42 approximates the square root of 2, which is the side ratio of ISO A4 paper. 0.7 is
        // its rounded reciprocal.
        listRatioImage.add(RatioImage(
                RATIO_ID_A4,
                1.42f,
                0.7f,
                R.drawable.ic_3_4,
                getTitle(R.string.ratio_A4),
                R.drawable.ic_clear,
                R.drawable.ic_3_4_select
        ))
        // The method returns the field itself, not a copy. Changes a caller makes to it show up in
        // the list returned by later calls.
        return listRatioImage
    }

    /**
     * The string is resolved when the list is built. Titles follow the locale of the Context at
     * that moment and do not update afterwards.
     */
    private fun getTitle(stringId: Int): String = context.getString(stringId)
}
