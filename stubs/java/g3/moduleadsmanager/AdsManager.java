package g3.moduleadsmanager;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lib.admob.MyAdMob;
import lib.admob.OnContinueListener;

/**
 * Stand-in for the maker's ads manager (g3.moduleadsmanager.AdsManager, AdMob and Facebook
 * behind one singleton). No ad network is reachable, so no ad ever loads: a native ad reports its
 * failure (the caller then falls back to house ads), an interstitial goes straight on to its
 * continuation, and a rewarded video fails to load, so no reward is given. The timer and the ads
 * control (from the maker's control_ads JSON) work as the app expects.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";
    private static AdsManager instance;

    public AdMobID adMobID;
    private FacebookID facebookID;
    private boolean premium = false;
    private boolean interstitialLoaded = false;
    private long timeStart = 0;
    private AdsControl adsControl = new AdsControl();
    private Function1<OnContinueListener, Unit> callLoadInterstitialWithHouseAds;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The switches of the control JSON that the app reads. */
    public static class AdsControl {
        private boolean isAds = true;
        private boolean isOpenAppAdmob = true;

        public boolean isAds() {
            return isAds;
        }

        public boolean isOpenAppAdmob() {
            return isOpenAppAdmob;
        }
    }

    public void init(Activity activity, AdMobID adMobID, FacebookID facebookID, boolean isTest) {
        this.adMobID = adMobID;
        this.facebookID = facebookID;
    }

    /** Requests the first interstitial; the request fails, so none is held. */
    public void initInterstitial(Activity activity) {
        interstitialLoaded = false;
        Log.d(TAG, "interstitial failed to load");
    }

    public boolean isInterstitialLoaded() {
        return interstitialLoaded;
    }

    public void startTimer() {
        timeStart = System.currentTimeMillis();
    }

    /** True once at least {@code time} ms have passed since startTimer. */
    public boolean checkTime(int time) {
        return System.currentTimeMillis() - timeStart >= time;
    }

    public int getTimeWaitForShowInterstitial30S() {
        return 30000;
    }

    public int getTimeWaitForShowInterstitial60S() {
        return 60000;
    }

    public int getTimeWaitForShowInterstitial90S() {
        return 90000;
    }

    public void setAdsControl(String json) {
        AdsControl control = new Gson().fromJson(json, AdsControl.class);
        if (control != null) {
            adsControl = control;
        }
    }

    public AdsControl getAdsControl() {
        return adsControl;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isAdsFullScreenShowing() {
        return false;
    }

    public void showNativeAdsSmall(Activity activity, LinearLayout layout, Function1<LinearLayout, Unit> onFail) {
        onFail.invoke(layout);
    }

    public void showNativeAdsLager(Activity activity, LinearLayout layout, Function1<LinearLayout, Unit> onFail) {
        onFail.invoke(layout);
    }

    public void showNativeAds180(Activity activity, LinearLayout layout, Function1<LinearLayout, Unit> onFail) {
        onFail.invoke(layout);
    }

    public void showNativeAds50dp(Activity activity, LinearLayout layout, Function1<LinearLayout, Unit> onFail) {
        onFail.invoke(layout);
    }

    public void showNativeAdsFull(Activity activity, LinearLayout layout, Function0<Unit> onClose,
                                  Function0<Unit> onShow, Function1<LinearLayout, Unit> onFail) {
        onFail.invoke(layout);
    }

    /** No interstitial is loaded, so the continuation runs at once. */
    public void showInterstitial(Activity activity, Function0<Unit> onContinue) {
        onContinue.invoke();
    }

    /**
     * Once the wait has passed, a missing interstitial gives way to the house-ads dialog (which
     * continues itself); otherwise, or with no house-ads loader, the continuation runs at once.
     */
    public void showInterstitialWithTime(Activity activity, OnContinueListener onContinueListener, int time) {
        if (!premium && checkTime(time) && callLoadInterstitialWithHouseAds != null) {
            callLoadInterstitialWithHouseAds.invoke(onContinueListener);
        } else if (onContinueListener != null) {
            onContinueListener.onContinue();
        }
    }

    public void setCallLoadInterstitialWithHouseAds(Function1<OnContinueListener, Unit> callLoadInterstitialWithHouseAds) {
        this.callLoadInterstitialWithHouseAds = callLoadInterstitialWithHouseAds;
    }

    /**
     * The rewarded video is loading only while its request runs; the request fails, so the
     * failure message shows and neither the reward nor the dismissal is reported.
     */
    public void loadAndShowVideo(Activity activity, FrameLayout frameLayout, String idVideo, String messageFail,
                                 Function0<Unit> onAdDismissed, Function0<Unit> onRewarded) {
        MyAdMob.setShowLoadingVideo(true);
        Log.d(TAG, "rewarded video " + idVideo + " failed to load");
        MyAdMob.setShowLoadingVideo(false);
        Toast.makeText(activity, messageFail, Toast.LENGTH_SHORT).show();
    }

    public boolean isShowLoadingVideo() {
        return MyAdMob.isShowLoadingVideo();
    }
}
