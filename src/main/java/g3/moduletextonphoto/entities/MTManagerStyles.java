/*
 * Fills a fixed list of eight MTStyles, in display order, in the constructor. getStylesArrayList
 * returns that same list, so selection changes made on its items stay on the shared objects.
 */
package g3.moduletextonphoto.entities;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;

/** The preset styles shown in the styles tab. */
public class MTManagerStyles {
    /**
     * Alpha 178 of 255 gives black at about 70% opacity.
     */
    private static final int SHADOW = Color.argb(178, 0, 0, 0);
    private final ArrayList<MTStyles> stylesArrayList = new ArrayList<>();

    public MTManagerStyles(Activity activity) {
        // Arguments in order: text colour, stroke width, stroke colour, shadow colour, shadow
        // offset.
        stylesArrayList.add(new MTStyles(Color.WHITE, 2, Color.BLACK, SHADOW, 2));
        stylesArrayList.add(new MTStyles(Color.BLACK, 2, Color.WHITE, Color.argb(178, 128, 128, 128), 1));
        stylesArrayList.add(new MTStyles(Color.YELLOW, 3, Color.RED, SHADOW, 2));
        stylesArrayList.add(new MTStyles(Color.parseColor("#ff4081"), 2, Color.WHITE, SHADOW, 3));
        stylesArrayList.add(new MTStyles(Color.parseColor("#00e5ff"), 3, Color.parseColor("#1a237e"), SHADOW, 2));
        stylesArrayList.add(new MTStyles(Color.parseColor("#76ff03"), 2, Color.parseColor("#1b5e20"), SHADOW, 1));
        stylesArrayList.add(new MTStyles(Color.WHITE, 4, Color.parseColor("#9784f7"), Color.argb(178, 151, 132, 247), 3));
        // A stroke width of 0, so this preset has no outline.
        stylesArrayList.add(new MTStyles(Color.parseColor("#ff9100"), 0, Color.BLACK, SHADOW, 4));
    }

    public ArrayList<MTStyles> getStylesArrayList() {
        return stylesArrayList;
    }

    /** The same characters with no spans on them. */
    public static CharSequence ClearStyles(String text) {
        // Building a SpannableStringBuilder from a plain String gives the characters with no
        // spans.
        return new SpannableStringBuilder(text);
    }
}
