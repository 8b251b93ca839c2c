package g3.pip.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import g3.pip.R;
import g3.pip.enums.TypeTool;
import g3.pip.interfaces.OnLayoutTools;

/**
 * Photo tools shown at the bottom of the editor when the photo (or a collage window) is touched:
 * rotate, flip, zoom and, for a collage or frame, change photo. Rotate and zoom report press
 * (action 0) and release (action 1), so the editor can keep turning or zooming while the button
 * is held. The activity is the OnLayoutTools listener.
 */
public class ToolsBottom implements View.OnClickListener, View.OnTouchListener {

    private static final int ACTION_DOWN = 0;
    private static final int ACTION_UP = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnLayoutTools onLayoutTools;
    private final View layoutToolsBottom;

    public ToolsBottom(Activity photoEditorActivity) {
        this.onLayoutTools = (OnLayoutTools) photoEditorActivity;
        // at the bottom of the photo area, like the editor's other panels
        ViewGroup mainView = photoEditorActivity.findViewById(R.id.mainView);
        layoutToolsBottom = LayoutInflater.from(photoEditorActivity).inflate(R.layout.tools_bottom_panel, mainView, false);
        mainView.addView(layoutToolsBottom);
        int[] holdIds = {R.id.toolsBottomRotateL, R.id.toolsBottomRotateR, R.id.toolsBottomZoomIn, R.id.toolsBottomZoomOut};
        for (int id : holdIds) {
            layoutToolsBottom.findViewById(id).setOnTouchListener(this);
        }
        int[] clickIds = {R.id.toolsBottomRotate360, R.id.toolsBottomFlipH, R.id.toolsBottomFlipV,
                R.id.toolsBottomChangePhoto, R.id.toolsBottomClose};
        for (int id : clickIds) {
            layoutToolsBottom.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Editor: one-step rotate, flips and zoom. Collage and frame: rotate left/right, flips, zoom and
     * change photo.
     */
    public void showLayoutTools(final TypeTool typeTool) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean collage = typeTool == TypeTool.FOR_PHOTO_COLLAGE;
                setShown(R.id.toolsBottomRotateL, collage);
                setShown(R.id.toolsBottomRotateR, collage);
                setShown(R.id.toolsBottomChangePhoto, collage);
                setShown(R.id.toolsBottomRotate360, !collage);
                if (layoutToolsBottom.getVisibility() != View.VISIBLE) {
                    layoutToolsBottom.setVisibility(View.VISIBLE);
                    layoutToolsBottom.setAlpha(0f);
                    layoutToolsBottom.animate().alpha(1f).setDuration(200).start();
                    onLayoutTools.OnShowHideLayoutToolsBottom(View.VISIBLE);
                }
            }
        });
    }

    private void setShown(int id, boolean shown) {
        layoutToolsBottom.findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the tools and tells the editor (OnShowHideLayoutToolsBottom(GONE)).
     */
    public void hideLayoutTools() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (layoutToolsBottom.getVisibility() == View.VISIBLE) {
                    layoutToolsBottom.setVisibility(View.GONE);
                    onLayoutTools.OnShowHideLayoutToolsBottom(View.GONE);
                }
            }
        });
    }

    /**
     * Hides the tools without telling the editor, for when it closes them itself.
     */
    public void hideLayoutToolsUnNotification() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                layoutToolsBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A short blink, to show the tools now act on another photo.
     */
    public void animationRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (layoutToolsBottom.getVisibility() == View.VISIBLE) {
                    layoutToolsBottom.setAlpha(0.3f);
                    layoutToolsBottom.animate().alpha(1f).setDuration(250).start();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = ACTION_DOWN;
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                action = ACTION_UP;
                view.setAlpha(1f);
                break;
            default:
                return true;
        }
        int id = view.getId();
        if (id == R.id.toolsBottomRotateL) {
            onLayoutTools.OnRotateL(action);
        } else if (id == R.id.toolsBottomRotateR) {
            onLayoutTools.OnRotateR(action);
        } else if (id == R.id.toolsBottomZoomIn) {
            onLayoutTools.OnZoomIn(action);
        } else if (id == R.id.toolsBottomZoomOut) {
            onLayoutTools.OnZoomOut(action);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolsBottomRotate360) {
            onLayoutTools.OnRotate360(ACTION_UP);
        } else if (id == R.id.toolsBottomFlipH) {
            onLayoutTools.OnFlipH();
        } else if (id == R.id.toolsBottomFlipV) {
            onLayoutTools.OnFlipV();
        } else if (id == R.id.toolsBottomChangePhoto) {
            onLayoutTools.OnChangePhoto();
        } else if (id == R.id.toolsBottomClose) {
            hideLayoutTools();
        }
    }
}
