/*
 * Drives the sticker and text tool panel of the photo editor. It binds the panel's views from the
 * activity's window and routes taps on the add and apply buttons back to PhotoEditorActivity. It
 * also turns seek bar moves into alpha changes on the StickerView's current sticker. The activity
 * calls setStickerType to choose whether the add button opens stickers or the add-text dialog, and
 * calls setVisibleLayout to show or hide the panel. Closing through apply or back also calls the
 * activity's showToolOnTop(true).
 */
package g3.pip.components;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnToolsSticker;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.UtilLib;

public class ToolsSticker implements OnCustomClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Chooses what the add button does; setStickerType changes it together with the title text.
     */
    public StickerType stickerType = StickerType.STICKER;
    public StickerType TypeTAb = StickerType.STICKER;

    @BindView(R.id.image_sticker_apply)
    LinearLayout layoutApply;

    @BindView(R.id.image_add_sticker)
    LinearLayout imageAddSticker;

    @BindView(R.id.layout_tool_sticker)
    LinearLayout layoutToolSticker;

    @BindView(R.id.layoutListener)
    LinearLayout layoutListener;

    @BindView(R.id.seekBarAlphaStickerView)
    SeekBar seekBarAlphaForStickerView;

    @BindView(R.id.text_title_sticker_tools_sticker)
    TextView tvTitle;

    private PhotoEditorActivity photoEditorActivity;
    private StickerView stickerView;
    private OnToolsSticker onToolsSticker;

    /**
     * The activity is stored before init runs because init binds views from its window. The
     * activity also becomes the OnToolsSticker listener.
     */
    public ToolsSticker(PhotoEditorActivity photoEditorActivity, StickerView stickerView) {
        this.photoEditorActivity = photoEditorActivity;
        this.stickerView = stickerView;
        this.setOnToolsSticker(photoEditorActivity);
        init();
    }

    public void setTypeTab(StickerType typeTAb) {
        TypeTAb = typeTAb;
    }

    public StickerType getTypeTab() {
        return TypeTAb;
    }

    public StickerType getStickerType() {
        return stickerType;
    }

    public enum StickerType {
        STICKER,
        TEXT,
        MEDIA,
        REMOVE_BACKGROUND
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Binding must come first, because the listeners below are set on the bound fields, which
        // stay null until then.
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // Swallow clicks so they don't reach the views underneath the tool layout
        layoutListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Both buttons report to OnCustomClick, which tells them apart by view id.
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(imageAddSticker, this);
        seekBarAlphaForStickerView.setOnSeekBarChangeListener(this);
    }

    private void setTextTitle(StickerType stickerType) {
        // STICKER gets the sticker title, while TEXT, MEDIA and REMOVE_BACKGROUND all get the text
        // title.
        int res = stickerType == StickerType.STICKER ? R.string.text_tool_sticker : R.string.text_tool_text;
        tvTitle.setText(res);
    }


    /**
     * i is a View visibility constant. If the panel already has that visibility, nothing is done,
     * so repeated calls with VISIBLE do not restart the fade-in. Showing fades in, but hiding has
     * no animation.
     */
    public void setVisibleLayout(final int i) {
        if (layoutToolSticker.getVisibility() == i)
            return;
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutToolSticker.setVisibility(i);
                if (i == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(photoEditorActivity,
                            R.anim.fade_in);
                    layoutToolSticker.startAnimation(animation);
                }
            }
        });
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.image_add_sticker:
                // Any type other than STICKER, not only TEXT, opens the add-text dialog.
                if (stickerType == StickerType.STICKER)
                    photoEditorActivity.OnStickerClick(true);
                else
                    photoEditorActivity.showDialogAddText();
                break;
            case R.id.image_sticker_apply:
                // The panel is hidden and showToolOnTop(true) is called before the listener is
                // told to apply.
                layoutCancel();
                onToolsSticker.OnApplyToolsSticker();
                break;
            case R.id.image_sticker_cancel:
                onBackPressed();
                break;
        }
    }

    private void layoutCancel() {
        setVisibleLayout(View.GONE);
        photoEditorActivity.showToolOnTop(true);
    }

    /**
     * Returns true when the panel was showing and has now been closed, so the caller can treat the
     * back press as handled. Returns false when there was nothing to close.
     */
    public boolean onBackPressed() {
        if (isShow()) {
            layoutCancel();
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes to the current sticker as-is, with no scaling. With no sticker selected
        // the move has no effect, and invalidate redraws the view with the new alpha.
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker != null) {
            sticker.setAlpha(progress);
            stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setStickerType(StickerType stickerType) {
        this.stickerType = stickerType;
        setTextTitle(stickerType);
    }

    /**
     * When the value actually changes, SeekBar calls onProgressChanged, so the current sticker's
     * alpha follows it.
     */
    public void setProgress(int progress) {
        seekBarAlphaForStickerView.setProgress(progress);
    }

    /**
     * isShown is true only while the panel and all its ancestors are visible, not just when the
     * panel's own visibility is VISIBLE.
     */
    public boolean isShow() {
        return layoutToolSticker.isShown();
    }

    public OnToolsSticker getOnToolsSticker() {
        return onToolsSticker;
    }

    private void setOnToolsSticker(OnToolsSticker onToolsSticker) {
        this.onToolsSticker = onToolsSticker;
    }
}
