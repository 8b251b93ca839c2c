/*
 * Runs a bottom panel that styles one text item: stroke width and color, shadow offset and color,
 * typeface toggles, alignment, a random gradient, a clear action and a horizontal list of preset
 * styles. The constructor binds views from the activity, and setOnClick routes each control's
 * touch to the single onClick dispatcher. Each action changes the shared MTTextData passed to
 * setTextData, refreshes the labels and swatches, and calls notifyStyleChanged so the listener can
 * redraw. Until setTextData receives a non-null value, onClick and OnStylesClick return without
 * acting. show and hide toggle the panel and its overlay through a handler, with slide animations.
 */
package g3.moduletextonphoto.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.R2;
import g3.moduletextonphoto.adapter.MTStylesAdapter;
import g3.moduletextonphoto.entities.MTAlignText;
import g3.moduletextonphoto.entities.MTManagerStyles;
import g3.moduletextonphoto.entities.MTStyles;
import g3.moduletextonphoto.entities.MTTextData;
import g3.moduletextonphoto.interfaces.MTOnStylesClickListener;
import g3.moduletextonphoto.interfaces.MTOnTabClickHide;
import g3.moduletextonphoto.utils.MTAppUtils;

import java.util.ArrayList;
import java.util.Random;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.UtilLib;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

/**
 * Serves both as the click dispatcher for its bound views and as the item listener of the preset
 * styles adapter.
 */
public class MTTabStyles implements View.OnClickListener, MTOnStylesClickListener {
    @BindView(R2.id.tabStyle)
    LinearLayout tabStyles;
    @BindView(R2.id.viewClickStyle)
    RelativeLayout viewClickStyle;
    @BindView(R2.id.recyclerViewStyles)
    RecyclerView recyclerViewStyles;

    @BindView(R2.id.btnColorStrokeStyle)
    TextView btnColorStrokeStyle;
    @BindView(R2.id.btnStrokeDownStyle)
    LinearLayout btnStrokeDownStyle;
    @BindView(R2.id.btnStrokeUpStyle)
    LinearLayout btnStrokeUpStyle;
    @BindView(R2.id.txtValueStroke)
    TextView txtValueStroke;

    @BindView(R2.id.btnColorShadowStyle)
    TextView btnColorShadowStyle;
    @BindView(R2.id.btnShadowDownStyle)
    LinearLayout btnShadowDownStyle;
    @BindView(R2.id.btnShadowUpStyle)
    LinearLayout btnShadowUpStyle;
    @BindView(R2.id.txtValueShadow)
    TextView txtValueShadow;

    /**
     * Has no binding, so it stays null. It still fills index 0 of the typeface list, and the null
     * checks in the selection loops skip it, while activeTypeFaceStyles[0] keeps tracking the
     * Normal state.
     */
    LinearLayout btnNormalStyle;
    @BindView(R2.id.btnBoldStyle)
    LinearLayout btnBoldStyle;
    @BindView(R2.id.btnItalicStyle)
    LinearLayout btnItalicStyle;
    @BindView(R2.id.btnUnderlineStyle)
    LinearLayout btnUnderlineStyle;
    @BindView(R2.id.btnStrikeStyle)
    LinearLayout btnStrikeStyle;

    @BindView(R2.id.btnGravityRight)
    LinearLayout btnGravityRight;
    @BindView(R2.id.btnGravityLeft)
    LinearLayout btnGravityLeft;
    @BindView(R2.id.btnGravityCenter)
    LinearLayout btnGravityCenter;

    @BindView(R2.id.btnRandomStyles)
    TextView btnRandomStyles;
    @BindView(R2.id.btnClearStyles)
    TextView btnClearStyles;

    private Spannable wordtoSpan;
    private MTManagerStyles managerStyles;
    private MTOnTabClickHide iTabClickHide;
    /**
     * Index order is fixed by init: 0 normal, 1 bold, 2 italic, 3 underline, 4 strike.
     * activeTypeFaceStyles uses the same indices, and onClick and unActive address both by number.
     */
    private ArrayList<LinearLayout> listTypeFaceStyles;
    private boolean[] activeTypeFaceStyles;
    private int colorActive;
    private MTTextData textData;
    private LinearLayoutManager mLayoutManager;

