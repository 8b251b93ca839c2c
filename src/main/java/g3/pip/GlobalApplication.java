/*
 * Sets up the app process: it starts the storage, preference and logging libraries, loads cached
 * ad-control data, and hands ad-showing lambdas to InstanceConnectLibWithAds and a house-ads
 * fallback to AdsManager. The lambdas share one piece of state, the activity field. The lifecycle
 * callbacks point it at the latest created, started or resumed activity, and clear it once the
 * count of created minus destroyed activities drops to zero. When it is null, each lambda shows
 * nothing, and the house-ads fallback continues at once. The class also schedules and cancels a
 * one-shot alarm broadcast to CheckUseAppReceiver.
 */
package g3.pip;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.multidex.MultiDex;

import com.orhanobut.hawk.Hawk;
import com.dorrilia.activity.PickImageExtendsActivity;

import g3.module.dripphoto.utils.ModelPreferencesManager;
import g3.pip.broadcast.CheckUseAppReceiver;
import g3.module.dripphoto.utils.PreferencesManager;
import g3.module.libopentapp.config.ConfigOpenApp;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.modulehouseads.DialogHouseAds;
import g3.modulehouseads.InstanceHouseAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lib.admob.OnContinueListener;
import lib.managerstorage.ManagerStorage;
import lib.mylibutils.MyLog;
import lib.mylibutils.UtilLibSharePrefKotlin;

import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;

/**
 * Registers itself for activity callbacks so the ad lambdas below can target the most recently
 * created, started or resumed activity while it lives.
 */
