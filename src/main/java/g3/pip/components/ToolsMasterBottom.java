/*
 * Drives the bottom tool bar of PhotoEditorActivity: it binds the bar's buttons, hides the ones
 * that do not apply to the activity's TypePhotoEditor, sizes them, and sends debounced clicks to
 * the activity through the OnToolsMasterBottom callback. Buttons that open a panel go through
 * btnClickChange, which keeps at most one highlighted button in btnOld and reports whether the tap
 * opened or closed its panel. Highlighting recolours the first two children of a button, its icon
 * and its label. The constructor reads the editor type before findID runs, because the visibility
 * choices depend on it. The bar's height is known only after its first layout pass.
 */
package g3.pip.components;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.enums.SortTabIcon;
import g3.pip.enums.TypePhotoEditor;
import g3.pip.interfaces.OnToolsMasterBottom;

import lib.admob.MyAdMob;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

public class ToolsMasterBottom implements OnCustomClickListener {
    /**
     * Filled in by ButterKnife.bind in findID. Every child of layoutToolsMaster is cast to
     * LinearLayout, and setColorForBtn expects child 0 to be an ImageView and child 1 a TextView.
     */
    @BindView(R.id.btnFrame)
    LinearLayout btnFrame;
    @BindView(R.id.btnSticker)
    LinearLayout btnSticker;
    @BindView(R.id.btnOverlay)
    LinearLayout btnOverlay;
    @BindView(R.id.btnFilterNew)
    LinearLayout btnFilterNew;

