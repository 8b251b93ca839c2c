/*
 * Controls the editor's top bar. It binds the bar, back and save views from the activity window
 * and forwards back and save taps to the OnToolsTop listener. It fades the bar in or out when its
 * visibility changes. It also records the bar's height after its first layout so that other code
 * can read it through getHeightViewLayoutTop.
 */
package g3.pip.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.interfaces.OnToolsTop;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

public class ToolsTop implements OnCustomClickListener {
    private PhotoEditorActivity photoEditorActivity;

    @BindView(R.id.layoutTopPhotoEditor)
    LinearLayout layoutTopPhotoEditor;

    @BindView(R.id.btn_top_back)
    ImageView btnBack;

    @BindView(R.id.btn_top_save)
    LinearLayout btnSave;
    @BindView(R.id.text_title_main_editor)
    TextView text_title_main_editor;

    private OnToolsTop onToolsTop;
    /**
     * Stays 0 until the first global layout of the top bar has run, unless setHeightViewLayoutTop
     * sets it earlier.
     */
    private int heightViewLayoutTop = 0;

    public ToolsTop(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        this.setOnToolsTop(photoEditorActivity);
        findID();
    }

    private void findID() {
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // Record the top bar's height once it has been laid out
        layoutTopPhotoEditor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself after reading, so the height is taken only once and
                // later size changes are not picked up here.
                heightViewLayoutTop = layoutTopPhotoEditor.getHeight();
                ExtraUtils.removeGlobalOnLayoutListener(layoutTopPhotoEditor, this);
            }
        });
        UtilLib.getInstance().setOnCustomTouchViewScale(btnBack, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(btnSave, this);
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.btn_top_back:
                // Taps are ignored while no listener is set.
                if (onToolsTop != null)
                    onToolsTop.OnBackClick();
                break;
            case R.id.btn_top_save:
                if (onToolsTop != null)
                    onToolsTop.OnSaveClick();
                break;
        }
    }

    /**
     * i is a View visibility constant. A call that matches the current visibility returns early,
     * so no fade is replayed. Unlike the sticker panel, any value other than VISIBLE here plays
     * fade_out, so GONE and INVISIBLE both fade.
     */
    public void setVisibleLayoutTopPhotoEditor(final int i) {
        L.d("PhotoEditorActivity", "ToolsTop: " + i);
        if (layoutTopPhotoEditor.getVisibility() == i)
            return;
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutTopPhotoEditor.setVisibility(i);
                if (i == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(photoEditorActivity,
                            R.anim.fade_in);
                    layoutTopPhotoEditor.startAnimation(animation);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(photoEditorActivity,
                            R.anim.fade_out);
                    layoutTopPhotoEditor.startAnimation(animation);
                }
            }
        });
    }


    private void setOnToolsTop(OnToolsTop onToolsTop) {
        this.onToolsTop = onToolsTop;
    }

    public int getHeightViewLayoutTop() {
        return heightViewLayoutTop;
    }

    public void setHeightViewLayoutTop(int heightViewLayoutTop) {
        this.heightViewLayoutTop = heightViewLayoutTop;
    }

    /**
     * True only when the bar and every ancestor are visible.
     */
    public boolean isShow() {
        return layoutTopPhotoEditor.isShown();
    }
}
