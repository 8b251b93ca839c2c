/*
 * Drives a four-tab tool bar for a photo editor. It rebuilds one shared list of tool items for the
 * chosen tab, shows that list through a horizontal RecyclerView adapter, and turns a tapped item's
 * key string into a call on a registered listener. createView must run before any tab is chosen,
 * because all four list builders dereference the adapter with !!. listenerPhoto must run before
 * setTab or setTabEdit, since those read the stored tab views with !!. The editor type given to
 * createView decides which extra tools the edit tab holds, and helpers start an image picker and
 * decode a file path into a Bitmap.
 */
package g3.pip.utils.photoeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrilia.activity.PickImageExtendsActivity

import g3.pip.R
import g3.pip.enums.TypePhotoEditor
import g3.pip.utils.adapter.TabPhotoEditorAdapter
import g3.pip.utils.entities.PhotoTabItem

import mylibsutil.util.T

/**
 * The context supplies every tool label through resources.getString and is passed to ViewUtils for
 * tab styling. No view is held until listenerPhoto and createView have been called.
 */
class PhotoEditorUpdate(private val context: Context) {
    /**
     * The four tab groups. tabSelect records the current one, but only notifyItem reads it, and
     * only to test for TAB_ADD.
     */
    enum class TabPhoto {
        TAB_CREATE, TAB_EDIT, TAB_ADD, TAB_FILTER
    }

    /**
     * Stays null until setOnPhotoLister is called. Every dispatch goes through ?., so taps and ad
     * clicks before registration do nothing.
     */
    private var photoEditorListener: PhotoEditorListener? = null

    /**
     * These sixteen view fields are filled only by listenerPhoto. setTab and setTabEdit read them
     * with !!, so calling either one earlier throws a NullPointerException.
     */
    private var btnEditor: View? = null
    private var btnAdd: View? = null
    private var btnFilter: View? = null
    private var btnCreate: View? = null
    private var txtEditorPhoto: TextView? = null
    private var txtAddPhoto: TextView? = null
    private var txtFilterPhoto: TextView? = null
    private var txtCreatePhoto: TextView? = null
    private var imgEditorPhoto: ImageView? = null
    private var imgAddPhoto: ImageView? = null
    private var imgFilterPhoto: ImageView? = null
    /**
     * This view is passed as the image argument for the create tab in every selectTab and
     * unSelectTab call.
     */
    private var txtImgPhoto: ImageView? = null

    /**
     * Background containers for each tab. They are passed as the first argument to
     * ViewUtils.selectTab and unSelectTab.
     */
    private var llEditorBgPhoto: View? = null
    private var llAddBgPhoto: View? = null
    private var llFilterBgPhoto: View? = null
    private var llCreativeBgPhoto: View? = null

    /**
     * Defaults to TAB_EDIT, but the list stays empty until a tab is built by setTab, setTabEdit or
     * a tab button.
     */
    private var tabSelect = TabPhoto.TAB_EDIT
    private var adapter: TabPhotoEditorAdapter? = null
    /**
     * Written only by itemClick, and only for the keys STICKER, PHOTO_BACKGROUND, PHOTO_MEIDA,
     * TEXT and PHOTO_REMOVE_BG. Any other key, or a tab switch, leaves the previous value in
     * place, so it can be stale. It is readable from outside but set only here.
     */
    var stateItem = ""
        private set
    /**
     * Index of the last tapped row as reported by the adapter. It is written only in the
     * onItemClick lambda.
     */
    private var positionItem = -1
    /**
     * The same instance is handed to the adapter in initAdapter. It is never reassigned: each tab
     * builder clears and refills it in place and then calls notifyDataSetChanged.
     */
    private val listItemPhoto = arrayListOf<PhotoTabItem>()
    /**
     * Overwritten by createView. addTabEdit reads it to choose the extra edit tools.
     */
    private var typePhotoNeedEdit: TypePhotoEditor = TypePhotoEditor.PHOTO_EDITOR

