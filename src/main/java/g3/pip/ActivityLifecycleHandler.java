package g3.pip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application's second activity listener, registered beside its own callbacks. It has no
 * work of its own: the push-notification hooks it would serve are empty in GlobalApplication.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public ActivityLifecycleHandler(Application application) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
