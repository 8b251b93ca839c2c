package g3.pip.interfaces;

import g3.pip.enums.Redirect;

/**
 * Giao tiếp giữa activity - fragment
 */

public interface ICommunicateActivity {
    /**
     * status is a position: zero-based for categories, one-based for frames.
     */
    void onPassDataToActivity(Redirect mFlag, Object dataToActivity, int status);

    Object getDataFromActivity();
}
