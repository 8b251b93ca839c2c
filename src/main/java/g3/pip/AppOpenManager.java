/*
 * Loads and shows a full-screen app-open ad whenever the app returns to the foreground. The
 * constructor registers the object twice: for activity callbacks, which keep currentActivity
 * pointing at the latest activity, and on the process lifecycle, whose ON_START triggers onStart.
 * The first ON_START starts a load, and later loads follow each dismissal, show failure or
 * unavailable request. A loaded ad is cached with its load time and counts as usable for four
 * hours. The static isShowingAppOenAds flag and Instance are shared with other code.
 */
package g3.pip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import g3.moduleadsmanager.AdsManager;
import g3.pip.activity.MenuActivity;

import java.util.Date;

import lib.admob.OnContinueListener;
import lib.myfirebase.MyFirebase;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private final String LOG_TAG = "AppOpenManager";
    private final GlobalApplication myApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set true when the ad appears and false on dismissal or show failure; while true,
     * showAdIfAvailable will not start another show.
     */
    public static boolean isShowingAppOenAds = false;
    /**
     * Ensures only the first ON_START triggers a load from onStart; later loads come from
     * showAdIfAvailable and the ad callbacks.
     */
    boolean isFirstFetchAds = false;
    public static AppOpenManager Instance;

    private Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; 0 until an ad has loaded.
     */
    private long loadTime = 0;
    private Activity currentActivityCheckForCamera;
    /**
     * The constructor replaces this initial value with the R.string.admob_open_ads resource.
     */
    private String idAppOpenAds = "ca-app-pub-3940256099942544/1033173712";

    public AppOpenManager(GlobalApplication myApplication) {
        this.myApplication = myApplication;
        Instance = this;
        this.idAppOpenAds = myApplication.getResources().getString(R.string.admob_open_ads);
        myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner reports ON_START when the app as a whole comes to the foreground;
        // the generated adapter forwards that event to onStart.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * For numHours = 4 the limit is 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms) still
     * counts; one loaded 5 hours ago does not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isFirstFetchAds) {
            isFirstFetchAds = true;
            fetchAd();
        }
        if (currentActivity == null || !currentActivity.getLocalClassName()
                        .equals(MenuActivity.class.getName())) {

            if (!AdsManager.getInstance()
                    .isAdsFullScreenShowing()) {
                // The show is attempted only when AdsManager reports no full-screen ad showing and
                // its checkTime(10000) passes; no listener is passed.
                if (AdsManager.getInstance().checkTime(10000))
                    showAdIfAvailable(null);
            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * The listener is called exactly once per path: at once when ads are off or no ad can show, or
     * from the dismissal or show-failure callback when an ad is shown.
     */
    public void showAdIfAvailable(final OnContinueListener onContinueListener) {
        // Premium users or disabled ad controls skip both showing and loading.
        if (AdsManager.getInstance().isPremium()
                || !AdsManager.getInstance().getAdsControl()
                .isAds() || !AdsManager.getInstance().getAdsControl()
                .isOpenAppAdmob()) {
            if (onContinueListener != null) {
                onContinueListener.onContinue();
            }

            return;
        }

        if (!isShowingAppOenAds && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            // Clears the flag, reloads for the next foreground event, resumes the
                            // caller, then restarts the AdsManager timer.
                            isShowingAppOenAds = false;
                            fetchAd();
                            if (onContinueListener != null) {
                                onContinueListener.onContinue();
                            }

                            // currentActivity may already be null if the activity was destroyed
                            // while the ad was on screen.
                            if (currentActivity != null) {
                                MyFirebase.sendEvent(currentActivity, "OPEN_APP_ADS_DISMISSED");
                            }

                            AdsManager.getInstance()
                                    .startTimer();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAppOenAds = false;
                            fetchAd();
                            if (onContinueListener != null) {
                                onContinueListener.onContinue();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAppOenAds = true;
                        }
                    };

            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // fetchAd returns at once while a cached ad is under four hours old, so this only
            // loads when none is cached or it has expired.
            fetchAd();

            if (onContinueListener != null) {
                onContinueListener.onContinue();
            }
        }
    }

    /**
     * Each call that passes the availability check starts a new load with a fresh callback.
     * Success stores the ad and stamps loadTime; failure only logs, so the next attempt waits for
     * the next trigger.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
                Log.d(LOG_TAG, "fetchAd onAppOpenAdLoaded.");
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(LOG_TAG, "fetchAd onAppOpenAdFailedToLoad. loadAdError = " + loadAdError.toString());
            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                this.myApplication,
                this.idAppOpenAds,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                this.loadCallback);
    }

    /**
     * The created, started and resumed callbacks all point currentActivity at the activity most
     * recently reported, which showAdIfAvailable uses to present the ad.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the current one, so a newer activity is not
        // forgotten.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
