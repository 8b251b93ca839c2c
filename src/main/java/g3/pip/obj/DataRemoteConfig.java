/*
 * A mutable holder with a no-argument constructor and a getter and setter per field; nothing
 * checks the values, so the string stays null and the int stays 0 until set.
 */
package g3.pip.obj;

public class DataRemoteConfig {
    private String type_ads_native_menu;
    private int switch_type_main_menu;

    public DataRemoteConfig() {
    }

    public String getType_ads_native_menu() {
        return type_ads_native_menu;
    }

    public void setType_ads_native_menu(String type_ads_native_menu) {
        this.type_ads_native_menu = type_ads_native_menu;
    }

    public int getSwitch_type_main_menu() {
        return switch_type_main_menu;
    }

    public void setSwitch_type_main_menu(int switch_type_main_menu) {
        this.switch_type_main_menu = switch_type_main_menu;
    }
}
