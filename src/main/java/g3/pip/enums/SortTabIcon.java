/*
 * Maps each tab constant to a fixed label string, read back through getValue; NONE maps to the
 * empty string.
 */
package g3.pip.enums;

public enum SortTabIcon {
    NONE(""), TATTOO("Tattoo"), ANIME("EyesEmotion"), GHOSTY("Halloween"), CROWN("Crown"), SIX_PACK("SixPack"), FLOWER_CROWN("FlowerCrown");

    private String value;

    SortTabIcon(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
