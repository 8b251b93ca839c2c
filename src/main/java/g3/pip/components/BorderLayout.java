/*
 * Controls the border panel of the photo editor. It binds its views with ButterKnife inside the
 * container it is given. Seek-bar changes go live to the activity through OnBorder. The panel
 * fades in when shown. Apply and cancel both hide it and bring the top toolbar back. Callers
 * should call setMaxProgress before setProgress, so values are not clamped to the old maximum.
 */
package g3.pip.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnBorder;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

public class BorderLayout implements OnCustomClickListener,SeekBar.OnSeekBarChangeListener {
    private final String TAG = "BorderLayout";
    /**
     * These fields are filled by ButterKnife.bind in findID and cleared by the matching unbind.
     */
    @BindView(R.id.seekBarSpaceBorder)
    SeekBar seekBarSpaceBorder;
    @BindView(R.id.seekBarCornerBorder)
    SeekBar seekBarCornerBorder;
    @BindView(R.id.seekBarSizeBorder)
    SeekBar seekBarSizeBorder;


    @BindView(R.id.layoutBorder)
    RelativeLayout layoutBorder;
    @BindView(R.id.borderCancel)
    ImageView borderCancel;
    @BindView(R.id.borderApply)
    LinearLayout borderApply;
    @BindView(R.id.layoutBorderCorner)
    LinearLayout layoutBorderCorner;
    private OnBorder onBorder;
    private PhotoEditorActivity photoEditorActivity;
    /**
     * The activity is passed as the OnBorder listener, so it receives every slider change.
     */
    public BorderLayout(PhotoEditorActivity photoEditorActivity, FrameLayout photoEditorView) {
        this.photoEditorActivity = photoEditorActivity;
        setOnBorder(photoEditorActivity);
        findID(photoEditorView);


    }

    private void findID(View view) {

        // Every bound id must exist inside the given view; otherwise binding throws.
        ButterKnife.bind(this, view);
        // Touches on these two views are sent to OnCustomClick.
        UtilLib.getInstance().setOnCustomTouchViewScale(borderCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(borderApply, this);
        seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        seekBarCornerBorder.setOnSeekBarChangeListener(this);
        seekBarSizeBorder.setOnSeekBarChangeListener(this);

    }

    public void goneLayoutBorderCorner() {
        layoutBorderCorner.setVisibility(View.GONE);
    }

    public void setVisibleBorder(final int visible) {

        // Returning early when nothing changes stops the fade-in from restarting if the panel is
        // already showing.
        if (this.layoutBorder.getVisibility() == visible) {
            return;
        }

        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutBorder.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    // The fade runs only when showing; hiding is instant.
                    Animation anim = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                    layoutBorder.startAnimation(anim);

                }
            }
        });


    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {

        switch (view.getId()) {
            // Apply and cancel do the same thing, because border values already reached OnBorder
            // while the sliders moved.
            case R.id.borderApply:
                borderCancel();
                break;
            case R.id.borderCancel:
                borderCancel();
                break;

        }

    }

    private void borderCancel() {
        setVisibleBorder(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Returns true when the press closed the panel, so the caller should not handle it further.
     */
    public boolean onBackPressed() {
        if (this.layoutBorder.getVisibility() == View.VISIBLE) {
            borderCancel();
            return true;
        }
        return false;
    }

    public OnBorder getOnBorder() {
        return onBorder;
    }

    private void setOnBorder(OnBorder onBorder) {
        this.onBorder = onBorder;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Runs for user drags and for setProgress calls alike, because the fromUser flag is not
        // checked. Each change is forwarded at once.
        switch (seekBar.getId()){
            case R.id.seekBarSpaceBorder:
                if (onBorder !=null) {
                    onBorder.OnSpaceChange(progress);
                }
                break;
            case R.id.seekBarCornerBorder:
                if (onBorder !=null) {
                    onBorder.OnCornerChange(progress);
                }
                break;
            case R.id.seekBarSizeBorder:
                if (onBorder !=null) {
                    onBorder.OnSizeChange(progress);
                }
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * A progress above a new maximum is clamped by SeekBar, so call this before setProgress.
     */
    public void setMaxProgress(int maxProgressCorner, int maxProgressSpace, int maxProgressSize){
        this.seekBarCornerBorder.setMax(maxProgressCorner);
        this.seekBarSpaceBorder.setMax(maxProgressSpace);
        this.seekBarSizeBorder.setMax(maxProgressSize);

        L.e(TAG, "maxProgressSpace = " + maxProgressSpace);
        L.e(TAG, "maxProgressCorner = " + maxProgressCorner);
        L.e(TAG, "maxProgressSize = " + maxProgressSize);
        L.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * When the value differs, SeekBar.setProgress fires onProgressChanged, which pushes each value
     * to OnBorder.
     */
    public void setProgress(int progressCorner, int progressSpace, int progressSize){
        this.seekBarCornerBorder.setProgress(progressCorner);
        this.seekBarSpaceBorder.setProgress(progressSpace);
        this.seekBarSizeBorder.setProgress(progressSize);

        L.e(TAG, "corner = " + progressCorner);
        L.e(TAG, "space = " + progressSpace);
        L.e(TAG, "size = " + progressSize);
        L.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }
}
