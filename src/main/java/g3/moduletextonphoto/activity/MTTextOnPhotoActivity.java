/*
 * Keeps one MTTextData for the text on the photo and two stacked TextViews in step with it. The
 * tools bar (MTManagerTextEditor2) reports accepted input and tool taps here, and the input panel
 * (MTInputText) supplies the text. The styles tab reports choices back through OnStyleCustomClick,
 * which repaints both views. textData starts null, so every tab tap only shows a toast until a
 * first text is accepted. Back presses close the tutorial, then the input panel, then the styles
 * tab, before leaving the screen.
 */
package g3.moduletextonphoto.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.entities.MTAlignText;
import g3.moduletextonphoto.entities.MTTextData;
import g3.moduletextonphoto.interfaces.MTManagerTextListener;
import g3.moduletextonphoto.interfaces.MTOnTabClickHide;
import g3.moduletextonphoto.view.MTInputText;
import g3.moduletextonphoto.view.MTManagerTextEditor2;
import g3.moduletextonphoto.view.MTTabStyles;

import mylibsutil.util.T;

/**
 * The text-on-photo screen: the photo at EXTRA_PATH_PHOTO with the text tools bar under it. Add
 * opens the input panel, whose text then shows over the photo; edit reopens the panel on that
 * text; the styles tab restyles it. The other tools have no panel here.
 */
