/*
 * Runs an overlay inside the activity that previews a photo under a frame image, and saves, shares
 * or opens the editor from it. On the first layout pass, the constructor records the container's
 * width and height and hides the overlay. show() then uses those sizes to scale the photo and the
 * frame to the frame's aspect ratio. Saving renders the save layout to a bitmap and writes it in a
 * way that depends on the API level. It then opens SavedPhotoActivity behind an interstitial and
 * finishes the host activity.
 */
package g3.pip.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.R;
import g3.pip.activity.PhotoFrameActivity;
import g3.pip.activity.SavedPhotoActivity;
import g3.pip.utils.photoeditor.FileUtilsEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.mylibutils.OnContinueListener;

import mylibsutil.util.ExtraUtils;

public class DialogFrame implements View.OnClickListener {
    private final String TAG = "DialogFrame";
    private PhotoFrameActivity activity;
    private LinearLayout layoutDialogFrame;
    private RelativeLayout layoutContainerDialogFrame;
    private ImageView imagePhoto, imageFrame;
    private ImageView btnCloseDialogFrame;
    private LinearLayout btnShareDialogFrame, btnSaveDialogFrame, btnEditorDialogFrame;
    private ProgressBar progressBarLoadingDialogFrame;
    private FrameLayout layoutSaveDialogFrame;

    private Animation fadeIn, fadeOut;

    public DialogFrame(PhotoFrameActivity activity) {
        this.activity = activity;
        layoutDialogFrame = activity.findViewById(R.id.layoutDialogFrame);
        layoutContainerDialogFrame = activity.findViewById(R.id.layoutContainerDialogFrame);
        imagePhoto = activity.findViewById(R.id.imagePhoto);
        imageFrame = activity.findViewById(R.id.imageFrame);
        btnCloseDialogFrame = activity.findViewById(R.id.btnCloseDialogFrame);
        btnShareDialogFrame = activity.findViewById(R.id.btnShareDialogFrame);
        btnSaveDialogFrame = activity.findViewById(R.id.btnSaveDialogFrame);
        btnEditorDialogFrame = activity.findViewById(R.id.btnEditorDialogFrame);
        progressBarLoadingDialogFrame = activity.findViewById(R.id.progressBarLoadingDialogFrame);
        layoutSaveDialogFrame = activity.findViewById(R.id.layoutSaveDialogFrame);
        btnCloseDialogFrame.setOnClickListener(this);
        btnShareDialogFrame.setOnClickListener(this);
        btnSaveDialogFrame.setOnClickListener(this);
        btnEditorDialogFrame.setOnClickListener(this);

        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);

        layoutContainerDialogFrame.setOnClickListener(this);

        // The listener removes itself on its first call. So withView and heightView keep the
        // container's size from that first layout, taken before its params switch to wrap content.
        // If show() runs before this, both are zero and everything is sized 0×0.
        layoutContainerDialogFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                withView = layoutContainerDialogFrame.getWidth();
                heightView = layoutContainerDialogFrame.getHeight();
                Log.d(TAG, "withView = " + withView);
                Log.d(TAG, "heightView = " + heightView);

                ExtraUtils.removeGlobalOnLayoutListener(layoutContainerDialogFrame, this);

