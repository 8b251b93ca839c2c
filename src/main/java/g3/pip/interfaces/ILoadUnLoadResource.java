/*
 * Pair of hooks for loading and later releasing resources, with no arguments.
 */
package g3.pip.interfaces;

public interface ILoadUnLoadResource {
    void loadResource();

    void unLoadResource();
}
