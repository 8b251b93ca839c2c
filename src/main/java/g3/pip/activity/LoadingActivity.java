/*
 * Splash screen that sets up the shared ad services and then leads into MenuActivity. onCreate
 * fills the two ad ID holders from string resources, initialises the AdsManager singleton, its
 * interstitial and timer, screen metrics and the house-ad list, and registers the open-app
 * listener. When isPolicyFolder1() is false a full-screen native ad is shown in llAds; otherwise
 * it goes straight to the menu. The listener callbacks end in nextMenuActivity, which starts
 * MenuActivity with the dialog flag false and finishes this screen.
 */
package g3.pip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import g3.module.libopentapp.ui.OnOpenAppListener;
import g3.module.libopentapp.ui.OpenAppActivity;
import g3.module.libopentapp.utils.UtilViewOpenApp;
import g3.moduleadsmanager.AdMobID;
import g3.moduleadsmanager.AdsManager;
import g3.moduleadsmanager.DialogNativeAds;
import g3.moduleadsmanager.FacebookID;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.modulehouseads.InstanceHouseAds;
import g3.pip.AppConst;
import g3.pip.R;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilActivity;

public class LoadingActivity extends OpenAppActivity {
    private static final String TAG = "LoadingActivity";

    private LinearLayout llAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate LoadingActivity");
        UtilActivity.requestFullScreen(this);
        // After binding, llAds is still looked up by id, so the layout must contain R.id.llAds.
        ButterKnife.bind(this);
        llAds = findViewById(R.id.llAds);
        //init ads
        AdMobID adMobID = new AdMobID();
        adMobID.setAppID(getResources().getString(R.string.admob_app_id));
        adMobID.setIdNative(getResources().getString(R.string.admob_id_native));
        adMobID.setIdVideo(getResources().getString(R.string.admob_id_video));
        adMobID.setIdBanner(getResources().getString(R.string.admob_id_banner));
        adMobID.setIdInterstitial(getResources().getString(R.string.admob_id_interstitial));
        adMobID.setIdAppOpen(getResources().getString(R.string.admob_open_ads));
        FacebookID facebookID = new FacebookID();
        facebookID.setIdInterstitial(getResources().getString(R.string.facebook_interstitial));
        facebookID.setIdNative(getResources().getString(R.string.facebook_native));
        // init receives both ID holders before initInterstitial and startTimer act on the same
        // singleton.
        AdsManager.getInstance().init(this, adMobID, facebookID, true);
        AdsManager.getInstance().initInterstitial(this);
        AdsManager.getInstance().startTimer();
        SCREEN.init(this);
        InstanceHouseAds.requestUpdateListMoreApp(LoadingActivity.this);
        // The listener is registered before the branch below, so OpenAppActivity callbacks can
        // reach nextMenuActivity whichever path is taken.
        initListener();

        if (!UtilViewOpenApp.INSTANCE.isPolicyFolder1()) {
            // The first two callbacks do nothing and return null; the third gets a layout and
            // fills it with a house native ad. Its parameter shadows the llAds field.
            AdsManager.getInstance().showNativeAdsFull(
                    LoadingActivity.this,
                    llAds,
                    () -> null,
                    () -> null,
                    llAds -> {
                        InstanceHouseAds.loadNative(this, llAds, 4);
                        return null;
                    }
            );

        } else {
            nextMenuActivity(false);
        }

    }
    /**
     * Each call site passes false. finish() takes the splash off the back stack, so Back from the
     * menu does not return here.
     */
    private void nextMenuActivity(boolean isShowDialogMyAds) {
        Intent intent = new Intent(LoadingActivity.this, MenuActivity.class);
        intent.putExtra("IS_SHOW_FULL_DIALOG_MY_ADS", isShowDialogMyAds);
        startActivity(intent);
        finish();
    }
    private void initListener() {
        setOnOpenAppListener(new OnOpenAppListener() {
            @Override
            public void onFinishActivity() {
                nextMenuActivity(false);
            }

            @Override
            public void onTopApp() {
            }

            @Override
            public void onSaveClick(String nameFolder, String typeSave) {
                // An empty folder name leaves the folder set by AppConst unchanged.
                if (!nameFolder.isEmpty()) {
                    AppConst.setFolderSave(nameFolder);
                }
                // If an interstitial is ready, the menu opens from its completion callback.
                // Otherwise a native-ad dialog is shown and the menu opens from the dialog's
                // callback.
                if (AdsManager.getInstance().isInterstitialLoaded()) {
                    InstanceConnectLibWithAds.showInterstitial(() -> {
                        nextMenuActivity(false);
                        return null;
                    });
                } else {
                    DialogNativeAds dialog = new DialogNativeAds(LoadingActivity.this,
                            R.drawable.icon_196,
                            R.string.app_name, dialogInterface -> {
                        nextMenuActivity(false);
                    });
                    // The dialog's ad slot is handed to house ads through this callback.
                    dialog.setCallBackLoadHouseAds(llAds -> {
                        InstanceHouseAds.loadNative(LoadingActivity.this, llAds, 4);
                        return null;
                    });
                    dialog.show();
                }

            }

            @Override
            public void onPolicy() {
                // Opens the policy page in the external browser.
                ExtraUtils.openBrowser(LoadingActivity.this, "https://app-policy.example/");
            }
        });
    }
    /**
     * The empty body ignores Back, so this screen is left only through nextMenuActivity.
     */
    @Override
    public void onBackPressed() {

    }
}