                // After measuring, the container wraps its content and its parent gets 10 dp
                // margins on every side. show() later gives the container explicit sizes.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutContainerDialogFrame.setLayoutParams(layoutParams1);


                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) layoutContainerDialogFrame.getParent();
                int padS = (int) ExtraUtils.convertDpToPixel(10, activity);
                layoutParams2.setMargins(padS, padS, padS, padS);
                linearLayout.setLayoutParams(layoutParams2);

                // The overlay is hidden only after the container has been measured.
                layoutDialogFrame.setVisibility(View.GONE);


            }
        });


    }

    private int heightView = 0, withView = 0;
    private String pathFrame = "";

    public void show(String pathFrame, Bitmap bitmapPhoto) {
        this.pathFrame = pathFrame;
        imagePhoto.setImageBitmap(bitmapPhoto);
        // If the frame file cannot be decoded, the overlay closes and the sizes are left
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(pathFrame);
        if (bitmap == null) {
            hide();
            return;
        }
        imageFrame.setImageBitmap(bitmap);


        // Fit the frame's aspect ratio into the measured container size
        int newW = withView;
        // Sizing is width-first: use the full container width and scale the height by the frame's
        // ratio. If that is taller than the container, fit to the height instead. Example: a
        // 1000×800 container and a 600×900 frame give newH 1500 > 800, so newW = 800×600/900 = 533
        // and newH = 800.
        int newH = (int) (withView * 1.0f * bitmap.getHeight() / bitmap.getWidth());

        if (newH > heightView) {
            newW = (int) (heightView * 1.0f * bitmap.getWidth() / bitmap.getHeight());
            newH = heightView;
        }


        // Both sides are rounded down to even numbers, so in the example 533 becomes 532.
        if (newW % 2 != 0) newW--;
        if (newH % 2 != 0) newH--;
        Log.d(TAG, "newW = " + newW);
        Log.d(TAG, "newH = " + newH);

        // Photo, frame and container get one shared size, so the frame image lies exactly over the
        // photo.
        imageFrame.getLayoutParams().width = newW;
        imageFrame.getLayoutParams().height = newH;
        imagePhoto.getLayoutParams().width = newW;
        imagePhoto.getLayoutParams().height = newH;
        layoutContainerDialogFrame.getLayoutParams().width = newW;
        layoutContainerDialogFrame.getLayoutParams().height = newH;


        // Tapping the backdrop closes the overlay, and hide() removes this listener again.
        layoutDialogFrame.setOnClickListener(this);
        layoutDialogFrame.setVisibility(View.VISIBLE);
        layoutDialogFrame.startAnimation(fadeIn);

    }


    /**
     * show() calls this when the frame cannot be decoded, and so do the close paths and
     * onBackPressed.
     */
    private void hide() {
        layoutDialogFrame.setVisibility(View.GONE);
        layoutDialogFrame.startAnimation(fadeOut);
        layoutDialogFrame.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // The container also sends its clicks here but has no case, so tapping the picture does
        // nothing. Those taps are not passed on to the backdrop, so the overlay stays open. Share
        // and save both run the same save path.
        switch (v.getId()) {
            case R.id.layoutDialogFrame:
            case R.id.btnCloseDialogFrame:
                hide();
                break;
            case R.id.btnShareDialogFrame:
            case R.id.btnSaveDialogFrame:
                save();
                break;

            case R.id.btnEditorDialogFrame:
                // Passes the current frame path to the activity's editor, and the overlay stays
                // visible.
                activity.editor(pathFrame);
                break;
        }
    }


    /**
     * Set before the save starts and overwritten by the Android Q+ callback. The continue lambda
     * reads this field when it runs, so it gets the final path.
     */
    String tmpFinalPath = "";

    private void save() {
        Bitmap bitmap = AppUtils.saveViewToBitmap(layoutSaveDialogFrame);
        if (bitmap != null) {
            String finalNamePhoto = "image" + System.currentTimeMillis() + ".jpg";
            tmpFinalPath = AppConst.PATH_FILE_SAVE_PHOTO + finalNamePhoto;
            OnContinueListener onContinueListener = () -> {
                // The launch of SavedPhotoActivity is the interstitial's callback. finish() runs
                // as soon as showInterstitialWithTime returns, not after the ad.
                InstanceConnectLibWithAds.showInterstitialWithTime(() -> {
                    Intent intent = new Intent(activity, SavedPhotoActivity.class);
                    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", tmpFinalPath);
                    intent.putExtra("BUNDLE_KEY_SHOW_POPUP_BACK_SAVE_ACTIVITY", false);
                    intent.putExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", ContinueWith.NONE.getValue());
                    activity.startActivity(intent);
                    return null;
                }, InstanceConnectLibWithAds.time30s);
                activity.finish();

            };
            // From Android 10 (Q), the bitmap goes through FileUtilsEditor.saveExternal into
            // AppConst.FOLDER_SAVE_PHOTO, and the path from the callback replaces the one built
            // above. Earlier versions write the JPEG straight to the built path and continue only
            // if the write succeeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileUtilsEditor fileUtilsEditor = new FileUtilsEditor(activity, new Function1<String, kotlin.Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        return null;
                    }
                });
                String name = "" + System.currentTimeMillis();
                fileUtilsEditor.saveExternal(bitmap, name, ".jpg", "image/jpeg", AppConst.FOLDER_SAVE_PHOTO, new Function1<String, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(String tmp) {
                        tmpFinalPath = tmp;
                        onContinueListener.onContinueListener();
                        return null;
                    }
                });
            } else {
                boolean saved = ExtraUtils.saveBitmapToJPG(bitmap, tmpFinalPath);
                if (saved) onContinueListener.onContinueListener();
            }


        }
    }


    /**
     * Returns true when the overlay was visible and has just been hidden, so the caller should not
     * handle the back press itself.
     */
    public boolean onBackPressed() {
        if (layoutDialogFrame.getVisibility() == View.VISIBLE) {
            hide();
            return true;
        }
        return false;
    }
}
