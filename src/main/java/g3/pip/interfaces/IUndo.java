/*
 * Two no-argument signals, addItem and noItem, that pass no data.
 */
package g3.pip.interfaces;

public interface IUndo {

    void addItem();

    void noItem();
}
