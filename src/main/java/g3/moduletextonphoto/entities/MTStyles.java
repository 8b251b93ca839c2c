/*
 * Preset values are fixed at construction. Only the selected flag can change, and whoever shows
 * the list sets it.
 */
package g3.moduletextonphoto.entities;

/** A preset text style: text colour, stroke and shadow. */
public class MTStyles {
    private final int textColor;
    private final int strokeWidth;
    private final int strokeColor;
    private final int shadowColor;
    /**
     * One value serves as both the x and the y shadow offset.
     */
    private final int shadowDxDy;
    /**
     * False until setSelected is called.
     */
    private boolean isSelected;

    public MTStyles(int textColor, int strokeWidth, int strokeColor, int shadowColor, int shadowDxDy) {
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
        this.shadowDxDy = shadowDxDy;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDxDy() {
        return shadowDxDy;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
