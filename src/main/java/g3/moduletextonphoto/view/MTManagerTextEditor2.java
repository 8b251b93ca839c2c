/*
 * Binds the bar's seven buttons to the activity's views and routes their clicks. Add opens the
 * MTInputText set through setInputText, if any; every other button reports a TAB to the listener.
 * It also relays the input panel's accepted text to the listener through OnDoneInputText. The
 * activity must already hold the bar's layout when this is built.
 */
package g3.moduletextonphoto.view;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.R2;
import g3.moduletextonphoto.interfaces.MTManagerTextListener;

/**
 * The text tools bar: add opens the input panel for a new text; every other tool reports its tab
 * to the host. Binds to the activity's views, which must hold the bar.
 */
public class MTManagerTextEditor2 implements View.OnClickListener {

    /**
     * There is no value for add, because add is handled here and never reported as a tab.
     */
    public enum TAB {
        EDIT_TEXT, BORDER, FONT, SIZE, COLOR, STYLES
    }

    @BindView(R2.id.layoutBottomEditText)
    RelativeLayout layoutRootEditorTextTools;
    @BindView(R2.id.ed_btnAdd)
    LinearLayout ed_btnAdd;
    @BindView(R2.id.ed_btnEditText)
    LinearLayout ed_btnEditText;
    @BindView(R2.id.ed_btnBorder)
    LinearLayout ed_btnBorder;
    @BindView(R2.id.ed_btnFont)
    LinearLayout ed_btnFont;
    @BindView(R2.id.ed_btnSize)
    LinearLayout ed_btnSize;
    @BindView(R2.id.ed_btnColor)
    LinearLayout ed_btnColor;
    @BindView(R2.id.ed_btnStyle)
    LinearLayout ed_btnStyle;

    /**
     * The host that receives tab taps and accepted text.
     */
    MTManagerTextListener mMTManagerTextListener;
    /**
     * Null until setInputText is called; add and hideAddTextDialog then do nothing.
     */
    private MTInputText mInputText;

    public MTManagerTextEditor2(Activity activity, MTManagerTextListener listener) {
        // The bound fields are null until bind runs, so the click listeners can only be set after
        // it.
        ButterKnife.bind(this, activity);
        mMTManagerTextListener = listener;
        ed_btnAdd.setOnClickListener(this);
        ed_btnEditText.setOnClickListener(this);
        ed_btnBorder.setOnClickListener(this);
        ed_btnFont.setOnClickListener(this);
        ed_btnSize.setOnClickListener(this);
        ed_btnColor.setOnClickListener(this);
        ed_btnStyle.setOnClickListener(this);
    }

    public void setInputText(MTInputText inputText) {
        mInputText = inputText;
    }

    public void hideAddTextDialog() {
        if (mInputText != null) {
            mInputText.hideInputText();
        }
    }

    /**
     * The type string is passed on unchanged to the host.
     */
    public void OnDoneInputText(Editable text, int lineCount, String type) {
        mMTManagerTextListener.onDoneInputText(text, lineCount, type);
    }

    @Override
    public void onClick(View v) {
        // The annotations use R2 ids; this runtime comparison uses R ids.
        int id = v.getId();
        // Add opens the input panel directly and is not reported to the listener.
        if (id == R.id.ed_btnAdd) {
            if (mInputText != null) {
                mInputText.showInputText();
            }
        } else if (id == R.id.ed_btnEditText) {
            mMTManagerTextListener.onTabClick(TAB.EDIT_TEXT);
        } else if (id == R.id.ed_btnBorder) {
            mMTManagerTextListener.onTabClick(TAB.BORDER);
        } else if (id == R.id.ed_btnFont) {
            mMTManagerTextListener.onTabClick(TAB.FONT);
        } else if (id == R.id.ed_btnSize) {
            mMTManagerTextListener.onTabClick(TAB.SIZE);
        } else if (id == R.id.ed_btnColor) {
            mMTManagerTextListener.onTabClick(TAB.COLOR);
        } else if (id == R.id.ed_btnStyle) {
            mMTManagerTextListener.onTabClick(TAB.STYLES);
        }
    }
}
