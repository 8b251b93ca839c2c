/*
 * A full-screen dialog where the user types text and styles it with a font, colour, size, one text
 * style and an alignment, then renders the EditText into a bitmap that is passed to the IBitmap
 * callback. The constructor binds the views and sizes the buttons from the screen width. It routes
 * every touch through UtilLib to OnCustomClick, which forwards to onClick. The font list is filled
 * from the asset fonts and the font extract folder, and a picked font comes back through OnFont.
 * mCurrenIndextTextStyle holds the single active style. Cancel and back with an empty field call
 * the InterFaceDialog given to setBackListener, so it must be set before either can happen.
 */
package g3.pip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libpackfonts.FontsManagerActivity;

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.AppConst;
import g3.pip.AppUtils;
import g3.pip.FirebaseConstants;
import g3.pip.R;
import g3.pip.activity.PhotoEditorActivity;
import g3.pip.adapter.ListFontAdapter;
import g3.pip.interfaces.IBitmap;
import g3.pip.interfaces.IFont;

import java.io.File;
import java.io.IOException;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.L;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class DialogInputText extends Dialog implements View.OnClickListener, OnCustomClickListener, IFont {

    /**
     * Log tag passed to L.d.
     */
    private static final String TAG = "DialogInputText";
    @BindView(R.id.edit_txt_dialog_text)
    EditText edtInput;
    @BindView(R.id.image_text_bold)
    ImageView btnB;
    @BindView(R.id.image_text_italic)
    ImageView btnI;
    @BindView(R.id.image_text_underline)
    ImageView btnU;
    @BindView(R.id.image_text_strike)
    ImageView btnStrike;
    @BindView(R.id.image_text_align_left)
    ImageView btnLe;
    @BindView(R.id.image_text_align_center)
    ImageView btnCe;
    @BindView(R.id.image_text_align_right)
    ImageView btnRi;
    @BindView(R.id.image_text_size)
    TextView textViewSize;
    @BindView(R.id.list_font)
    ListView listFont;
    @BindView(R.id.viewColor)
    View viewColor;
    @BindView(R.id.btnDownloadMoreFont)
    TextView btnDownloadMoreFont;
    @BindView(R.id.layoutAd)
    LinearLayout layoutAd;

    /**
     * Typeface last picked from the font list; null means the default font. clearTypeFace
     * reapplies it whenever a style is removed.
     */
    private Typeface mPickedTypeface;
    /**
     * Current text colour, white at start; it seeds the colour picker when it is first created and
     * is updated by the picker's listener.
     */
    private int color = Color.WHITE;
    /**
     * Side length in pixels of each style and align button and the height of the colour frame: one
     * fourteenth of the screen width, so a 1080 px wide screen gives 77.
     */
    private int pW = SCREEN.width / 14;
    /**
     * Text size given to EditText.setTextSize; the seekbar listener keeps it at 2 or more.
     */
    private int size = 24;
    /**
     * Active style: 0 none, 1 bold, 2 italic, 3 underline, 4 strike.
     */
    private int mCurrenIndextTextStyle = 0;

    /**
     * Receives the rendered text bitmap in onApply.
     */
    private IBitmap mIBitmap;
    /**
     * Editor activity used to read the font assets, start the font manager, build the colour
     * picker and show toasts.
     */
    private PhotoEditorActivity photoEditorActivity;

    private ListFontAdapter mFontAdapter;
    private ColorPickerDialog mColorPickerDialog;

    private View mFooterDownload;
    /**
     * Called when the dialog closes by cancel or back with an empty field; set through
     * setBackListener.
     */
    private InterFaceDialog interFaceDialog;
    public DialogInputText(PhotoEditorActivity context, IBitmap iBitmap) {
        super(context, R.style.full_screen_dialog);
        setContentView(R.layout.new_dialog_input_text);
        // Fills the @BindView fields; it must come after setContentView because the lookups search
        // the dialog's window views.
        ButterKnife.bind(this);
        // init must run before checkFontAndDownloadFont below, which reads the assets through
        // photoEditorActivity.
        init(context , iBitmap);
        viewColor.setBackgroundColor(Color.WHITE);

        // Touches are handled by UtilLib with this dialog as listener, and OnCustomClick forwards
        // them to onClick, so onClick matches each registered view by id.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnDownloadMoreFont,this);

        View cancel = findViewById(R.id.inputTextCancel);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(cancel,this);


        View apply = findViewById(R.id.inputTextApply);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(apply,this);

        SeekBar sizeSeekbar = (SeekBar) findViewById(R.id.seekbarSizeText);

        // Tints the seekbar track white by multiplying its drawable colours.
        sizeSeekbar.getProgressDrawable().setColorFilter(getContext().getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        textViewSize.setText(size + "");
        // The progress is set before the listener is attached, so the initial value does not
        // schedule a size change.
        sizeSeekbar.setProgress(size);
        sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the size at 2 or more: progress 0 or 1 is snapped to 2, and setProgress(2)
                // calls this listener again with 2, which takes the else branch and applies the
                // size.
                if (progress < 2) {
                    size = 2;
                    sizeSeekbar.setProgress(2);
                } else {
                    size = progress;
                    changeSizeText();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        FrameLayout frameColor = (FrameLayout) findViewById(R.id.frame_choose_color);
        // The colour frame is the screen width divided by 4.5 (1080 px gives 240) and pW tall.
        frameColor.getLayoutParams().width = (int) (SCREEN.width / 4.5f);
        frameColor.getLayoutParams().height = pW;
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(frameColor,this);

        btnB.getLayoutParams().width = pW;
        btnB.getLayoutParams().height = pW;
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnB,this);

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnI,this);
        btnI.getLayoutParams().width = pW;
        btnI.getLayoutParams().height = pW;

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnU,this);
        btnU.getLayoutParams().width = pW;
        btnU.getLayoutParams().height = pW;

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnStrike,this);
        btnStrike.getLayoutParams().width = pW;
        btnStrike.getLayoutParams().height = pW;

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnLe,this);
        btnLe.getLayoutParams().width = pW;
        btnLe.getLayoutParams().height = pW;

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnCe,this);
        btnCe.getLayoutParams().width = pW;
        btnCe.getLayoutParams().height = pW;

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnRi,this);
        btnRi.getLayoutParams().width = pW;
        btnRi.getLayoutParams().height = pW;


        LinearLayout tabFunction = (LinearLayout) findViewById(R.id.layoutFunction);
        // The function area takes half of the screen height.
        tabFunction.getLayoutParams().height = (int) (SCREEN.height / 100f * 50f);

        // The adapter gets the EditText and this dialog as IFont, so picking a font calls OnFont.
        mFontAdapter = new ListFontAdapter(context, edtInput, this);
        listFont.setAdapter(mFontAdapter);
        refreshListFont();
        // Runs after the first fill and reloads only when the adapter count differs from the fonts
        // found on disk.
        checkFontAndDownloadFont();

        InstanceConnectLibWithAds.loadAdsNative(layoutAd,InstanceConnectLibWithAds.nativeSmall);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to full width and height once the dialog is created.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    

    /**
     * Reloads the font list only when isCountingFontChanged reports a difference.
     */
    private void checkFontAndDownloadFont() {
        if (isCountingFontChanged()) {
            refreshListFont();
        }
    }

    /**
     * Starts the font manager from the editor activity with the folders where it saves zips and
     * extracted fonts and with its Firebase keys; the dialog is not dismissed.
     */
    public void showDownloadFontsScreen() {
        Intent intent = new Intent(photoEditorActivity, FontsManagerActivity.class);
        intent.putExtra("PATH_TO_SAVE_FONT", AppConst.FOLDER_SAVE_FONT_EXTRACT);
        intent.putExtra("PATH_TO_SAVE_ZIP", AppConst.FOLDER_SAVE_ZIP);

        intent.putExtra("KEY_FIREBASE_RELOAD_DATA", "ALL_REQUEST_RELOAD_FONTS");
        intent.putExtra("FIREBASE_DEFAULT_ID", FirebaseConstants.getDefaultValues());
        photoEditorActivity.startActivity(intent);
    }

    /**
     * Adds the asset fonts, then passes the files of each subfolder of the extract folder to
     * addMoreFonts; files lying directly in the extract folder are skipped.
     */
    private void refreshListFont() {

        mFontAdapter.addFontFromAssets();
        File pathCacheFonts = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);


        if (pathCacheFonts.exists() && pathCacheFonts.length() > 0) {
            L.d(TAG, "Re-load cached font folder. Folder >Fonts< is EXIST!");
            File[] files = pathCacheFonts.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    mFontAdapter.addMoreFonts(file.listFiles());
                }
            }
        }
    }

    /**
     * Compares the adapter count with the number of fonts in the assets "fonts" folder plus the
     * number of entries in the extract folder. Returns true when there is no adapter yet.
     */
    private boolean isCountingFontChanged() {
        if (mFontAdapter != null) {
            int tempCountFontExtract = mFontAdapter.getCount();
            File pathCacheFonts = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);
            //Number of font in folder assets + number of font in extract folder
            int allFontCount = 10;
            try {
                allFontCount = photoEditorActivity.getAssets().list("fonts").length;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (pathCacheFonts.exists()) {
                allFontCount += pathCacheFonts.listFiles().length;
            }
            return tempCountFontExtract != allFontCount;
        }
        return true;
    }

    /**
     * True when the extract folder exists and lists at least one entry.
     */
    private boolean isFolderContainFont() {
        File pathCacheFonts = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);
        return pathCacheFonts.exists() &&
                pathCacheFonts.listFiles() != null &&
                pathCacheFonts.listFiles().length > 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        L.d(TAG, "onStart");
    }

    private void init(PhotoEditorActivity context, IBitmap iBitmap) {
        mIBitmap = iBitmap;
        photoEditorActivity = context;


    }

    /**
     * Shows the dialog and turns the cursor back on, since onApply hides it before taking the
     * snapshot.
     */
    public void showDialog(){
        this.show();

        L.d(TAG, "showDialog");

        if(edtInput != null){
            edtInput.setCursorVisible(true);
        }
    }


    private void clearStrike() {
        // Clears only the strike-through bit with AND NOT and leaves the other paint flags as they
        // are.
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void clearUnderline() {
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Drops any bold or italic that was derived from the font: first resets to a normal default
     * typeface, then sets the picked typeface as is, or the default when none was picked.
     */
    private void clearTypeFace() {
        if (mPickedTypeface != null) {
            edtInput.setTypeface(null, Typeface.NORMAL);
            edtInput.setTypeface(mPickedTypeface);
        } else {
            edtInput.setTypeface(null);
        }
    }

    /**
     * Removes all four styles so the next style is applied alone.
     */
    private void clearTextStyle() {
        clearStrike();
        clearUnderline();
        clearTypeFace();
    }


    @Override
    public void OnFont(Typeface tf) {
        mPickedTypeface = tf;
        changeBackgroundTextStyle();
        changeActiveTextStyle(mCurrenIndextTextStyle);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnDownloadMoreFont) {
            showDownloadFontsScreen();

        } else if (i == R.id.frame_choose_color) {
            showDialogSelectColor(photoEditorActivity);

        } else if (i == R.id.image_text_align_center) {
            changeActiveTextAlign(Gravity.CENTER);
            edtInput.setGravity(Gravity.CENTER);

        } else if (i == R.id.image_text_align_left) {
            changeActiveTextAlign(Gravity.LEFT);
            edtInput.setGravity(Gravity.LEFT);

        } else if (i == R.id.image_text_align_right) {
            changeActiveTextAlign(Gravity.RIGHT);
            edtInput.setGravity(Gravity.RIGHT);

        } else if (i == R.id.image_text_bold) {
            // Style numbers passed on: 1 bold, 2 italic, 3 underline, 4 strike.
            changeActiveTextStyle(1);

        } else if (i == R.id.image_text_italic) {
            changeActiveTextStyle(2);

        } else if (i == R.id.image_text_strike) {
            changeActiveTextStyle(4);

        } else if (i == R.id.image_text_underline) {
            changeActiveTextStyle(3);

        } else if (i == R.id.inputTextApply) {
            onApply();

        } else if (i == R.id.inputTextCancel) {
            // Notifies the listener if the field is empty, then closes the dialog.
            backPressedDialog();
            dismiss();

        }
    }

    private void backPressedDialog(){
        // Calls updateBack only when the field is empty, so the listener must already be set.
        if(String.valueOf(edtInput.getText()).isEmpty()){
            interFaceDialog.updateBack();
        }
    }

    public void setBackListener(InterFaceDialog interFaceDialog){
        this.interFaceDialog=interFaceDialog;
    }

    @Override
    public void onBackPressed() {
        // The base Dialog handling cancels the dialog first, then the empty-field check runs.
        super.onBackPressed();
        backPressedDialog();
    }

    /**
     * Toggles a style. For example, with nothing active, tapping bold sets the index to 1, makes
     * the text bold, gives the bold button a white background and tints it 255,159,149. Tapping
     * bold again clears it, sets the index to 0 and tints the button white. Tapping italic while
     * bold is active removes bold and applies italic.
     */
    private void changeActiveTextStyle(int style) {
        // Every call first strips all styles and button backgrounds, so at most one style is ever
        // active.
        clearTextStyle();
        changeBackgroundTextStyle();

        if (mCurrenIndextTextStyle != style) {
            mCurrenIndextTextStyle = style;
            if (style == 1) {
                // The bold face is derived from the typeface that clearTypeFace has just reset to
                // the picked font.
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.BOLD);
                btnB.setBackground(getContext().getResources().getDrawable(R.drawable.bg_radius_white));
                btnB.setColorFilter(Color.argb(255, 255, 159, 149));
                btnI.setColorFilter(Color.argb(255, 255, 255, 255));
                btnU.setColorFilter(Color.argb(255, 255, 255, 255));
                btnStrike.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 2) {
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.ITALIC);
                btnI.setBackground(getContext().getResources().getDrawable(R.drawable.bg_radius_white));
                btnI.setColorFilter(Color.argb(255, 255, 159, 149));
                btnB.setColorFilter(Color.argb(255, 255, 255, 255));
                btnU.setColorFilter(Color.argb(255, 255, 255, 255));
                btnStrike.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 3) {
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                btnU.setBackground(getContext().getResources().getDrawable(R.drawable.bg_radius_white));
                btnU.setColorFilter(Color.argb(255, 255, 159, 149));
                btnB.setColorFilter(Color.argb(255, 255, 255, 255));
                btnI.setColorFilter(Color.argb(255, 255, 255, 255));
                btnStrike.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 4) {
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                btnStrike.setBackground(getContext().getResources().getDrawable(R.drawable.bg_radius_white));
                btnStrike.setColorFilter(Color.argb(255, 255, 159, 149));
                btnB.setColorFilter(Color.argb(255, 255, 255, 255));
                btnI.setColorFilter(Color.argb(255, 255, 255, 255));
                btnU.setColorFilter(Color.argb(255, 255, 255, 255));
            }
        } else {
            // A second tap on the active style: clearTextStyle has already removed the style and
            // the highlight backgrounds, so only the button tint is reset.
            mCurrenIndextTextStyle = 0;
            if (style == 1) {
                btnB.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 2) {
                btnI.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 3) {
                btnU.setColorFilter(Color.argb(255, 255, 255, 255));
            } else if (style == 4) {
                btnStrike.setColorFilter(Color.argb(255, 255, 255, 255));
            }
        }
    }

    private void changeBackgroundTextStyle() {
        // Removes the highlight backgrounds from all four style buttons.
        btnB.setBackground(null);
        btnI.setBackground(null);
        btnU.setBackground(null);
        btnStrike.setBackground(null);
    }

    /**
     * Tints the selected align button white and the other two grey (113,113,113).
     */
    private void changeActiveTextAlign(int i) {
        if (i == Gravity.LEFT) {
            btnLe.setColorFilter(Color.argb(255, 255, 255, 255));
            btnCe.setColorFilter(Color.argb(255, 113, 113, 113));
            btnRi.setColorFilter(Color.argb(255, 113, 113, 113));
        } else if (i == Gravity.CENTER) {
            btnCe.setColorFilter(Color.argb(255, 255, 255, 255));
            btnLe.setColorFilter(Color.argb(255, 113, 113, 113));
            btnRi.setColorFilter(Color.argb(255, 113, 113, 113));
        } else if (i == Gravity.RIGHT) {
            btnRi.setColorFilter(Color.argb(255, 255, 255, 255));
            btnCe.setColorFilter(Color.argb(255, 113, 113, 113));
            btnLe.setColorFilter(Color.argb(255, 113, 113, 113));
        }
    }

    /**
     * Waits 500 ms before applying the size. Each seekbar change posts its own runnable, and every
     * runnable reads size when it runs, so they all apply the latest value. The Handler uses the
     * looper of the thread that calls it, here the seekbar listener's thread.
     */
    private void changeSizeText() {
        if (size - 1 > 0) {
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    edtInput.setTextSize(size);
                    textViewSize.setText(size + "");
                }
            };
            handler.postDelayed(r, 500);
        }
    }
    private void loadDefaultFont() {
        // Forgets the picked font and goes back to the normal default typeface.
        mPickedTypeface = null;
        edtInput.setTypeface(null,Typeface.NORMAL);
    }

    /**
     * Trims the text and writes it back. Cursor, selection and composing state are cleared before
     * the snapshot so they are not drawn into the bitmap. With empty text a toast is shown and the
     * dialog stays open, with its font.
     */
    public void onApply() {
        String data = edtInput.getText().toString().trim();
        if (data.length() != 0 ) {
            edtInput.setText(data);
            edtInput.setBackground(null);
            edtInput.setCursorVisible(false);
            edtInput.setSelectAllOnFocus(false);
            edtInput.setSelected(false);
            edtInput.clearComposingText();

            // Snapshot of the EditText as drawn, taken after the cursor and selection have been
            // hidden.
            Bitmap bitmap = AppUtils.saveViewToBitmap(edtInput);
            // The bitmap is delivered before the dialog is dismissed.
            mIBitmap.onCompleted(bitmap);
            dismiss();

            // Resets the typeface to the default once the text is applied.
            loadDefaultFont();
        } else {
            Toast.makeText(photoEditorActivity, R.string.txt_please_enter_text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showDialogSelectColor(Context context) {
        // The picker is built once, starting at the current colour, and the same instance is shown
        // on later taps.
        if (mColorPickerDialog == null) {
            mColorPickerDialog = new ColorPickerDialog(context, color);
            mColorPickerDialog.setHexValueEnabled(true);
            // With the alpha slider shown, the chosen colour can be partly transparent.
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int newColor) {
                    // Each change updates the stored colour, the text colour and the colour
                    // swatch.
                    color = newColor;
                    edtInput.setTextColor(color);
                    viewColor.setBackgroundColor(color);

                }
            });
        }
        mColorPickerDialog.show();
    }

    /**
     * Refills the font list from the assets and the extract folder.
     */
    public void reloadListTabFont() {
        refreshListFont();
    }

    /**
     * Callback for a cancel or back press that leaves the text field empty.
     */
    public interface InterFaceDialog{
        void updateBack();
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        onClick(v);
    }
}
