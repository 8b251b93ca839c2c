package g3.moduletextonphoto.interfaces;

import android.text.Editable;

import g3.moduletextonphoto.view.MTManagerTextEditor2;

/**
 * What the host of MTManagerTextEditor2 hears: the input panel was closed, its text was accepted
 * ("NEW_TEXT" or "UPDATE_TEXT"), or a tool tab other than add was tapped.
 */
public interface MTManagerTextListener {
    void onBtnClose();

    void onDoneInputText(Editable text, int lineCount, String type);

    void onTabClick(MTManagerTextEditor2.TAB tab);
}
