package lib.myfirebase;

/**
 * Stand-in for the maker's Firebase library (lib.myfirebase): the outcome of a Remote Config fetch.
 */
public interface OnFetch {
    void OnSuccess(String data);

    void OnFail();
}