    private Activity mActivity;
    private OnStyleListener mListener;

    /**
     * Receives the text data after each style change so the caller can redraw it.
     */
    public interface OnStyleListener {
        void OnStyleCustomClick(MTTextData textData);
    }

    /**
     * A null argument is ignored and the previous data is kept. A non-null one immediately
     * refreshes the stroke and shadow labels and color swatches.
     */
    public void setTextData(MTTextData textData) {
        if (textData != null) {
            this.textData = textData;
            loadStyleTextData();
        }
    }

    /**
     * Without a listener, changes still land in textData but nothing is told.
     */
    public void notifyStyleChanged() {
        if (mListener != null) {
            mListener.OnStyleCustomClick(textData);
        }
    }

    /**
     * The order matters: views must be bound and managerStyles built before init runs. init
     * dereferences the bound views and builds the adapter from the manager's list.
     */
    public MTTabStyles(Activity activity, OnStyleListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
        ButterKnife.bind(this, activity);
        this.managerStyles = new MTManagerStyles(this.mActivity);
        listTypeFaceStyles = new ArrayList<>();
        this.colorActive = Color.parseColor("#9784f7");
        init();
    }

    private void init() {
        tabStyles.setOnClickListener(this);
        viewClickStyle.setOnClickListener(this);
        setOnClick(btnGravityRight);
        setOnClick(btnGravityLeft);
        setOnClick(btnGravityCenter);
        setOnClick(btnColorStrokeStyle);
        setOnClick(btnStrokeDownStyle);
        setOnClick(btnStrokeUpStyle);
        setOnClick(btnColorShadowStyle);
        setOnClick(btnShadowDownStyle);
        setOnClick(btnShadowUpStyle);

        setOnClick(btnBoldStyle);
        setOnClick(btnItalicStyle);
        setOnClick(btnUnderlineStyle);
        setOnClick(btnStrikeStyle);
        setOnClick(btnRandomStyles);
        setOnClick(btnClearStyles);
        // Adding the buttons in this order is what defines the indices used by
        // activeTypeFaceStyles.
        this.listTypeFaceStyles.add(this.btnNormalStyle);
        this.listTypeFaceStyles.add(this.btnBoldStyle);
        this.listTypeFaceStyles.add(this.btnItalicStyle);
        this.listTypeFaceStyles.add(this.btnUnderlineStyle);
        this.listTypeFaceStyles.add(this.btnStrikeStyle);
        // Five flags with only Normal set, so the panel opens with the Normal button highlighted.
        this.activeTypeFaceStyles = new boolean[this.listTypeFaceStyles.size()];
        this.activeTypeFaceStyles[0] = true;
        showActiveBackgroundListTypeFaceStyles();
        recyclerViewStyles.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        recyclerViewStyles.setLayoutManager(mLayoutManager);
        // The adapter gets the same list that OnStylesClick and resetItemSelectedRecyclerView
        // change in place, so notifyDataSetChanged shows their selection flags.
        MTStylesAdapter adapter = new MTStylesAdapter(mActivity, managerStyles.getStylesArrayList());
        adapter.setmListener(this);
        recyclerViewStyles.setAdapter(adapter);
        // The panel starts in the cleared state, matching clearStyle's selection of this button.
        btnClearStyles.setSelected(true);
    }

    /**
     * Called only from setTextData after a null check, so textData is always set here.
     */
    private void loadStyleTextData() {
        txtValueStroke.setText("" + textData.getStrokeWidth());
        txtValueShadow.setText("" + textData.getShadowDxDy());
        btnColorStrokeStyle.setBackgroundColor(textData.getStrokeColor());
        btnColorShadowStyle.setBackgroundColor(textData.getShadowColor());
    }

    private void clearBackgroundListTypeFaceStyles() {
        for (LinearLayout button : this.listTypeFaceStyles) {
            if (button != null) {
                button.setSelected(false);
            }
        }
    }