public class MTTextOnPhotoActivity extends AppCompatActivity implements MTManagerTextListener,
        MTTabStyles.OnStyleListener, MTOnTabClickHide {
    /**
     * The value is a file path given to BitmapFactory.decodeFile; if the file cannot be decoded,
     * the bitmap is null and the photo view shows nothing.
     */
    public static final String EXTRA_PATH_PHOTO = "EXTRA_PATH_PHOTO";

    /**
     * The filled text, which carries the colour, shader and shadow.
     */
    private TextView txtText;
    /**
     * A copy of the same text that carries only the outline paint; it is hidden while the stroke
     * width is 0.
     */
    private TextView txtTextStroke;
    private MTInputText inputText;
    private MTTabStyles tabStyles;
    /**
     * Null until the first text is accepted; onTabClick checks it before any tab acts.
     */
    private MTTextData textData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_activity_text_on_photo);
        ((ImageView) findViewById(R.id.imgMTPhoto)).setImageBitmap(
                BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH_PHOTO)));
        txtText = findViewById(R.id.txtMTText);
        txtTextStroke = findViewById(R.id.txtMTTextStroke);
        // MTManagerTextEditor2 binds to this activity's views, so it must be built after
        // setContentView or its fields stay unbound.
        inputText = new MTInputText(this, new MTManagerTextEditor2(this, this));
        tabStyles = new MTTabStyles(this, this);
        // Hide requests from the styles tab come back to onTabClickHide.
        tabStyles.setiTabClickHide(this);
    }

    /**
     * Closing the input panel needs no action here.
     */
    @Override
    public void onBtnClose() {
    }

    /** A new text replaces the shown one with the plain style; an updated one keeps its style. */
    @Override
    public void onDoneInputText(Editable text, int lineCount, String type) {
        // A NEW_TEXT result, or the first text of all, gets fresh data with the default style. Its
        // size is txtText's current width and height, which is 0 before layout. Any other type
        // keeps the existing style and swaps only the characters.
        if (textData == null || "NEW_TEXT".equals(type)) {
            textData = new MTTextData(text.toString(), txtText.getWidth(), txtText.getHeight());
        } else {
            textData.setText(text.toString());
        }
        // Repaints through the same path that style choices use, so new text and restyled text
        // look the same.
        OnStyleCustomClick(textData);
    }

    @Override
    public void onTabClick(MTManagerTextEditor2.TAB tab) {
        if (textData == null) {
            T.show(R.string.mt_msg_add_text_first);
        } else if (tab == MTManagerTextEditor2.TAB.EDIT_TEXT) {
            // BORDER, FONT, SIZE and COLOR match no branch and do nothing on this screen.
            inputText.showInputText(textData.getText().toString(), textData);
        } else if (tab == MTManagerTextEditor2.TAB.STYLES) {
            tabStyles.setTextData(textData);
            tabStyles.show();
        }
    }

    @Override
    public void onTabClickHide(MTManagerTextEditor2.TAB tab) {
        tabStyles.hide(true);
    }

    /**
     * Shows the text as the data styles it: colour or random shader, shadow, typeface flags and
     * alignment on the text, and its stroke as the same text drawn outlined behind it.
     */
    @Override
    public void OnStyleCustomClick(MTTextData data) {
        // Converts dp values to pixels; for example, a shadow radius of 3 at density 2 gives 6 px.
        float dp = getResources().getDisplayMetrics().density;
        // Bold plus italic gives BOLD | ITALIC, which equals Typeface.BOLD_ITALIC; with neither
        // set, the style is 0 (NORMAL).
        int style = (data.isStyleTypeFaceBold() ? Typeface.BOLD : 0) | (data.isStyleTypeFaceItalic() ? Typeface.ITALIC : 0);
        int lines = (data.isStyleTypeFaceUnderline() ? Paint.UNDERLINE_TEXT_FLAG : 0)
                | (data.isStyleTypeFaceStriker() ? Paint.STRIKE_THRU_TEXT_FLAG : 0);
        // CENTER, like any value other than LEFT or RIGHT, maps to centre-horizontal.
        int align = data.getAlignText() == MTAlignText.LEFT ? Gravity.LEFT
                : data.getAlignText() == MTAlignText.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        // Both views get the same text, typeface, line flags and gravity so that the outline lines
        // up with the fill.
        for (TextView view : new TextView[]{txtTextStroke, txtText}) {
            view.setText(data.getText());
            view.setTypeface(null, style);
            // Clears the old underline and strike bits before adding the new ones, so that turning
            // a line off takes effect; all other paint flags are kept.
            view.setPaintFlags(view.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG) | lines);
            view.setGravity(align | Gravity.CENTER_VERTICAL);
        }
        txtText.setTextColor(data.getTextColor());
        // A null shader restores the plain text colour; a non-null one paints over that colour.
        txtText.getPaint().setShader(data.getShader());
        // The single offset is used for both dx and dy, so the shadow falls diagonally. A radius
        // of 0 removes the shadow layer.
        txtText.setShadowLayer(data.getShadowRadius() * dp, data.getShadowDxDy() * dp, data.getShadowDxDy() * dp, data.getShadowColor());
        txtText.invalidate();
        txtTextStroke.setVisibility(data.getStrokeWidth() > 0 ? View.VISIBLE : View.GONE);
        txtTextStroke.getPaint().setStyle(Paint.Style.STROKE);
        // A stroke is centred on the glyph edge, so the width is doubled. For example, width 2 at
        // density 3 gives 12 px, with about 6 px of it outside the glyph.
        txtTextStroke.getPaint().setStrokeWidth(data.getStrokeWidth() * 2 * dp);
        txtTextStroke.setTextColor(data.getStrokeColor());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful template pick that carries data passes its status text into the input
        // panel.
        if (requestCode == MTInputText.PICK_TEMPLATE_TEXT && resultCode == RESULT_OK && data != null) {
            inputText.setStatusText(data.getStringExtra(MTPickTextStatusActivity.EXTRA_STATUS_TEXT));
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press closes only the topmost open layer; the activity finishes only when none
        // is open.
        if (inputText.isTutShown()) {
            inputText.closeTut();
        } else if (inputText.isShow()) {
            inputText.hideInputText();
        } else if (tabStyles.isShow()) {
            tabStyles.hide(true);
        } else {
            super.onBackPressed();
        }
    }
}