public class GlobalApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public final static boolean isRelease = true;
    private final String TAG = this.getClass().getName();
    public static boolean isCapView = false;  //check capture view

    // native ad layout types
    public static final int nativeSmall = 0;
    /**
     * These values are compared against adsType in the showNative lambda, and the matching branch
     * passes the same code on to the house-ad fallback.
     */
    public static final int native180 = 1;
    public static final int nativeLager = 2;
    public static final int native50 = 3;
    public static final int nativeFull = 4;

    /**
     * This is the ad target read by every lambda built in onCreate. Only the lifecycle callbacks
     * write it, so it can point at a paused or stopped activity until another one is created,
     * started or resumed.
     */
    public Activity activity;

    public static boolean isNextActivity = false;
    public static boolean isMenu = false;

    public static boolean startActivity = false;
    public static boolean startCamera = false;


    /**
     * Created minus destroyed activities, so it stays at zero or above only while every destroy
     * follows its create through this same callback.
     */
    private int countActivity = 0;

    /**
     * Replaced with a new dialog each time the house-ads fallback runs with a live activity.
     */
    private DialogHouseAds dialogHouseAds;

    /**
     * Pushes colors, logo, strings and the save folder into the static ConfigOpenApp settings. It
     * reads resources, so it runs inside onCreate after super.onCreate.
     */
    private void setConfigHomeOpenApp() {
        ConfigOpenApp.setColorClose("#F5F5F5");
        ConfigOpenApp.setColorConfirm("#ff73b0");
        ConfigOpenApp.setIconLogo(R.drawable.icon_196);
        ConfigOpenApp.setTextNameApp(getResources().getString(R.string.app_name));
        ConfigOpenApp.setTitlePolicy(getResources().getString(R.string.title_wellcome_text));
        ConfigOpenApp.setTitlePermission(getResources().getString(R.string.title_wellcome_text));
        ConfigOpenApp.setTextTextAdsSetting(getResources().getString(R.string.app_name));
        ConfigOpenApp.setFolder(AppConst.FOLDER_SAVE_PHOTO);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate GlobalApplication");


        // Hawk is built before anything else reads from it, and it is built again further down.
        Hawk.init(this).build();
        setConfigHomeOpenApp();
        MyLog.setDebug(false);
        L.setDEBUG(false);

        // MultiDex is also installed in attachBaseContext, which runs before onCreate.
        MultiDex.install(this);
        new AppOpenManager(this);

        // Registering before any activity is created lets onActivityCreated see the first activity
        // and start the count from it.
        registerActivityLifecycleCallbacks(this);


        ManagerStorage.init();
        T.init(getApplicationContext());
        SharePrefUtils.init(getApplicationContext());
        UtilLibSharePrefKotlin.init(getApplicationContext());


        // A builder with no detections set yields a VM policy that checks nothing, and it replaces
        // whatever VM policy was active.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        Hawk.init(this).build();


//        for library
        ModelPreferencesManager.INSTANCE.with(this);
        PreferencesManager.INSTANCE.with(this);


        // A second listener, so both this class and the handler receive every activity callback.
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));

        AdsManager.getInstance().getClass();
        // An empty string is the default, so control data is applied only when a non-empty value
        // was cached earlier.
        String dataCache = SharePrefUtils.getString("KEY_SAVE_DATA_CONTROL_ADS_VIA_API", "");
        if (dataCache != null && dataCache.length() > 0) {
            AdsManager.getInstance().setAdsControl(dataCache);
            MyLog.d(TAG, "Load data AdsControl from cache = " + dataCache);
        }

        // These are read once, after any cached control data is applied, and passed to the
        // connector by value. Later changes in AdsManager do not reach the connector.
        int timeWaitShow30S = AdsManager.getInstance().getTimeWaitForShowInterstitial30S();
        int timeWaitShow60S = AdsManager.getInstance().getTimeWaitForShowInterstitial60S();
        int timeWaitShow90S = AdsManager.getInstance().getTimeWaitForShowInterstitial90S();


        // Read once here and captured by the showVideo lambda.
        String message_video_load_fail = getResources().getString(R.string.message_video_load_fail);

        // Dispatches on the layout code. Each AdsManager call gets a fallback that loads a house
        // native ad into the same layout with the same code. Any code without a branch, or a null
        // activity, shows nothing.
        Function2<LinearLayout, Integer, Unit> showNative = (LinearLayout, adsType) -> {

            if (activity != null) {
                if (adsType == nativeSmall) {
                    AdsManager.getInstance().showNativeAdsSmall(activity, LinearLayout, unit -> {
                        InstanceHouseAds.loadNative(activity, LinearLayout, adsType);
                        return null;
                    });
                } else if (adsType == nativeLager) {
                    AdsManager.getInstance().showNativeAdsLager(activity, LinearLayout, unit -> {
                        InstanceHouseAds.loadNative(activity, LinearLayout, adsType);
                        return null;
                    });
                } else if (adsType == native180) {
                    AdsManager.getInstance().showNativeAds180(activity, LinearLayout, unit -> {
                        InstanceHouseAds.loadNative(activity, LinearLayout, adsType);
                        return null;
                    });
                } else if (adsType == native50) {
                    AdsManager.getInstance().showNativeAds50dp(activity, LinearLayout, unit -> {
                        InstanceHouseAds.loadNative(activity, LinearLayout, adsType);
                        return null;
                    });
                }

            }
            return null;
        };
        // An adsType of 0 selects the plain interstitial. Any other value, for example 30, is
        // passed through as the last argument of showInterstitialWithTime. In both cases
        // onAdDismissed runs from AdsManager's callback.
        Function2<Function0, Integer, Unit> showInterstitial = (onAdDismissed, adsType) -> {
            if (activity != null) {
                if (adsType == 0) {
                    AdsManager.getInstance().showInterstitial(activity, () -> {
                        onAdDismissed.invoke();
                        return null;
                    });
                } else {
                    AdsManager.getInstance().showInterstitialWithTime(activity, () -> {
                        onAdDismissed.invoke();
                    }, adsType);
                }
            }
            return null;
        };
        // The video ID is looked up on every call, not captured at startup, and the two callbacks
        // are forwarded unchanged.
        Function3<Function0, Function0, FrameLayout, Unit> showVideo = (onAdDismissed, onRewardedDismissed, frameLayout) -> {
            if (activity != null) {
                String idVideo = AdsManager.getInstance().adMobID.getIdVideo();
                AdsManager.getInstance().loadAndShowVideo(activity, frameLayout, idVideo, message_video_load_fail,
                        () -> {
                            onAdDismissed.invoke();
                            return null;
                        }, () -> {
                            onRewardedDismissed.invoke();
                            return null;
                        });
            }
            return null;
        };
        // Reports false when no activity is tracked, without asking AdsManager.
        Function0<Boolean> isLoadingVideo = () -> {
            if (activity != null) {
                return AdsManager.getInstance().isShowLoadingVideo();
            }
            return false;
        };


        // Registers the three show lambdas, the loading check and the three wait times in one
        // call.
        InstanceConnectLibWithAds.Companion.init(showNative, showInterstitial, showVideo,
                isLoadingVideo, timeWaitShow30S, timeWaitShow60S, timeWaitShow90S);


        // This is the house-ads fallback given to AdsManager. With no activity, or when the dialog
        // has no ad loaded, it continues immediately. Otherwise the listener runs only when the
        // dialog's callback fires, and only that path restarts the AdsManager timer.
        Function1<OnContinueListener, Unit> onload = (onContinueListener) -> {
            Log.d(TAG, "DialogHouseAds 1");
            if (activity == null) {
                if (onContinueListener != null) {
                    onContinueListener.onContinue();
                }
                return null;
            }
            dialogHouseAds = new DialogHouseAds(activity, arg0 -> {
                Log.d(TAG, "DialogHouseAds 2");
                if (onContinueListener != null) {
                    onContinueListener.onContinue();
                }
                AdsManager.getInstance().startTimer();
            });

            // If no ad is loaded, the dialog is never shown and its callback is never invoked, so
            // the listener must be called here.
            if (dialogHouseAds.isLoadAds()) {
                dialogHouseAds.show();
            } else {
                Log.d(TAG, "DialogHouseAds isLoadAds = false");
                if (onContinueListener != null) {
                    onContinueListener.onContinue();
                }
            }
            return null;
        };

        AdsManager.getInstance().setCallLoadInterstitialWithHouseAds(onload);
    }


    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        // Counted here and decremented in onActivityDestroyed; the pair drives the reset at zero.
        countActivity++;
    }


    public void onActivityStarted(Activity activity) {
        // Start and resume also retarget, so going back to an earlier activity makes it the target
        // again.
        this.activity = activity;
    }

    public void onActivityResumed(Activity activity) {
        this.activity = activity;

    }


    /**
     * Stopping leaves the target unchanged; only the zero count in onActivityDestroyed clears it.
     */
    public void onActivityStopped(Activity activity) {
    }


    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    public void onActivityDestroyed(Activity activity) {

        countActivity--;
        // Reaching zero means the last activity is gone, so no ad targets it and the picker's
        // cache can be dropped.
        if (countActivity == 0) {
            this.activity = null;
            PickImageExtendsActivity.clearCache();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    public void startPushNotification() {
    }

    /** Wakes CheckUseAppReceiver once, millis from now; it then sets its next check itself. */
    public void startPushNotificationByTime(long millis) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. For example, millis = 3600000
        // fires about one hour after the call, and set() lets the system adjust the exact time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis, pushNotificationIntent());
    }

    public void cancelPushNotification() {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(pushNotificationIntent());
    }

    /** Its own request code, so the home's daily reminder alarm for the same receiver stays. */
    private PendingIntent pushNotificationIntent() {
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same request code and
        // intent, so scheduling again replaces the earlier alarm instead of adding a second one.
        return PendingIntent.getBroadcast(this, 0, new Intent(this, CheckUseAppReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files become
        // loadable before onCreate uses them.
        MultiDex.install(this);
    }


}