    /**
     * Every button is cleared first, so a button whose flag was just turned off loses its
     * highlight before the still-active ones are reselected.
     */
    private void showActiveBackgroundListTypeFaceStyles() {
        clearBackgroundListTypeFaceStyles();
        int sise = this.listTypeFaceStyles.size();
        for (int i = 0; i < sise; i++) {
            if (activeTypeFaceStyles[i]) {
                if (this.listTypeFaceStyles.get(i) != null) {
                    this.listTypeFaceStyles.get(i).setSelected(true);
                }
            }
        }
    }

    /**
     * Does nothing when Normal is already active. Otherwise it resets all flags to Normal only,
     * redraws the buttons and highlights the center alignment button.
     */
    private void setDefaultActive() {
        if (activeTypeFaceStyles[0]) {
            return;
        }
        for (int b = 0; b < activeTypeFaceStyles.length; b++) {
            activeTypeFaceStyles[b] = false;
        }
        activeTypeFaceStyles[0] = true;
        showActiveBackgroundListTypeFaceStyles();
        btnGravityCenter.setSelected(true);
    }

    /**
     * Runs after a toggle's flag has been cleared. It sets the normal typeface on the data and
     * then reapplies each style whose flag is still set. For example, with bold and italic on,
     * tapping bold clears flag 1, sets normal, then reapplies italic.
     */
    private void unActive() {
        //normal
        textData.setStyleTypeFaceNormal(true);
        if (activeTypeFaceStyles[1]) {
            applyBold();
        }
        if (activeTypeFaceStyles[2]) {
            applyItalic();
        }
        if (activeTypeFaceStyles[3]) {
            applyUnder();
        }
        if (activeTypeFaceStyles[4]) {
            applyStrike();
        }
        showActiveBackgroundListTypeFaceStyles();
        boolean active = false;
        // Only indices 1 to 4 are checked. If bold was the only style and was just cleared,
        // nothing is found and setDefaultActive restores Normal, since the earlier bold tap had
        // cleared flag 0.
        for (int i = 1; i < activeTypeFaceStyles.length; i++) {
            if (activeTypeFaceStyles[i]) {
                active = true;
                break;
            }
        }
        if (!active) {//set active Normal
            setDefaultActive();
        }
    }

