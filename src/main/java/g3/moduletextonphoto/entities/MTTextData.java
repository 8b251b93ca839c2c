/*
 * Holds the mutable text and style state shared by the activity, the input panel and the styles
 * tab. By default the text is white, centred and in the normal typeface, with no stroke and no
 * shadow. The stroke and shadow colours are already set, so setting a width or offset is enough to
 * show them. The typeface setters keep normal exclusive of the other styles.
 */
package g3.moduletextonphoto.entities;

import android.graphics.Color;
import android.graphics.Shader;

/** The text being edited and every style choice made on it. */
public class MTTextData {
    private CharSequence text;
    private int textColor = Color.WHITE;
    private final int backgroundWidth;
    private final int backgroundHeight;
    /**
     * Fixed at 20; there is no setter.
     */
    private int paddingBorder = 20;

    /**
     * 0 means no outline; the activity then hides the stroke view.
     */
    private int strokeWidth;
    private int strokeColor = Color.BLACK;
    /**
     * Black at alpha 178 of 255, about 70% opaque.
     */
    private int shadowColor = Color.argb(178, 0, 0, 0);
    /**
     * Offset and radius both start at 0, which means no shadow.
     */
    private int shadowDxDy;
    private int shadowRadius;

    /**
     * Tracked apart from alignText, which is CENTER even while this is false.
     */
    private boolean alignSet;
    private MTAlignText alignText = MTAlignText.CENTER;

    /**
     * Starts true with all four other styles off.
     */
    private boolean styleTypeFaceNormal = true;
    private boolean styleTypeFaceBold;
    private boolean styleTypeFaceItalic;
    private boolean styleTypeFaceUnderline;
    private boolean styleTypeFaceStriker;

    /**
     * Starts true; setClearStyle is the only way it changes.
     */
    private boolean clearStyle = true;
    private boolean randomStyle;
    /**
     * Null means the text is painted in textColor alone.
     */
    private Shader shader;
    /**
     * The preset last applied; null until setStyles is called.
     */
    private MTStyles styles;

    /** backgroundWidth and backgroundHeight are the size of the picture the text goes on. */
    public MTTextData(CharSequence text, int backgroundWidth, int backgroundHeight) {
        this.text = text;
        this.backgroundWidth = backgroundWidth;
        this.backgroundHeight = backgroundHeight;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundWidth() {
        return backgroundWidth;
    }

    public int getBackgroundHeight() {
        return backgroundHeight;
    }

    public int getPaddingBorder() {
        return paddingBorder;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowDxDy() {
        return shadowDxDy;
    }

    public void setShadowDxDy(int shadowDxDy) {
        this.shadowDxDy = shadowDxDy;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public boolean isAlignSet() {
        return alignSet;
    }

    public void setAlignSet(boolean alignSet) {
        this.alignSet = alignSet;
    }

    public MTAlignText getAlignText() {
        return alignText;
    }

    public void setAlignText(MTAlignText alignText) {
        this.alignText = alignText;
    }

    /** Normal turns every other typeface style off. */
    public void setStyleTypeFaceNormal(boolean normal) {
        // For example, after bold and italic are set, setStyleTypeFaceNormal(true) turns both off
        // again.
        styleTypeFaceNormal = normal;
        if (normal) {
            styleTypeFaceBold = false;
            styleTypeFaceItalic = false;
            styleTypeFaceUnderline = false;
            styleTypeFaceStriker = false;
        }
    }

    public void setStyleTypeFaceBold(boolean bold) {
        styleTypeFaceBold = bold;
        // Turning a style off does not set normal back on, so all five flags can be false at once.
        if (bold) styleTypeFaceNormal = false;
    }

    public void setStyleTypeFaceItalic(boolean italic) {
        styleTypeFaceItalic = italic;
        if (italic) styleTypeFaceNormal = false;
    }

    public void setStyleTypeFaceUnderline(boolean underline) {
        styleTypeFaceUnderline = underline;
        if (underline) styleTypeFaceNormal = false;
    }

    public void setStyleTypeFaceStriker(boolean striker) {
        styleTypeFaceStriker = striker;
        if (striker) styleTypeFaceNormal = false;
    }

    public boolean isStyleTypeFaceNormal() {
        return styleTypeFaceNormal;
    }

    public boolean isStyleTypeFaceBold() {
        return styleTypeFaceBold;
    }

    public boolean isStyleTypeFaceItalic() {
        return styleTypeFaceItalic;
    }

    public boolean isStyleTypeFaceUnderline() {
        return styleTypeFaceUnderline;
    }

    public boolean isStyleTypeFaceStriker() {
        return styleTypeFaceStriker;
    }

    public void setClearStyle(boolean clearStyle) {
        this.clearStyle = clearStyle;
    }

    public boolean isClearStyle() {
        return clearStyle;
    }

    /**
     * Clears only the sizes and keeps the colours, so a later non-zero width or offset brings back
     * the earlier colours.
     */
    public void clearStrokeAndShadow() {
        strokeWidth = 0;
        shadowDxDy = 0;
        shadowRadius = 0;
    }

    public MTStyles getStyles() {
        return styles;
    }

    public void setStyles(MTStyles styles) {
        this.styles = styles;
    }

    public boolean isRandomStyle() {
        return randomStyle;
    }

    public void setRandomStyle(boolean randomStyle) {
        this.randomStyle = randomStyle;
    }

    public Shader getShader() {
        return shader;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }
}
