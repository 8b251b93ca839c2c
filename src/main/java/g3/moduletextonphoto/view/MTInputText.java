/*
 * Drives the text-entry panel of the text editor. The constructor binds the views from the
 * activity window, registers this object with MTManagerTextEditor2 and sizes the pick-status
 * button. showInputText opens the panel for a new or an existing text and records which in
 * typeTextEditor. Done validates the text and hands it to the manager with that type, Close hides
 * the panel and notifies the manager's listener, and the pick button opens
 * MTPickTextStatusActivity for a result. On new-text openings a spotlight tutorial points at the
 * pick button until closeTut records in shared preferences that it was seen.
 */
package g3.moduletextonphoto.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.moduletextonphoto.R;
import g3.moduletextonphoto.R2;
import g3.moduletextonphoto.activity.MTPickTextStatusActivity;
import g3.moduletextonphoto.entities.MTTextData;
import g3.moduletextonphoto.utils.MTAppConst;

import lib.myfirebase.MyFirebase;
import lib.mylibutils.MyLog;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class MTInputText implements View.OnClickListener, OnCustomClickListener {

    /**
     * Request code for the status picker, so the activity's onActivityResult can tell this result
     * apart.
     */
    public static final int PICK_TEMPLATE_TEXT = 1818;
    private Activity mActivity;
    private MTManagerTextEditor2 managerTextEditor;

    @BindView(R2.id.layoutInputText)
    LinearLayout layoutAddText;
    @BindView(R2.id.btnCloseInputText)
    LinearLayout btnCloseAddText;
    @BindView(R2.id.btnDoneInputText)
    LinearLayout btnDoneAddText;
    @BindView(R2.id.editTextInputText)
    EditText editTextAddText;
    @BindView(R2.id.btnPickStatus)
    TextView btnPickStatus;

    /**
     * Holds "NEW_TEXT" or "UPDATE_TEXT", set by whichever showInputText overload opened the panel
     * and passed on by doneInputText; it is null before the first opening.
     */
    private String typeTextEditor;


    private Spotlight spotlightTut;
    /**
     * True from the spotlight's onStarted until closeTut runs.
     */
    private boolean isTutShown = false;

    public MTInputText(Activity activity, MTManagerTextEditor2 managerTextEditor) {
        mActivity = activity;
        // Binding must come first, because every view field used below is null until it has run.
        ButterKnife.bind(this, activity);
        this.managerTextEditor = managerTextEditor;
        managerTextEditor.setInputText(this);
        // A click listener makes the panel clickable, so taps on its empty area stop there instead
        // of reaching views beneath. handleClick matches none of the panel's ids, so such taps do
        // nothing.
        layoutAddText.setOnClickListener(this);

        // These three buttons are clicked through UtilLib, which calls back OnCustomClick.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnCloseAddText, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnDoneAddText, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnPickStatus, this);

        // Sizes scaled from a 720px-wide design, keeping the 180x67 aspect ratio
        int widthWish = ExtraUtils.getDisplayInfo().widthPixels * 180 / 720;
        // Example on a 1080px-wide screen: the width is 1080*180/720 = 270 and the height is
        // 270*67/180 = 100 after integer division.
        int heightWish = widthWish * 67 / 180;
        btnPickStatus.getLayoutParams().width = widthWish;
        btnPickStatus.getLayoutParams().height = heightWish;
    }


    /**
     * Builds a spotlight with one target around anchorView and a bubble overlay below it. Tapping
     * the bubble or the overlay, or the spotlight ending, calls closeTut. It reads the anchor's
     * size and position, so it must run after the anchor is laid out.
     */
    private void showTutView(View anchorView) {
        View overlay = LayoutInflater.from(mActivity).inflate(R.layout.mt_layout_bubble_pick_stt, null);

        ImageView imageBubble = overlay.findViewById(R.id.image_bubble_stt);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageBubble.getLayoutParams();
        // Sizes scaled from a 720px-wide design, keeping the 411x204 aspect ratio
        int widthWish = ExtraUtils.getDisplayInfo().widthPixels * 411 / 720;
        // Example at 1080px: the width is 1080*411/720 = 616 and the height is 616*204/411 = 305.
        int heightWish = widthWish * 204 / 411;
        params.width = widthWish;
        params.height = heightWish;
        // The top margin puts the bubble 20px below the anchor's bottom edge, using the anchor's
        // top within its parent.
        params.setMargins(0, anchorView.getHeight() + anchorView.getTop() + 20, 0, 0);
        imageBubble.setLayoutParams(params);

        imageBubble.setOnClickListener(v -> closeTut());

        Target target = new Target.Builder()
                .setAnchor(anchorView)
                .setShape(new MTRectangleShape(anchorView.getWidth(), anchorView.getHeight(),(int)anchorView.getX(),anchorView.getTop()))
                .setOverlay(overlay)
                .build();

        spotlightTut = new Spotlight.Builder(mActivity)
                .setBackgroundColor(R.color.c_mt_for_tut_pick_status)
                .setDuration(0)
                .setAnimation(new DecelerateInterpolator(2f))
                .setOnSpotlightListener(new OnSpotlightListener() {
                    @Override
                    public void onStarted() {
                        isTutShown = true;
                    }

                    @Override
                    public void onEnded() {
                        closeTut();
                    }
                })
                .setTargets(target)
                .build();

        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTut();
            }
        });

        spotlightTut.start();
    }

    /**
     * The preference flag is set only when a spotlight was built, so the tutorial keeps appearing
     * on new-text openings until one has been shown and closed.
     */
    public void closeTut() {
        isTutShown = false;
        if (spotlightTut != null) {
            spotlightTut.finish();
            SharePrefUtils.putBoolean("SHARF_IS_SHOW_TUT_PICK_STATUS", true);
        }
    }

    public boolean isTutShown() {
        return isTutShown;
    }

    public void showInputText() {
        // Does nothing while the panel is already on screen; isShown also requires every ancestor
        // to be visible.
        if (!layoutAddText.isShown()) {
            typeTextEditor = "NEW_TEXT";
            MyLog.e("showInputText TypeTextEditor.NEW_TEXT - typeTextEditor = " + typeTextEditor);
            layoutAddText.setVisibility(View.VISIBLE);
            editTextAddText.setText("");
            editTextAddText.setCursorVisible(true);
            editTextAddText.requestFocus();

            //Check tutorial
            if (!SharePrefUtils.getBoolean("SHARF_IS_SHOW_TUT_PICK_STATUS", false)) {
                btnPickStatus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        showTutView(btnPickStatus);
                        ExtraUtils.removeGlobalOnLayoutListener(btnPickStatus, this);
                    }
                });
            } else {
                ExtraUtils.showKeyboard(mActivity, editTextAddText);
            }
        }
    }

    /**
     * Opens the panel to edit an existing text. The field gets strTextEdit and the text's border
     * padding on all four sides, and the keyboard is shown with no tutorial check. Does nothing
     * while the panel is already shown.
     */
    public void showInputText(String strTextEdit, MTTextData textEditor) {
        if (!layoutAddText.isShown()) {
            typeTextEditor = "UPDATE_TEXT";

            layoutAddText.setVisibility(View.VISIBLE);
            editTextAddText.setText(strTextEdit);

            int p = textEditor.getPaddingBorder();
            editTextAddText.setPadding(p, p, p, p);

            editTextAddText.setCursorVisible(true);
            editTextAddText.setVisibility(View.GONE);
            editTextAddText.setVisibility(View.VISIBLE);
            editTextAddText.requestFocus();
            ExtraUtils.showKeyboard(mActivity, editTextAddText);
        }
    }

    public void hideInputText() {
        if (layoutAddText.isShown()) {
            layoutAddText.setVisibility(View.GONE);
            ExtraUtils.hideKeyboard(mActivity, editTextAddText);
        }
    }

    public boolean isShow() {
        return layoutAddText.isShown();
    }

    private void doneInputText() {
        // Validation uses the trimmed text, but the manager receives the field's untrimmed
        // Editable and its line count.
        String editTextInputText = editTextAddText.getText().toString().trim();

        // A blank text, or one shorter than MTAppConst.MIN_STATUS_TEXT_SIZE, shows a message and
        // keeps the panel open with focus on the field.
        if (ExtraUtils.isBlank(editTextInputText)) {
            T.show(R.string.mt_txt_status_empty);
            editTextAddText.requestFocus();
            return;
        }
        if (editTextInputText.length() < MTAppConst.MIN_STATUS_TEXT_SIZE) {
            T.show(R.string.mt_msg_min_status_text);
            editTextAddText.requestFocus();
            return;
        }

        // The cursor and selection are cleared before the manager hides the panel and takes the
        // text.
        ExtraUtils.hideDefaultKeyboard(mActivity);
        editTextAddText.setCursorVisible(false);
        editTextAddText.setSelectAllOnFocus(false);
        editTextAddText.setSelected(false);
        editTextAddText.clearComposingText();

        managerTextEditor.hideAddTextDialog();

        if (managerTextEditor != null)
            managerTextEditor.OnDoneInputText(editTextAddText.getText(),
                    editTextAddText.getLineCount(), typeTextEditor);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCloseInputText) {
            managerTextEditor.hideAddTextDialog();

            //click close
            managerTextEditor.mMTManagerTextListener.onBtnClose();
        } else if (id == R.id.btnDoneInputText) {
            // The ads call runs before validation, so it happens even when the text is then
            // rejected.
            InstanceConnectLibWithAds.showInterstitialWithTime(InstanceConnectLibWithAds.time30s);
            doneInputText();
        } else if (id == R.id.btnPickStatus) {
            gotoPickStatusScreen();
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        handleClick(view);
    }

    private void gotoPickStatusScreen() {
        Intent intent = new Intent(mActivity, MTPickTextStatusActivity.class);
        mActivity.startActivityForResult(intent, PICK_TEMPLATE_TEXT);

        MyFirebase.sendEvent(mActivity, "PHOTOEDITOR_CLICK_BUTTON_MORE_QUOTEST");
    }

    /**
     * Does nothing when the field is null, as it is after unbind.
     */
    public void setStatusText(String statusText) {
        if (editTextAddText != null) editTextAddText.setText(statusText);
    }
}