    /**
     * Work is posted through the UtilLib handler. It returns early if the tab is already visible.
     * The overlay is shown with the tab so taps outside it reach onClick.
     */
    public void show() {

        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                if (tabStyles.getVisibility() == View.VISIBLE) {
                    return;
                }
                viewClickStyle.setVisibility(View.VISIBLE);
                tabStyles.setVisibility(View.VISIBLE);
                Animation bottomUp = AnimationUtils.loadAnimation(mActivity,
                        R.anim.mt_slide_in_bottom);
                tabStyles.startAnimation(bottomUp);

            }
        });
    }

    /**
     * The overlay hides first. With isAnimation set, the slide-out starts and the tab is then set
     * GONE in the same step. Calling it while already GONE does nothing.
     */
    public void hide(final boolean isAnimation) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                if (tabStyles.getVisibility() == View.GONE) {
                    return;
                }
                viewClickStyle.setVisibility(View.GONE);
                if (isAnimation) {
                    Animation bottomUp = AnimationUtils.loadAnimation(mActivity,
                            R.anim.mt_slide_out_bottom);

                    tabStyles.startAnimation(bottomUp);
                }
                tabStyles.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wraps the view with the custom scaling touch helper and forwards the original view to
     * onClick, so all controls share one dispatcher. The tab and overlay instead use plain click
     * listeners from init.
     */
    public void setOnClick(final View view) {
        MTAppUtils.setOnCustomTouchViewScaleNotOther(view, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View v, MotionEvent event) {
                MTTabStyles.this.onClick(view);
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // With no text data, every click is ignored, including an overlay tap that would close the
        // panel.
        if (textData == null) return;
        // Cleared on every click. Only the three alignment branches set it true again, so after
        // any other action the flag reads false.
        textData.setAlignSet(false);
        int id = view.getId();
        if (id == R.id.viewClickStyle) {
            if (isShow()) {
                // iTabClickHide must have been set through setiTabClickHide before the overlay is
                // tapped while the panel shows.
                iTabClickHide.onTabClickHide(MTManagerTextEditor2.TAB.STYLES);
            }
        } else if (id == R.id.btnColorStrokeStyle) {
            // The picker opens on the current stroke color. Its callback runs later and notifies
            // by itself, because the notify at the end of onClick fires right away with the old
            // color.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(mActivity, textData.getStrokeColor());
            colorPickerDialog.setHexValueEnabled(true);
            colorPickerDialog.setAlphaSliderVisible(true);
            colorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    resetStyleRandom();
                    textData.setStrokeColor(color);
                    btnColorStrokeStyle.setBackgroundColor(textData.getStrokeColor());
                    notifyStyleChanged();
                }
            });
            colorPickerDialog.show();
        } else if (id == R.id.btnStrokeDownStyle) {
            resetStyleRandom();
            // Clamped at zero: a width of 0 gives -1, which becomes 0.
            int min = 0;
            int stroke = textData.getStrokeWidth() - 1;
            stroke = (stroke > min) ? stroke : min;
            textData.setStrokeWidth(stroke);
            txtValueStroke.setText("" + stroke);
        } else if (id == R.id.btnStrokeUpStyle) {
            resetStyleRandom();
            // No upper bound is applied when increasing the stroke width.
            textData.setStrokeWidth(textData.getStrokeWidth() + 1);
            txtValueStroke.setText("" + textData.getStrokeWidth());
        } else if (id == R.id.btnColorShadowStyle) {
            ColorPickerDialog colorPickerDialog2 = new ColorPickerDialog(mActivity, textData.getShadowColor());
            colorPickerDialog2.setAlphaSliderVisible(true);
            colorPickerDialog2.setHexValueEnabled(true);
            colorPickerDialog2.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color2) {
                    resetStyleRandom();
                    // shadow color is always kept semi-transparent
                    color2 = Color.argb(178, Color.red(color2), Color.green(color2), Color.blue(color2));
                    textData.setShadowColor(color2);
                    btnColorShadowStyle.setBackgroundColor(textData.getShadowColor());
                    notifyStyleChanged();
                }
            });
            colorPickerDialog2.show();
        } else if (id == R.id.btnShadowDownStyle) {
            resetStyleRandom();
            int min = 0;
            // Example: an offset of 2 becomes 1 with radius 5, and an offset of 1 becomes 0 with
            // radius 0, so the radius drops to zero together with the offset.
            int shadowDxDy = textData.getShadowDxDy() - 1;
            shadowDxDy = (shadowDxDy > min) ? shadowDxDy : min;
            textData.setShadowDxDy(shadowDxDy);
            int shadowRadius = (shadowDxDy > min) ? 5 : min;
            textData.setShadowRadius(shadowRadius);

            txtValueShadow.setText("" + shadowDxDy);
        } else if (id == R.id.btnShadowUpStyle) {
            resetStyleRandom();
            // Radius and offset both rise by one. From 0 and 0 this gives 1 and 1, while a radius
            // of 5 left by a down-press becomes 6.
            textData.setShadowRadius(textData.getShadowRadius() + 1);
            textData.setShadowDxDy(textData.getShadowDxDy() + 1);
            txtValueShadow.setText("" + textData.getShadowDxDy());
        } else if (id == R.id.btnBoldStyle) {
            // Each typeface button toggles: the first tap applies the style and clears the Normal
            // flag, and the second tap clears its flag and rebuilds the state through unActive.
            if (!activeTypeFaceStyles[1]) {
                applyBold();
                activeTypeFaceStyles[0] = false;
                activeTypeFaceStyles[1] = true;
                this.showActiveBackgroundListTypeFaceStyles();
            } else {
                activeTypeFaceStyles[1] = false;
                unActive();
            }
        } else if (id == R.id.btnItalicStyle) {
            if (!activeTypeFaceStyles[2]) {
                applyItalic();
                activeTypeFaceStyles[0] = false;
                activeTypeFaceStyles[2] = true;
                this.showActiveBackgroundListTypeFaceStyles();
            } else {
                activeTypeFaceStyles[2] = false;
                unActive();
            }
        } else if (id == R.id.btnUnderlineStyle) {
            if (!activeTypeFaceStyles[3]) {
                applyUnder();
                activeTypeFaceStyles[0] = false;
                activeTypeFaceStyles[3] = true;
                this.showActiveBackgroundListTypeFaceStyles();
            } else {
                activeTypeFaceStyles[3] = false;
                unActive();
            }
        } else if (id == R.id.btnStrikeStyle) {
            if (!activeTypeFaceStyles[4]) {
                applyStrike();
                activeTypeFaceStyles[0] = false;
                activeTypeFaceStyles[4] = true;
                this.showActiveBackgroundListTypeFaceStyles();
            } else {
                activeTypeFaceStyles[4] = false;
                unActive();
            }
        } else if (id == R.id.btnGravityRight) {
            // Alignment buttons are mutually exclusive: all three are deselected before the chosen
            // one is marked and stored.
            removeSelectedButtonTextAlign();
            btnGravityRight.setSelected(true);
            textData.setAlignSet(true);
            textData.setAlignText(MTAlignText.RIGHT);
        } else if (id == R.id.btnGravityLeft) {
            removeSelectedButtonTextAlign();
            btnGravityLeft.setSelected(true);
            textData.setAlignSet(true);
            textData.setAlignText(MTAlignText.LEFT);
        } else if (id == R.id.btnGravityCenter) {
            removeSelectedButtonTextAlign();
            btnGravityCenter.setSelected(true);
            textData.setAlignSet(true);
            textData.setAlignText(MTAlignText.CENTER);
        } else if (id == R.id.btnRandomStyles) {
            // randomStyles changes the stroke and shadow values without updating the labels, so
            // they are refreshed here.
            randomStyles();
            txtValueShadow.setText("" + textData.getShadowDxDy());
            txtValueStroke.setText("" + textData.getStrokeWidth());
        } else if (id == R.id.btnClearStyles) {
            clearStyle();
        }
        notifyStyleChanged();
    }

    private void resetStyleRandom() {
    }

    private void removeSelectedButtonTextAlign() {
        btnGravityLeft.setSelected(false);
        btnGravityRight.setSelected(false);
        btnGravityCenter.setSelected(false);
    }

    private void applyNormal() {
        this.textData.setStyleTypeFaceNormal(true);
    }

    private void applyBold() {
        this.textData.setStyleTypeFaceBold(true);
    }

    private void applyItalic() {
        this.textData.setStyleTypeFaceItalic(true);
    }

    private void applyUnder() {
        this.textData.setStyleTypeFaceUnderline(true);
    }

    private void applyStrike() {
        this.textData.setStyleTypeFaceStriker(true);
    }

    /**
     * Picks one of three gradient kinds with equal chance, sized to the background's width and
     * height. It drops any preset and clears stroke and shadow, then sets stroke width 1, shadow
     * radius 5 and offset 1, and deselects every preset in the list.
     */
    private void randomStyles() {
        btnClearStyles.setSelected(false);
        btnRandomStyles.setSelected(true);
        int w = textData.getBackgroundWidth();
        int h = textData.getBackgroundHeight();
        Point point = new Point(w, h);
        MTGradientManager manager = new MTGradientManager(mActivity, point);
        Shader shader = null;
        int type = new Random().nextInt(3);
        if (type == 0) {
            shader = manager.getRandomLinearGradient();
        } else if (type == 1) {
            shader = manager.getRandomRadialGradient();
        } else {
            shader = manager.getRandomSweepGradient();
        }
        textData.setClearStyle(false);
        textData.clearStrokeAndShadow();
        textData.setStyles(null);
        textData.setRandomStyle(true);
        textData.setShader(shader);
        textData.setStrokeWidth(1);
        textData.setShadowRadius(5);
        textData.setShadowDxDy(1);
        resetItemSelectedRecyclerView();
    }

    /**
     * Clears the selection flag of each preset in the shared list and asks the adapter to redraw.
     */
    private void resetItemSelectedRecyclerView() {
        for (MTStyles styles : managerStyles.getStylesArrayList()) {
            styles.setSelected(false);
            recyclerViewStyles.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes every StyleSpan, StrikethroughSpan and UnderlineSpan across the whole text. Spans of
     * other types stay in place.
     */
    public void defaultN(Spannable spanString) {
        StyleSpan[] spans = spanString.getSpans(0, spanString.length(), StyleSpan.class);
        // Remove each span.
        for (int i = 0; i < spans.length; i++) {
            spanString.removeSpan(spans[i]);
        }
        // Remove each span.
        StrikethroughSpan[] spansS = spanString.getSpans(0, spanString.length(), StrikethroughSpan.class);
        for (int i = 0; i < spansS.length; i++) {
            spanString.removeSpan(spansS[i]);
        }
        // Remove each span.
        UnderlineSpan[] spansU = spanString.getSpans(0, spanString.length(), UnderlineSpan.class);
        for (int i = 0; i < spansU.length; i++) {
            spanString.removeSpan(spansU[i]);
        }
    }

    public boolean isShow() {
        return tabStyles.getVisibility() == View.VISIBLE;
    }

    /**
     * Reverses the random state: shader and preset are dropped and the clear flag is set. The
     * labels read values back after clearStrokeAndShadow because that method decides the reset
     * values.
     */
    private void clearStyle() {
        btnClearStyles.setSelected(true);
        btnRandomStyles.setSelected(false);
        textData.setClearStyle(true);
        textData.clearStrokeAndShadow();
        textData.setRandomStyle(false);
        textData.setShader(null);
        textData.setStyles(null);

        txtValueStroke.setText("" + textData.getStrokeWidth());
        txtValueShadow.setText("" + textData.getShadowDxDy());
        resetItemSelectedRecyclerView();
    }

    @Override
    public void OnStylesClick(MTStyles styles) {
        if (textData == null || styles.isSelected()) {
            return;
        }
        // Only one preset may be selected at a time, so all are cleared before the tapped one is
        // marked.
        for (MTStyles styles1 : managerStyles.getStylesArrayList()) {
            styles1.setSelected(false);
        }
        styles.setSelected(true);
        btnClearStyles.setSelected(false);
        btnRandomStyles.setSelected(false);
        // The data is updated before the swatches and labels, so they show the preset's values.
        setNewDataTextStyle(styles);
        btnColorStrokeStyle.setBackgroundColor(textData.getStrokeColor());
        txtValueStroke.setText("" + textData.getStrokeWidth());
        btnColorShadowStyle.setBackgroundColor(textData.getShadowColor());
        txtValueShadow.setText("" + textData.getShadowDxDy());
        recyclerViewStyles.getAdapter().notifyDataSetChanged();
        notifyStyleChanged();
    }

    /**
     * Strips formatting from the text through MTManagerStyles.ClearStyles and copies the preset's
     * text color, stroke and shadow values. The shadow radius is fixed at 5 whatever the preset
     * holds, and the preset itself is stored last.
     */
    private void setNewDataTextStyle(MTStyles styles) {
        CharSequence t = MTManagerStyles.ClearStyles(textData.getText().toString());
        this.textData.setRandomStyle(false);
        this.textData.setAlignSet(false);
        this.textData.setClearStyle(false);
        this.textData.setText(t);
        this.textData.setTextColor(styles.getTextColor());
        this.textData.setStrokeWidth(styles.getStrokeWidth());
        this.textData.setStrokeColor(styles.getStrokeColor());
        this.textData.setShadowColor(styles.getShadowColor());
        this.textData.setShadowDxDy(styles.getShadowDxDy());
        this.textData.setShadowRadius(5);
        this.textData.setStyles(styles);
    }

    public MTOnTabClickHide getiTabClickHide() {
        return iTabClickHide;
    }

    /**
     * Supplies the callback that an overlay tap uses to ask for the styles tab to close.
     */
    public void setiTabClickHide(MTOnTabClickHide iTabClickHide) {
        this.iTabClickHide = iTabClickHide;
    }
}
