package com.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.collage.collageinterface.ListenerManagerCollageForActivity;
import com.collage.customview.CollageItemContainer;
import com.collage.enums.TYPE_PHOTO_EDITOR;
import com.collage.enums.TYPE_ROTATE;
import com.collage.enums.TYPE_ZOOM;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out 1 to 9 photos (collage mode) or the windows of a photo frame (frame mode) by a layout
 * definition: for each count, a list of layouts, each a list of windows given as fractions of the
 * whole (left, top, right, bottom). Layouts are numbered from 1, matching the thumbnails
 * assets/layout/count/n.png; a number past the end wraps around.
 * <p>
 * The windows sit in the border view, which the size setting scales; the space setting is the gap
 * between windows and around them, the corner setting rounds them. Rotate, zoom and flip act on
 * the selected window, or on every window when none is selected.
 */
public class ManagerCollage extends FrameLayout {

    private static final int MAX_PROGRESS_CORNER = 100;
    private static final int MAX_PROGRESS_SPACE = 100;
    private static final int DEFAULT_SPACE = 10;
    private static final long STEP_MS = 30;
    private static final float ROTATE_STEP = 2f;
    private static final float ZOOM_STEP = 1.02f;

    private static final float[][][][] LAYOUTS = {
            {},
            {rows(1), {{0.1f, 0.1f, 0.9f, 0.9f}}},
            {cols(1, 1), rows(1, 1)},
            {cols(1, 1, 1), rows(1, 1, 1)},
            {rows(2, 2), cols(1, 1, 1, 1)},
            {rows(2, 3), cols(2, 3)},
            {rows(2, 2, 2), rows(3, 3)},
            {rows(3, 1, 3),
                    {{0, 0, 0.5f, 1}, {0.5f, 0, 0.75f, 1 / 3f}, {0.75f, 0, 1, 1 / 3f}, {0.5f, 1 / 3f, 0.75f, 2 / 3f},
                            {0.75f, 1 / 3f, 1, 2 / 3f}, {0.5f, 2 / 3f, 0.75f, 1}, {0.75f, 2 / 3f, 1, 1}}},
            {rows(2, 2, 2, 2), rows(4, 4)},
            {rows(3, 3, 3), rows(2, 3, 4)},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<CollageItemContainer> items = new ArrayList<>();
    private BorderLayout viewBorder;
    private ListenerManagerCollageForActivity listener;
    private TYPE_PHOTO_EDITOR typePhotoEditor = TYPE_PHOTO_EDITOR.PHOTO_COLLAGE;
    private int widthCollage;
    private int indexDefineCollage = 1;
    private int corner = 0;
    private int space = DEFAULT_SPACE;
    private CollageItemContainer selected;
    private boolean showMask = false;
    private Bitmap bitmapOrigin;
    /** frame mode: the one photo shown in every window */
    private String pathForAll;
    private Bitmap photoForAll;
    private Runnable runnableRotate;
    private Runnable runnableZoom;

    public ManagerCollage(Context context) {
        super(context);
        initView(context);
    }

    public ManagerCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ManagerCollage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        viewBorder = new BorderLayout(context);
        addView(viewBorder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the manager up; may run off the UI thread (the photos are decoded here, the windows are
     * built on the UI thread). A collage has one window per path unless totalItems is above 0.
     */
    public void init(Context context, int width, ArrayList<String> pathList, int totalItems, int indexDefine,
                     TYPE_PHOTO_EDITOR typePhotoEditor, ListenerManagerCollageForActivity listener) {
        this.listener = listener;
        this.typePhotoEditor = typePhotoEditor;
        this.widthCollage = width;
        this.indexDefineCollage = indexDefine;
        this.space = typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME ? 0 : DEFAULT_SPACE;
        int count = totalItems > 0 ? totalItems : (pathList == null ? 1 : pathList.size());
        final int total = Math.max(1, count);
        final String[] paths = new String[total];
        final Bitmap[] bitmaps = new Bitmap[total];
        for (int i = 0; pathList != null && i < total && i < pathList.size(); i++) {
            paths[i] = pathList.get(i);
            bitmaps[i] = decodeFile(paths[i], width);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                buildItems(total, paths, bitmaps);
            }
        });
    }

