package g3.pip;

import java.util.HashMap;

/**
 * Stand-in for the app's Firebase Remote Config defaults (g3.pip.FirebaseConstants): the values a
 * screen falls back on when the fetch fails, which it always does here (lib.myfirebase). The font
 * manager gets them with its reload key, whose default asks for no reload.
 */
public class FirebaseConstants {
    public static HashMap<String, Object> getDefaultValues() {
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("ALL_REQUEST_RELOAD_FONTS", "");
        return defaults;
    }
}
