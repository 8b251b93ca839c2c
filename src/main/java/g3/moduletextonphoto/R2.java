/*
 * Holds the text-on-photo module's view ids as static final ints in one nested class, id, so that
 * they can appear in annotations. The names cover the bottom edit bar, the text input panel, the
 * style tab with its stroke, shadow, text-style, gravity, random and clear controls, and
 * grid_status with image_load_error and layoutAds.
 */
package g3.moduletextonphoto;

/**
 * The module's ButterKnife id mirror: compile-time constants for @BindView annotations only. The
 * bindings themselves (*_ViewBinding) look views up by R.id, so these values only need to be distinct.
 */
public final class R2 {
  public static final class id {
    /**
     * The values rise by one in declaration order from this first one, so appending the next value
     * keeps every id distinct.
     */
    public static final int layoutBottomEditText = 0x7f0a1000;
    public static final int ed_btnAdd = 0x7f0a1001;
    public static final int ed_btnEditText = 0x7f0a1002;
    public static final int ed_btnBorder = 0x7f0a1003;
    public static final int ed_btnFont = 0x7f0a1004;
    public static final int ed_btnSize = 0x7f0a1005;
    public static final int ed_btnColor = 0x7f0a1006;
    public static final int ed_btnStyle = 0x7f0a1007;
    public static final int layoutInputText = 0x7f0a1008;
    public static final int btnCloseInputText = 0x7f0a1009;
    public static final int btnDoneInputText = 0x7f0a100a;
    public static final int editTextInputText = 0x7f0a100b;
    public static final int btnPickStatus = 0x7f0a100c;
    public static final int tabStyle = 0x7f0a100d;
    public static final int viewClickStyle = 0x7f0a100e;
    public static final int recyclerViewStyles = 0x7f0a100f;
    public static final int btnColorStrokeStyle = 0x7f0a1010;
    public static final int btnStrokeDownStyle = 0x7f0a1011;
    public static final int btnStrokeUpStyle = 0x7f0a1012;
    public static final int txtValueStroke = 0x7f0a1013;
    public static final int btnColorShadowStyle = 0x7f0a1014;
    public static final int btnShadowDownStyle = 0x7f0a1015;
    public static final int btnShadowUpStyle = 0x7f0a1016;
    public static final int txtValueShadow = 0x7f0a1017;
    public static final int btnBoldStyle = 0x7f0a1018;
    public static final int btnItalicStyle = 0x7f0a1019;
    public static final int btnUnderlineStyle = 0x7f0a101a;
    public static final int btnStrikeStyle = 0x7f0a101b;
    public static final int btnGravityRight = 0x7f0a101c;
    public static final int btnGravityLeft = 0x7f0a101d;
    public static final int btnGravityCenter = 0x7f0a101e;
    public static final int btnRandomStyles = 0x7f0a101f;
    public static final int btnClearStyles = 0x7f0a1020;
    public static final int grid_status = 0x7f0a1021;
    public static final int image_load_error = 0x7f0a1022;
    public static final int layoutAds = 0x7f0a1023;
  }
}