    private void buildItems(int total, String[] paths, Bitmap[] bitmaps) {
        viewBorder.removeAllViews();
        items.clear();
        selected = null;
        for (int i = 0; i < total; i++) {
            CollageItemContainer item = new CollageItemContainer(getContext(), this, i);
            if (paths != null && paths[i] != null) {
                item.setPhoto(paths[i], bitmaps[i] != null ? bitmaps[i] : (i == 0 ? bitmapOrigin : null));
            } else if (photoForAll != null) {
                item.setPhoto(pathForAll, photoForAll);
            }
            items.add(item);
            viewBorder.addView(item);
        }
        refreshMask();
    }

    /**
     * Decodes a photo no wider than about maxSide, turned upright by its EXIF orientation.
     */
    static Bitmap decodeFile(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * The windows of layout indexDefine (from 1) for count photos, as fractions of the whole.
     */
    static float[][] getDefine(int count, int indexDefine) {
        if (count < 1 || count >= LAYOUTS.length) {
            int columns = (int) Math.ceil(Math.sqrt(Math.max(1, count)));
            int[] perRow = new int[(Math.max(1, count) + columns - 1) / columns];
            for (int i = 0, left = Math.max(1, count); i < perRow.length; i++, left -= columns) {
                perRow[i] = Math.min(columns, left);
            }
            return rows(perRow);
        }
        float[][][] defines = LAYOUTS[count];
        int index = Math.max(0, indexDefine - 1) % defines.length;
        return defines[index];
    }

    /**
     * Rows of equal height; row i split into perRow[i] equal windows.
     */
    private static float[][] rows(int... perRow) {
        List<float[]> list = new ArrayList<>();
        for (int r = 0; r < perRow.length; r++) {
            for (int c = 0; c < perRow[r]; c++) {
                list.add(new float[]{(float) c / perRow[r], (float) r / perRow.length,
                        (float) (c + 1) / perRow[r], (float) (r + 1) / perRow.length});
            }
        }
        return list.toArray(new float[0][]);
    }

    /**
     * Columns of equal width; column i split into perColumn[i] equal windows.
     */
    private static float[][] cols(int... perColumn) {
        float[][] rects = rows(perColumn);
        for (float[] r : rects) {
            float l = r[0], t = r[1], rt = r[2], b = r[3];
            r[0] = t;
            r[1] = l;
            r[2] = b;
            r[3] = rt;
        }
        return rects;
    }

    private List<CollageItemContainer> targets() {
        List<CollageItemContainer> list = new ArrayList<>();
        if (selected != null && items.contains(selected)) {
            list.add(selected);
        } else {
            list.addAll(items);
        }
        return list;
    }

    /* ---------------------------------- touches from the windows ---------------------------------- */

    public void onItemTouchDown(CollageItemContainer item) {
        boolean changed = selected != null && selected != item;
        setCollageItemContainerIsSelected(item);
        if (typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            showHideLayoutMaskBlack(true);
        } else if (listener != null) {
            listener.OnChangeAlphaLayoutFrame(0.5f);
        }
        if (listener != null) {
            listener.onItemImageSelect(item, item.getPosition());
            if (changed) {
                listener.OnRefreshToolsBottom();
            }
        }
    }

    public void onItemTouchUp(CollageItemContainer item, boolean isMove) {
        if (listener == null) {
            return;
        }
        if (typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            listener.OnChangeAlphaLayoutFrame(1f);
        }
        if (item.getBitmapCollage() == null && !isMove) {
            listener.OnChangePhotoForImageViewCollage();
        } else {
            listener.OnItemImageViewCollageTouch(isMove);
        }
    }

    /* ---------------------------------------- photos ---------------------------------------- */

    public void setBitmapOrigin(Bitmap bitmap) {
        this.bitmapOrigin = bitmap;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!items.isEmpty() && items.get(0).getBitmapCollage() == null) {
                    items.get(0).setPhoto(items.get(0).getPathFile(), bitmapOrigin);
                }
            }
        });
    }

    /**
     * Puts the photo in the selected window (the first one when none is selected).
     */
    public void changePhoto(String path) {
        Bitmap bitmap = decodeFile(path, widthCollage);
        CollageItemContainer item = selected != null ? selected : (items.isEmpty() ? null : items.get(0));
        if (item != null && bitmap != null) {
            item.setPhoto(path, bitmap);
        }
    }

    /**
     * Frame mode: shows the photo in every window and returns it (null if it cannot be read).
     */
    public Bitmap changePhoto(String path, boolean isAnimate) {
        Bitmap bitmap = decodeFile(path, widthCollage);
        if (bitmap != null) {
            setPhotoForAll(path, bitmap, isAnimate);
        }
        return bitmap;
    }

    public void changePhoto(Bitmap bitmap, boolean isAnimate) {
        if (bitmap != null) {
            setPhotoForAll(pathForAll, bitmap, isAnimate);
        }
    }

    private void setPhotoForAll(final String path, final Bitmap bitmap, final boolean isAnimate) {
        pathForAll = path;
        photoForAll = bitmap;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CollageItemContainer item : items) {
                    item.setPhoto(path, bitmap);
                }
                if (isAnimate) {
                    viewBorder.setAlpha(0f);
                    viewBorder.animate().alpha(1f).setDuration(300).start();
                }
            }
        });
    }

    /**
     * Reloads every window from the list, by position.
     */
    public void loadPhotoFromList(ArrayList<String> pathList) {
        for (int i = 0; i < items.size() && i < pathList.size(); i++) {
            CollageItemContainer item = items.get(i);
            String path = pathList.get(i);
            if (path != null && !path.equals(item.getPathFile())) {
                item.setPhoto(path, decodeFile(path, widthCollage));
            }
        }
    }

    /* ---------------------------------------- layout ---------------------------------------- */

    /**
     * Collage: switch to layout index; may run off the UI thread, so the views are laid out again by
     * postRequestLayoutAndInvalidateListCollage.
     */
    public void resizeAllViewItemCollage(int index) {
        indexDefineCollage = index;
    }

    public void postRequestLayoutAndInvalidateListCollage() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                viewBorder.requestLayout();
                for (CollageItemContainer item : items) {
                    item.invalidate();
                }
            }
        });
    }

    /**
     * Frame mode: another frame with a different number of windows.
     */
    public void totalCollageItemContainerChange(final int total, int indexDefine) {
        indexDefineCollage = indexDefine;
        handler.post(new Runnable() {
            @Override
            public void run() {
                buildItems(Math.max(1, total), null, null);
            }
        });
    }

    public void indexDefineCollageChange(int indexDefine) {
        indexDefineCollage = indexDefine;
        postRequestLayoutAndInvalidateListCollage();
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }

    /**
     * Frame mode: the size the frame is shown at.
     */
    public void onLayoutChange(final int width, final int height) {
        widthCollage = width;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null) {
                    params.width = width;
                    params.height = height;
                    setLayoutParams(params);
                }
            }
        });
    }

    public View getViewBorder() {
        return viewBorder;
    }

    /**
     * size 100 shows the windows at full size, 0 at 30 percent.
     */
    public void sizeChange(int size) {
        float scale = 0.3f + 0.7f * size / 100f;
        viewBorder.setScaleX(scale);
        viewBorder.setScaleY(scale);
    }

    public void cornerChange(int corner) {
        this.corner = corner;
        viewBorder.requestLayout();
    }

    public void spaceChange(int space) {
        this.space = space;
        viewBorder.requestLayout();
    }

    public int getCorner() {
        return corner;
    }

    public int getSpace() {
        return space;
    }

    public int getMaxProgressCorner() {
        return MAX_PROGRESS_CORNER;
    }

    public int getMaxProgressSpace() {
        return MAX_PROGRESS_SPACE;
    }

    public void setBackgroundColorCollage(int color) {
        setBackgroundColor(color);
    }

    public void setBackgroundBitmapCollage(Bitmap bitmap) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /* --------------------------------------- selection --------------------------------------- */

    public void setCollageItemContainerIsSelected(CollageItemContainer item) {
        selected = item;
        refreshMask();
    }

    /**
     * Dims every window but the selected one.
     */
    public void showHideLayoutMaskBlack(boolean show) {
        showMask = show;
        refreshMask();
    }

    private void refreshMask() {
        for (CollageItemContainer item : items) {
            item.setShowMask(showMask && selected != null && item != selected);
        }
    }

    /* ---------------------------------- rotate, zoom, flip ---------------------------------- */

    public void rotateL() {
        for (CollageItemContainer item : targets()) {
            item.rotate(-90f);
        }
    }

    public void rotateR() {
        for (CollageItemContainer item : targets()) {
            item.rotate(90f);
        }
    }

    /**
     * Keeps turning a little every 30 ms until rotateStop.
     */
    public void rotateStart(TYPE_ROTATE typeRotate) {
        rotateStop();
        final float step = typeRotate == TYPE_ROTATE.ROTATE_L ? -ROTATE_STEP : ROTATE_STEP;
        runnableRotate = new Runnable() {
            @Override
            public void run() {
                for (CollageItemContainer item : targets()) {
                    item.rotate(step);
                }
                handler.postDelayed(this, STEP_MS);
            }
        };
        handler.post(runnableRotate);
    }

    public void rotateStop() {
        if (runnableRotate != null) {
            handler.removeCallbacks(runnableRotate);
            runnableRotate = null;
        }
    }

    /**
     * Keeps zooming a little every 30 ms until zoomStop.
     */
    public void zoomStart(TYPE_ZOOM typeZoom) {
        zoomStop();
        final float factor = typeZoom == TYPE_ZOOM.ZOOM_IN ? ZOOM_STEP : 1f / ZOOM_STEP;
        runnableZoom = new Runnable() {
            @Override
            public void run() {
                for (CollageItemContainer item : targets()) {
                    item.zoom(factor);
                }
                handler.postDelayed(this, STEP_MS);
            }
        };
        handler.post(runnableZoom);
    }

    public void zoomStop() {
        if (runnableZoom != null) {
            handler.removeCallbacks(runnableZoom);
            runnableZoom = null;
        }
    }

    public void flipH() {
        for (CollageItemContainer item : targets()) {
            item.flipH();
        }
    }

    public void flipV() {
        for (CollageItemContainer item : targets()) {
            item.flipV();
        }
    }

    /**
     * Holds the windows and places each one by the current layout, gap and corner.
     */
    private class BorderLayout extends ViewGroup {

        BorderLayout(Context context) {
            super(context);
        }

        /**
         * Window i in this view's pixels: the gap goes around the whole and between windows.
         */
        private float[] windowRect(int i, int width, int height) {
            float[] define = getDefine(getChildCount(), indexDefineCollage)[i];
            float gap = space * Math.min(width, height) / 1000f;
            float w = width - gap;
            float h = height - gap;
            return new float[]{gap / 2f + define[0] * w + gap / 2f, gap / 2f + define[1] * h + gap / 2f,
                    gap / 2f + define[2] * w - gap / 2f, gap / 2f + define[3] * h - gap / 2f};
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                float[] r = windowRect(i, width, height);
                getChildAt(i).measure(
                        MeasureSpec.makeMeasureSpec(Math.max(0, Math.round(r[2]) - Math.round(r[0])), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, Math.round(r[3]) - Math.round(r[1])), MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                float[] rect = windowRect(i, r - l, b - t);
                int left = Math.round(rect[0]);
                int top = Math.round(rect[1]);
                int right = Math.max(left, Math.round(rect[2]));
                int bottom = Math.max(top, Math.round(rect[3]));
                View child = getChildAt(i);
                child.layout(left, top, right, bottom);
                if (child instanceof CollageItemContainer) {
                    ((CollageItemContainer) child).setCornerRadius(corner * Math.min(right - left, bottom - top) / 200f);
                }
            }
        }
    }
}