    companion object {
        /**
         * Used as the picker's maximum, and the minimum is also 1, so both pick methods ask for
         * exactly one image.
         */
        const val MAX_SIZE_SELECT_PHOTO = 1

        /**
         * These two request codes let the caller's activity result handling tell a pickImage
         * result (1001) from a pickImages result (1097).
         */
        const val REQUEST_CODE_PICK_IMAGE = 1001
        const val REQUEST_CODE_PICK_IMAGE_BG = 1097

    }

    /**
     * Order matters here. initAdapter must run before checkType, because checkType calls the
     * adapter through ?. and would silently skip it while the adapter is null. No rows are built
     * here; the list stays empty until a tab is selected.
     */
    fun createView(rcTabItem: RecyclerView, viewAds: View, typePhotoNeedEdit: TypePhotoEditor) {
        this.typePhotoNeedEdit = typePhotoNeedEdit
        initAdapter(rcTabItem)
        checkType(typePhotoNeedEdit)
        listener(viewAds)
    }

    /**
     * A null bitmap does nothing. A non-null one always passes true, and this method never passes
     * false.
     */
    fun checkBitmapFrame(bitmap: Bitmap?) {
        bitmap?.let {
            adapter?.checkBitmapFrame(true)
        }
    }

    /**
     * PHOTO_FRAME passes true and every other type passes false. The flag is applied to the
     * adapter once, during createView.
     */
    private fun checkType(typePhotoNeedEdit: TypePhotoEditor) {
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            adapter?.checkTypePhoto(true)
        } else {
            adapter?.checkTypePhoto(false)
        }
    }

    /**
     * The ad view's click looks up photoEditorListener at click time. A listener registered after
     * createView still receives adsClick.
     */
    private fun listener(
        viewAds: View
    ) {
        viewAds.setOnClickListener {
            photoEditorListener?.adsClick()
        }
    }

    /**
     * Each branch rebuilds the list for its tab, records tabSelect, marks that tab selected and
     * the other three unselected. It performs the same steps as the matching button handler in
     * listenerPhoto. It needs both listenerPhoto and createView to have run first.
     */
    fun setTab(tab: TabPhoto) {
        when (tab) {
            TabPhoto.TAB_EDIT -> {
                addTabEdit()
                tabSelect = TabPhoto.TAB_EDIT
                ViewUtils.selectTab(llEditorBgPhoto!!, context, txtEditorPhoto!!, imgEditorPhoto!!)
                ViewUtils.unSelectTab(llAddBgPhoto!!, context, txtAddPhoto!!, imgAddPhoto!!)
                ViewUtils.unSelectTab(
                    llFilterBgPhoto!!, context, txtFilterPhoto!!, imgFilterPhoto!!
                )
                ViewUtils.unSelectTab(
                    llCreativeBgPhoto!!, context, txtCreatePhoto!!, txtImgPhoto!!
                )
            }

            TabPhoto.TAB_ADD -> {
                addTabAdd()
                tabSelect = TabPhoto.TAB_ADD
                ViewUtils.unSelectTab(llEditorBgPhoto!!, context, txtEditorPhoto!!, imgEditorPhoto!!)
                ViewUtils.selectTab(llAddBgPhoto!!, context, txtAddPhoto!!, imgAddPhoto!!)
                ViewUtils.unSelectTab(
                    llFilterBgPhoto!!, context, txtFilterPhoto!!, imgFilterPhoto!!
                )
                ViewUtils.unSelectTab(
                    llCreativeBgPhoto!!, context, txtCreatePhoto!!, txtImgPhoto!!
                )
            }

            TabPhoto.TAB_FILTER -> {
                addTabFilter()
                tabSelect = TabPhoto.TAB_FILTER
                ViewUtils.unSelectTab(llEditorBgPhoto!!, context, txtEditorPhoto!!, imgEditorPhoto!!)
                ViewUtils.unSelectTab(llAddBgPhoto!!, context, txtAddPhoto!!, imgAddPhoto!!)
                ViewUtils.selectTab(llFilterBgPhoto!!, context, txtFilterPhoto!!, imgFilterPhoto!!)
                ViewUtils.unSelectTab(
                    llCreativeBgPhoto!!, context, txtCreatePhoto!!, txtImgPhoto!!
                )
            }

            TabPhoto.TAB_CREATE -> {
                addTabCreative()
                tabSelect = TabPhoto.TAB_CREATE
                ViewUtils.unSelectTab(llEditorBgPhoto!!, context, txtEditorPhoto!!, imgEditorPhoto!!)
                ViewUtils.unSelectTab(llAddBgPhoto!!, context, txtAddPhoto!!, imgAddPhoto!!)
                ViewUtils.unSelectTab(
                    llFilterBgPhoto!!, context, txtFilterPhoto!!, imgFilterPhoto!!
                )
                ViewUtils.selectTab(
                    llCreativeBgPhoto!!, context, txtCreatePhoto!!, txtImgPhoto!!
                )
            }
        }

    }

    /**
     * Performs the same steps as setTab(TabPhoto.TAB_EDIT).
     */
    fun setTabEdit() {
        addTabEdit()
        tabSelect = TabPhoto.TAB_EDIT
        ViewUtils.selectTab(llEditorBgPhoto!!, context, txtEditorPhoto!!, imgEditorPhoto!!)
        ViewUtils.unSelectTab(llAddBgPhoto!!, context, txtAddPhoto!!, imgAddPhoto!!)
        ViewUtils.unSelectTab(llFilterBgPhoto!!, context, txtFilterPhoto!!, imgFilterPhoto!!)
        ViewUtils.unSelectTab(llCreativeBgPhoto!!, context, txtCreatePhoto!!, txtImgPhoto!!)
    }

    /**
     * Throws if called before createView, because the adapter is dereferenced with !!.
     */
    fun updateColorItem() {
        adapter!!.setDefaultPosition()
    }

    /**
     * Stores the sixteen views for setTab and setTabEdit, then wires each tab button. The click
     * lambdas capture the non-null parameters rather than the nullable fields. The parameters come
     * in tab order editor, add, filter, create within each group, and a swapped argument would
     * style the wrong tab.
     */
    fun listenerPhoto(
        btnEditor: View,
        btnAdd: View,
        btnFilter: View,
        btnCreate: View,
        txtEditorPhoto: TextView,
        txtAddPhoto: TextView,
        txtFilterPhoto: TextView,
        txtCreatePhoto: TextView,
        imgEditorPhoto: ImageView,
        imgAddPhoto: ImageView,
        imgFilterPhoto: ImageView,
        txtImgPhoto: ImageView,
        llEditorBgPhoto: View,
        llAddBgPhoto: View,
        llFilterBgPhoto: View,
        llCreativeBgPhoto: View,
    ) {
        this.btnEditor = btnEditor
        this.btnAdd = btnAdd
        this.btnFilter = btnFilter
        this.btnCreate = btnCreate
        this.txtEditorPhoto = txtEditorPhoto
        this.txtAddPhoto = txtAddPhoto
        this.txtFilterPhoto = txtFilterPhoto
        this.txtCreatePhoto = txtCreatePhoto
        this.imgEditorPhoto = imgEditorPhoto
        this.imgAddPhoto = imgAddPhoto
        this.imgFilterPhoto = imgFilterPhoto
        this.txtImgPhoto = txtImgPhoto
        this.llEditorBgPhoto = llEditorBgPhoto
        this.llAddBgPhoto = llAddBgPhoto
        this.llFilterBgPhoto = llFilterBgPhoto
        this.llCreativeBgPhoto = llCreativeBgPhoto

        btnEditor.setOnClickListener {
            addTabEdit()
            tabSelect = TabPhoto.TAB_EDIT
            ViewUtils.selectTab(llEditorBgPhoto, context, txtEditorPhoto, imgEditorPhoto)
            ViewUtils.unSelectTab(llAddBgPhoto, context, txtAddPhoto, imgAddPhoto)
            ViewUtils.unSelectTab(llFilterBgPhoto, context, txtFilterPhoto, imgFilterPhoto)
            ViewUtils.unSelectTab(llCreativeBgPhoto, context, txtCreatePhoto, txtImgPhoto)
        }

        btnAdd.setOnClickListener {
            addTabAdd()
            tabSelect = TabPhoto.TAB_ADD
            ViewUtils.unSelectTab(llEditorBgPhoto, context, txtEditorPhoto, imgEditorPhoto)
            ViewUtils.selectTab(llAddBgPhoto, context, txtAddPhoto, imgAddPhoto)
            ViewUtils.unSelectTab(llFilterBgPhoto, context, txtFilterPhoto, imgFilterPhoto)
            ViewUtils.unSelectTab(llCreativeBgPhoto, context, txtCreatePhoto, txtImgPhoto)
        }

        btnFilter.setOnClickListener {
            addTabFilter()
            tabSelect = TabPhoto.TAB_FILTER
            ViewUtils.unSelectTab(llEditorBgPhoto, context, txtEditorPhoto, imgEditorPhoto)
            ViewUtils.unSelectTab(llAddBgPhoto, context, txtAddPhoto, imgAddPhoto)
            ViewUtils.selectTab(llFilterBgPhoto, context, txtFilterPhoto, imgFilterPhoto)
            ViewUtils.unSelectTab(llCreativeBgPhoto, context, txtCreatePhoto, txtImgPhoto)
        }

        btnCreate.setOnClickListener {
            addTabCreative()
            tabSelect = TabPhoto.TAB_CREATE
            ViewUtils.unSelectTab(llEditorBgPhoto, context, txtEditorPhoto, imgEditorPhoto)
            ViewUtils.unSelectTab(llAddBgPhoto, context, txtAddPhoto, imgAddPhoto)
            ViewUtils.unSelectTab(llFilterBgPhoto, context, txtFilterPhoto, imgFilterPhoto)
            ViewUtils.selectTab(llCreativeBgPhoto, context, txtCreatePhoto, txtImgPhoto)
        }
    }

    /**
     * The contents depend on typePhotoNeedEdit. PHOTO_EDITOR gives 8 items: BORDER, CROP_IMAGE,
     * FLIP_H, FLIP_V, ZOOM_IN, ZOOM_OUT, ROTATE, CHANGER_PHOTO. PHOTO_FRAME gives 10: PHOTO_FRAME
     * first, then the six shared tools, ROTATE_LEFT, ROTATE_RIGHT and CHANGER_PHOTO. PHOTO_COLLAGE
     * gives 11, adding PHOTO_COLLAGE and PHOTO_BACKGROUND in front. A type matching none of these
     * checks gets 7.
     */
    private fun addTabEdit() {
        // Clearing first makes a tab switch, or a repeated tap on the same tab, replace the rows
        // instead of appending duplicates.
        listItemPhoto.clear()

        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME) {
            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_frame_editor,
                    context.resources.getString(R.string.text_tool_frame),
                    "PHOTO_FRAME"
                )
            )
        }

        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_collage_editor,
                    context.resources.getString(R.string.txt_collage_menu),
                    "PHOTO_COLLAGE"
                )
            )

            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_bg_image_edit,
                    context.resources.getString(R.string.background),
                    "PHOTO_BACKGROUND"
                )
            )
        }

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_border_collage,
                context.resources.getString(R.string.text_tool_border),
                "BORDER"
            )
        )


        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_crop,
                context.resources.getString(R.string.text_tool_crop),
                "CROP_IMAGE"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_flip_h_editor,
                context.resources.getString(R.string.text_tool_flip_h),
                "FLIP_H"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_flip_v,
                context.resources.getString(R.string.text_tool_flip_v),
                "FLIP_V"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_zoom_in,
                context.resources.getString(R.string.text_tool_zoom_in),
                "ZOOM_IN"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_zoom_out,
                context.resources.getString(R.string.text_tool_zoom_out),
                "ZOOM_OUT"
            )
        )

        // Only PHOTO_EDITOR gets the single ROTATE tool. Frame and collage get the left and right
        // rotate pair below instead.
        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_EDITOR) {
            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_rotate_edit,
                    context.resources.getString(R.string.text_tool_rotate),
                    "ROTATE"
                )
            )
        }

        if (typePhotoNeedEdit == TypePhotoEditor.PHOTO_FRAME || typePhotoNeedEdit == TypePhotoEditor.PHOTO_COLLAGE) {
            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_rotate_left_photo,
                    context.resources.getString(R.string.text_tool_rotate_left),
                    "PHOTO_ROTATE_LEFT"
                )
            )

            listItemPhoto.add(
                PhotoTabItem(
                    R.drawable.ic_rotate_right_photo,
                    context.resources.getString(R.string.text_tool_rotate_right),
                    "PHOTO_ROTATE_RIGHT"
                )
            )
        }

        // CHANGER_PHOTO is added for every type, always in last position.
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_change_photo_editor,
                context.resources.getString(R.string.text_tool_change_photo),
                "CHANGER_PHOTO"
            )
        )

        // setDefaultPositionItem runs before notifyDataSetChanged, so whatever position state it
        // resets is already in place when the new rows bind. The !! throws if createView has not
        // run.
        adapter!!.setDefaultPositionItem()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Six fixed items, independent of the editor type. notifyItem acts only while this tab is
     * current, and four of these keys also set stateItem in itemClick.
     */
    private fun addTabAdd() {
        listItemPhoto.clear()
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_sticker_continue,
                context.resources.getString(R.string.stickerSky),
                "STICKER"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_text,
                context.resources.getString(R.string.title_text),
                "TEXT"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_remove_bg_edit,
                context.resources.getString(R.string.text_tool_remove_bg),
                "PHOTO_REMOVE_BG"
            )
        )

        // The key is spelled PHOTO_MEIDA, and itemClick matches that exact string. Changing either
        // side alone stops the media tool from dispatching.
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_media_photo,
                context.resources.getString(R.string.text_tool_media),
                "PHOTO_MEIDA"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_spiral_continue,
                context.resources.getString(R.string.text_tool_spiral),
                "SPIRAL"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_brush_continue,
                context.resources.getString(R.string.brush),
                "BRUSH"
            )
        )

        adapter!!.setDefaultPositionItem()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Four fixed items, independent of the editor type. Each one maps to a single listener call.
     */
    private fun addTabFilter() {
        listItemPhoto.clear()
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_filter,
                context.resources.getString(R.string.filter),
                "FILTER"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_effect,
                context.resources.getString(R.string.text_tool_effect),
                "EFFECT"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_overlay_photo,
                context.resources.getString(R.string.text_tool_title_overlay),
                "OVERLAY"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_blur,
                context.resources.getString(R.string.text_tool_blur),
                "BLUR"
            )
        )

        adapter!!.setDefaultPositionItem()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Seven fixed items, independent of the editor type. None of them sets stateItem.
     */
    private fun addTabCreative() {
        listItemPhoto.clear()
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_pip_editor,
                context.resources.getString(R.string.pip_app_name),
                "PIP"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_sky_editor,
                context.resources.getString(R.string.text_tool_sky),
                "SKY"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_mirror_editor,
                context.resources.getString(R.string.text_tool_mirror),
                "MIRROR"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_portrait_editor,
                context.resources.getString(R.string.portrait),
                "PORTRAIT"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.icon_changebackground_continue,
                context.resources.getString(R.string.changer_nbackground_edit),
                "CHANGER_BG"
            )
        )
        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_bg_emoji_photo,
                context.resources.getString(R.string.txt_features_emoji_background_v2),
                "PHOTO_EMOJI_BACKGROUND"
            )
        )

        listItemPhoto.add(
            PhotoTabItem(
                R.drawable.ic_drip_editor,
                context.resources.getString(R.string.main_drip),
                "DRIP"
            )
        )

        adapter!!.setDefaultPositionItem()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing before createView, because the adapter is reached through ?..
     */
    fun setItemDefaultCollage() {
        adapter?.setOnClickCollage()
    }

    /**
     * The item lambda stores the tapped index before dispatching, so positionItem is already
     * current when a listener callback runs. onFrameNull passes R.string.message_no_bitmap to
     * T.show. The list is normally still empty at this point.
     */
    private fun initAdapter(view: RecyclerView) {
        adapter = TabPhotoEditorAdapter(listItemPhoto, onItemClick = { item, i ->
            positionItem = i
            itemClick(item)
        }, onFrameNull = {
            T.show(R.string.message_no_bitmap)
        })
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        view.layoutManager = llm
        view.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }


    /**
     * The parameter shadows the stateItem property, so the match is against the argument and not
     * the stored value. Example: on the add tab, "TEXT" matches index 1 and selectItemColor(1) is
     * called. Keys are unique within the add tab, so at most one row matches. On any other tab
     * nothing happens, even if the key is present.
     */
    fun notifyItem(stateItem: String) {
        if (tabSelect == TabPhoto.TAB_ADD) {
            for (i in listItemPhoto.indices) {
                if (stateItem == listItemPhoto[i].keyItem) {
                    adapter!!.selectItemColor(i)
                }
            }
        }
    }

    /**
     * Maps a key to exactly one listener call. STICKER, PHOTO_BACKGROUND, PHOTO_MEIDA, TEXT and
     * PHOTO_REMOVE_BG first record the key in stateItem, which notifyItem can later pass back. A
     * key with no branch is ignored silently.
     */
    private fun itemClick(item: PhotoTabItem) {
        when (item.keyItem) {
            "PHOTO_COLLAGE" -> {
                photoEditorListener?.collageClick()
            }

            "BORDER" -> {
                Log.d("itemClick", "itemClick")
                photoEditorListener?.borderClick()
            }

            "PHOTO_FRAME" -> {
                photoEditorListener?.frameClick()
            }

            "STICKER" -> {
                stateItem = "STICKER"
                photoEditorListener?.stickerClick()
            }

            "PHOTO_BACKGROUND" -> {
                stateItem = "PHOTO_BACKGROUND"
                photoEditorListener?.backgroundClick()
            }

            "PHOTO_MEIDA" -> {
                stateItem = "PHOTO_MEIDA"
                photoEditorListener?.mediaClick()
            }

            "CHANGER_PHOTO" -> {
                photoEditorListener?.changerPhotoClick()
            }

            "CHANGER_BG" -> {
                photoEditorListener?.changerBgClick()
            }

            "TEXT" -> {
                stateItem = "TEXT"
                photoEditorListener?.textClick()
            }

            "BRUSH" -> {
                photoEditorListener?.brushClick()
            }

            "CROP_IMAGE" -> {
                photoEditorListener?.cropImageClick()
            }

            "ROTATE" -> {
                photoEditorListener?.rotateClick()
            }

            "PHOTO_ROTATE_RIGHT" -> {
                photoEditorListener?.rotateRightClick()
            }

            "PHOTO_ROTATE_LEFT" -> {
                photoEditorListener?.rotateLeftClick()
            }

            "FLIP_H" -> {
                photoEditorListener?.flipHClick()
            }

            "FLIP_V" -> {
                photoEditorListener?.flipVClick()
            }

            "ZOOM_IN" -> {
                photoEditorListener?.zoomInClick()
            }

            "ZOOM_OUT" -> {
                photoEditorListener?.zoomOutClick()
            }

            "PHOTO_REMOVE_BG" -> {
                stateItem = "PHOTO_REMOVE_BG"
                photoEditorListener?.removeBGAddClick()
            }

            "SKY" -> {
                photoEditorListener?.skyClick()
            }

            "MIRROR" -> {
                photoEditorListener?.mirrorClick()
            }

            "AUTO_MIX" -> {
                photoEditorListener?.autoMixClick()
            }

            "FILTER" -> {
                photoEditorListener?.filterClick()
            }

            "EFFECT" -> {
                photoEditorListener?.effectClick()
            }

            "PIP" -> {
                photoEditorListener?.pipClick()
            }

            "PHOTO_EMOJI_BACKGROUND" -> {
                photoEditorListener?.emojiBackgroundClick()
            }

            "OVERLAY" -> {
                photoEditorListener?.overlayClick()
            }

            "BLUR" -> {
                photoEditorListener?.blurClick()
            }

            "PORTRAIT" -> {
                photoEditorListener?.portraitClick()
            }

            "SPIRAL" -> {
                photoEditorListener?.spiralClick()
            }

            "DRIP" -> {
                photoEditorListener?.dripClick()
            }
        }
    }

    /**
     * Starts PickImageExtendsActivity for one image. The result arrives in the given activity's
     * result callback under REQUEST_CODE_PICK_IMAGE.
     */
    fun pickImage(activity: Activity) {
        val intent = Intent(activity, PickImageExtendsActivity::class.java)
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", MAX_SIZE_SELECT_PHOTO)
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
        intent.putExtra("KEY_ACTION", 1)
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Uses the same extras as pickImage, including a maximum of one image. Only the request code
     * differs, and the caller uses it to route the result.
     */
    fun pickImages(activity: Activity) {
        val intent = Intent(activity, PickImageExtendsActivity::class.java)
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", MAX_SIZE_SELECT_PHOTO)
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1)
        intent.putExtra("KEY_ACTION", 1)
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BG)
    }

    /**
     * Both the disk and memory caches are skipped, so every call decodes the file again. onSuccess
     * runs only when a bitmap is ready. A failed load ends in the empty onLoadFailed, so the
     * caller gets no callback at all. Glide.with(activity) ties the request to that activity's
     * lifecycle.
     */
    fun sequentialFileImage(path: String, activity: Activity, onSuccess: (Bitmap) -> Unit) {
        Glide.with(activity)
            .asBitmap()
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    onSuccess.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }

    /**
     * One callback per tool key dispatched by itemClick, plus adsClick for the ad view. An
     * implementer must provide every method.
     */
    interface PhotoEditorListener {
        fun autoMixClick()
        fun mirrorClick()
        fun changerPhotoClick()
        fun changerBgClick()

        fun flipHClick()
        fun flipVClick()
        fun rotateClick()
        fun rotateLeftClick()
        fun rotateRightClick()
        fun zoomInClick()
        fun cropImageClick()
        fun zoomOutClick()

        fun pipClick()
        fun skyClick()
        fun removeBGAddClick()

        fun backgroundClick()
        fun textClick()
        fun filterClick()
        fun effectClick()
        fun stickerClick()
        fun brushClick()

        fun portraitClick()
        fun mediaClick()
        fun overlayClick()
        fun blurClick()
        fun emojiBackgroundClick()
        fun collageClick()
        fun borderClick()
        fun frameClick()

        fun spiralClick()
        fun dripClick()

        fun adsClick()
    }

    /**
     * Replaces any earlier listener, so only the most recently registered one receives callbacks.
     */
    fun setOnPhotoLister(callback: PhotoEditorListener) {
        photoEditorListener = callback
    }
}