    @BindView(R.id.btnEffect)
    LinearLayout btnEffect;
    @BindView(R.id.btnText)
    LinearLayout btnText;
    /**
     * Bound to the btnBackground id, so its clicks arrive as R.id.btnBackground and go to
     * OnColorClick.
     */
    @BindView(R.id.btnBackground)
    LinearLayout btnColor;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;
    @BindView(R.id.btnBlur)
    LinearLayout btnBlur;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnBorder)
    LinearLayout btnBorder;
    @BindView(R.id.btnBorderLayout)
    LinearLayout btnBorderLayout;
    @BindView(R.id.btnCrop)
    LinearLayout btnCrop;
    /**
     * The only button whose click stays inside this class: it shows an interstitial and never
     * changes the highlight.
     */
    @BindView(R.id.btnTriggerAds)
    LinearLayout btnTriggerAds;

    @BindView(R.id.iconFrame)
    ImageView iconFrame;
    @BindView(R.id.iconSticker)
    ImageView iconSticker;
    @BindView(R.id.iconOverlay)
    ImageView iconOverlay;
    @BindView(R.id.iconFilterNew)
    ImageView iconFilterNew;
    @BindView(R.id.iconEffect)
    ImageView iconEffect;
    @BindView(R.id.iconText)
    ImageView iconText;
    @BindView(R.id.iconBackground)
    ImageView iconColor;
    @BindView(R.id.iconShare)
    ImageView iconShare;
    @BindView(R.id.iconBlur)
    ImageView iconBlur;
    @BindView(R.id.iconLayout)
    ImageView iconLayout;
    @BindView(R.id.iconCrop)
    ImageView iconCrop;
    @BindView(R.id.iconTriggerAds)
    ImageView iconTriggerAds;
    @BindView(R.id.txtSticker)
    TextView txtSticker;

    /**
     * Scrolled by setColorSelectForButtonSticker so that the highlighted button starts at the left
     * edge of the visible area.
     */
    @BindView(R.id.horizontalScrollViewToolMasterBottom)
    HorizontalScrollView horizontalScrollViewToolMasterBottom;
    @BindView(R.id.layoutToolsMaster)
    LinearLayout layoutToolsMaster;


    /**
     * Set to the activity at the end of findID; every click case except btnTriggerAds calls into
     * it.
     */
    private OnToolsMasterBottom onToolsMasterBottom;

    /**
     * The button highlighted as the open panel, or null. setColorForBtn overwrites this with
     * whichever button it recolours, so code that only clears colours must reset it to null
     * afterwards.
     */
    private LinearLayout btnOld;
    /**
     * Stays 0 until the global layout listener in findID runs once.
     */
    private int heightLayoutBottom = 0;
    /**
     * Tint colours used for the selected and unselected states, applied to icons with SRC_ATOP and
     * to labels as text colour.
     */
    private int colorSelect = Color.parseColor("#FF9F95");
    private int colorUnSelect = Color.parseColor("#FFFFFF");
    /**
     * Time of the last accepted tap, on the elapsedRealtime clock; starts at 0, so the first tap
     * always passes canTouch.
     */
    private long mLastClickTime = 0;
    private PhotoEditorActivity photoEditorActivity;
    private TypePhotoEditor type_photo_editor;

    /**
     * Binding must come first, because every later step uses the bound views.
     */
    private void findID() {
        ButterKnife.bind(this, photoEditorActivity);

        // Records the bar's measured height on the first layout pass and then removes itself, so
        // later relayouts do not update heightLayoutBottom.
        layoutToolsMaster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                heightLayoutBottom = layoutToolsMaster.getHeight();
                ExtraUtils.removeGlobalOnLayoutListener(layoutToolsMaster, this);
            }
        });
        // Resets every child to VISIBLE before the per-type hiding below, so only the chosen
        // type's hides take effect.
        for (int i = 0; i < layoutToolsMaster.getChildCount(); i++)
            ((LinearLayout) layoutToolsMaster.getChildAt(i)).setVisibility(View.VISIBLE);

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnFrame, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnSticker, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnFilterNew, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnOverlay, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnEffect, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnText, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnColor, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBorder, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShare, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBlur, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnLayout, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBorderLayout, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnCrop, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnTriggerAds, this);

        // A type not matched here keeps all buttons visible.
        if (type_photo_editor == TypePhotoEditor.PHOTO_EDITOR) {
            btnLayout.setVisibility(View.GONE);
            btnBorder.setVisibility(View.GONE);
            btnColor.setVisibility(View.GONE);
            btnFrame.setVisibility(View.GONE);
        } else if (type_photo_editor == TypePhotoEditor.PHOTO_COLLAGE) {
            btnBlur.setVisibility(View.GONE);
            btnCrop.setVisibility(View.GONE);
            btnFrame.setVisibility(View.GONE);
            btnEffect.setVisibility(View.GONE);

            btnBorderLayout.setVisibility(View.GONE);
            btnFilterNew.setVisibility(View.GONE);
        } else if (type_photo_editor == TypePhotoEditor.PHOTO_FRAME) {
            btnLayout.setVisibility(View.GONE);
            btnBorder.setVisibility(View.GONE);
            btnColor.setVisibility(View.GONE);

            btnBlur.setVisibility(View.GONE);
            btnCrop.setVisibility(View.GONE);
            btnEffect.setVisibility(View.GONE);
            btnBorderLayout.setVisibility(View.GONE);
        }

        // each button takes 1/5.5 of the screen width
        int width = (int) (SCREEN.width / 5.5f);
        // For a screen 1080 px wide, 1080 / 5.5 = 196.36, which is truncated to 196 px per button.
        // Buttons hidden above also get this width, but they take no space while GONE.
        btnFilterNew.getLayoutParams().width = width;
        btnFrame.getLayoutParams().width = width;
        btnSticker.getLayoutParams().width = width;
        btnOverlay.getLayoutParams().width = width;
        btnEffect.getLayoutParams().width = width;
        btnText.getLayoutParams().width = width;
        btnColor.getLayoutParams().width = width;
        btnShare.getLayoutParams().width = width;
        btnBlur.getLayoutParams().width = width;
        btnLayout.getLayoutParams().width = width;
        btnBorder.getLayoutParams().width = width;
        btnBorderLayout.getLayoutParams().width = width;
        btnCrop.getLayoutParams().width = width;
        btnTriggerAds.getLayoutParams().width = width;

        // Compiles only because PhotoEditorActivity implements OnToolsMasterBottom.
        setOnToolsMasterBottom(photoEditorActivity);
    }

    /**
     * The type has to be stored before findID is called, since findID uses it to decide which
     * buttons to hide.
     */
    public ToolsMasterBottom(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        this.type_photo_editor = photoEditorActivity.getTypePhotoNeedEdit();
        findID();
    }

    /**
     * Sets every child to the unselected colour. Because setColorForBtn leaves the last child in
     * btnOld, btnOld is nulled afterwards.
     */
    public void clearColorSelect() {
        for (int i = 0; i < layoutToolsMaster.getChildCount(); i++) {
            setColorForBtn((LinearLayout) layoutToolsMaster.getChildAt(i), colorUnSelect);
        }
        btnOld = null;
    }

    /**
     * Leaves btnSticker or btnText recorded in btnOld, so a later tap on that same button follows
     * the closing path of btnClickChange.
     */
    public void setColorSelectForButtonSticker(ToolsSticker.StickerType state) {
        clearColorSelect();
        if (state == ToolsSticker.StickerType.STICKER) {
            setColorForBtn(btnSticker, colorSelect);
            // getX is the button's offset inside the scrolled row, so scrolling to it aligns the
            // button with the left edge.
            horizontalScrollViewToolMasterBottom.scrollTo((int) btnSticker.getX(), 0);
        } else {
            setColorForBtn(btnText, colorSelect);
            horizontalScrollViewToolMasterBottom.scrollTo((int) btnText.getX(), 0);
        }
    }

    /**
     * Only changes the layout params. The new size shows on the next layout pass.
     */
    void setWHButton(ImageView imageView, int width, int height) {
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
    }

    void setWHButton(ImageView imageView, int widthAndHeight) {
        imageView.getLayoutParams().height = widthAndHeight;
        imageView.getLayoutParams().width = widthAndHeight;
    }

    /**
     * A request for the current visibility returns at once, with no animation. The visibility
     * change and animation run inside the IHandler's doWork handed to UtilLib.
     */
    public void setVisibleLayoutBottom(final int visible, final boolean isAnimation) {
        if (visible == layoutToolsMaster.getVisibility())
            return;

        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutToolsMaster.setVisibility(visible);
                if (isAnimation) {
                    // Only VISIBLE and GONE animate; INVISIBLE is applied without an animation.
                    if (visible == View.VISIBLE) {
                        Animation anim = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.slide_in_bottom);
                        layoutToolsMaster.startAnimation(anim);
                    } else if (visible == View.GONE) {
                        Animation anim = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.slide_out_bottom);
                        layoutToolsMaster.startAnimation(anim);
                    }
                }
            }
        });

    }

    /**
     * Taps closer than 300 ms to the last accepted one are dropped, and a dropped tap does not
     * move mLastClickTime. For example, with taps at 1000, 1200 and 1350 ms: 1000 is accepted,
     * 1200 is dropped (200 < 300), and 1350 is accepted (350 ≥ 300).
     */
    private boolean canTouch() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        if (!canTouch()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnEffect:
                onToolsMasterBottom.OnEffectClick();
                break;
            case R.id.btnCrop:
                onToolsMasterBottom.OnCropClick();
                break;
            case R.id.btnLayout:
                onToolsMasterBottom.OnLayoutClick(btnClickChange(v));
                break;
            case R.id.btnBackground:
                onToolsMasterBottom.OnColorClick(btnClickChange(v));
                break;
            case R.id.btnShare:
                onToolsMasterBottom.OnShareClick();
                break;
            case R.id.btnFrame:
                onToolsMasterBottom.OnFrameClick(btnClickChange(v));
                break;
            case R.id.btnOverlay:
                onToolsMasterBottom.OnOverlayClick(btnClickChange(v));
                break;
            case R.id.btnSticker:
                onToolsMasterBottom.OnStickerClick(btnClickChange(v));
                break;
            case R.id.btnBorder:
                onToolsMasterBottom.OnBorderClick(btnClickChange(v));
                break;
            case R.id.btnBorderLayout:
                onToolsMasterBottom.OnBorderLayoutClick();
                break;
            case R.id.btnText:
                onToolsMasterBottom.OnTextClick();
                break;
            case R.id.btnFilterNew:
                onToolsMasterBottom.OnFilterNewClick();
                break;
            case R.id.btnBlur:
                onToolsMasterBottom.OnBlurClick();
                break;
            case R.id.btnTriggerAds:
                MyAdMob.showInterstitial();
                break;
            default:
                break;
        }

    }

    //true la mo hoac false dong
    private boolean btnClickChange(View v) {
        // Three cases. Tapping the highlighted button unhighlights it, hides all editor tabs and
        // returns false. Tapping another button moves the highlight and returns true. With nothing
        // highlighted, the tapped button is highlighted and true is returned.
        if (btnOld != null) {
            if (btnOld == v) {

                // setColorForBtn sets btnOld to this same button, so the explicit null on the next
                // line is what actually clears the selection.
                setColorForBtn(btnOld, colorUnSelect);
                btnOld = null;
                photoEditorActivity.hideAllTabPhotoEditor();
                return false;

            } else {
                // The old button is recoloured before btnOld is reassigned to v; the other order
                // would recolour the new button twice.
                setColorForBtn(btnOld, colorUnSelect);
                setColorForBtn(btnOld = (LinearLayout) v, colorSelect);
                return true;
            }
        } else {
            setColorForBtn(btnOld = (LinearLayout) v, colorSelect);
            return true;
        }
    }

    /**
     * Also stores the button in btnOld as a side effect, which btnClickChange and clearColorSelect
     * rely on and then adjust.
     */
    private void setColorForBtn(LinearLayout btnLayout, int color) {
        btnOld = btnLayout;
        ImageView icon = (ImageView) btnLayout.getChildAt(0);
        TextView textView = (TextView) btnLayout.getChildAt(1);
        setColorForItemSelect(icon, color);
        textView.setTextColor(color);
    }

    /**
     * A null view or a view with no drawable is skipped silently. SRC_ATOP keeps the drawable's
     * alpha shape and paints the colour over it.
     */
    private void setColorForItemSelect(ImageView mimageView, int color) {
        Drawable mDrawable;
        if (mimageView != null) {
            mDrawable = mimageView.getDrawable();
            if (mDrawable != null) {
                mDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                mimageView.setImageDrawable(mDrawable);
            }
        }
    }

    /**
     * Sets the sticker button's icon, as a background resource, and its label to match the chosen
     * tab.
     */
    public void changeIconAndTextStickerToTattoo(SortTabIcon sortTabIcon) {
        int drawuableId;
        int stringId;

        switch (sortTabIcon) {
            case TATTOO:
                drawuableId = R.drawable.icon_tattoo;
                stringId = R.string.text_tool_tattoo;
                break;

            case ANIME:
                drawuableId = R.drawable.icon_anime;
                stringId = R.string.text_tool_anime;
                break;

            case CROWN:
                drawuableId = R.drawable.icon_crown;
                stringId = R.string.text_tool_crown;
                break;
            case SIX_PACK:
                drawuableId = R.drawable.icon_six_pack;
                stringId = R.string.text_tool_six_pack;
                break;

            case GHOSTY:
                drawuableId = R.drawable.icon_ghost;
                stringId = R.string.text_tool_ghosty;
                break;

            // Any tab value not listed here, including a plain sticker tab, falls back to the cat
            // icon and the sticker label.
            default:
                drawuableId = R.drawable.icon_cat;
                stringId = R.string.text_tool_sticker;
                break;
        }
        iconSticker.setBackgroundResource(drawuableId);
        txtSticker.setText(photoEditorActivity.getString(stringId));
    }

    /**
     * Returns 0 when called before the bar's first layout pass.
     */
    public int getHeightLayoutBottom() {
        return heightLayoutBottom;
    }

    public OnToolsMasterBottom getOnToolsMasterBottom() {
        return onToolsMasterBottom;
    }

    private void setOnToolsMasterBottom(OnToolsMasterBottom onToolsMasterBottom) {
        this.onToolsMasterBottom = onToolsMasterBottom;
    }
}
