/*
 * Callback that receives the text of a tapped status row.
 */
package g3.moduletextonphoto.interfaces;

public interface MTOnStatusClickListener {
    void onClickText(String text);
}
