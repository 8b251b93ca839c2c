/*
 * Sky-replacement editor built on SkyAppActivity, with video ads, interstitials and analytics
 * added. It is launched through the static startActivity, which passes the image path and the
 * screen key. onCreate makes the window full-screen with no title before the base setup runs. It
 * then decides whether the save button shows, using the key from the intent or the static field,
 * loads a small native ad and registers click handlers. The four onShowAds* handlers play a video
 * ad and unlock the matching locked content only from its completion callback. Tab and item clicks
 * show an interstitial gated by the 90-second wait value and log an event. Back is ignored while a
 * video is loading.
 */
package g3.pip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import g3.module.muduleskyhuawei.SkyAppClickListener;
import g3.module.muduleskyhuawei.ui.activity.SkyAppActivity;
import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.R;

import lib.admob.MyAdMob;
import lib.myfirebase.MyFirebase;

public class MainSkyEditorActivity extends SkyAppActivity {
    private LinearLayout layoutAdsSky;

    /**
     * The default "START_MENU" means the fallback shows the save button if no key has been set
     * yet.
     */
    private static String keyBottom = "START_MENU";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features and flags are set before the base onCreate, because requestWindowFeature
        // must be called before any content view is added.
        super.onCreate(savedInstanceState);
        //check button Save
        String keyExtra = getIntent().getStringExtra("KEY_CHECK_BUTTON_SAVE");
        // The intent extra wins over the static field. For example, the extra "START_PHOTO_EDIT"
        // gives checkButtonSave(false); with no extra and the default "START_MENU", it gives true.
        setButtonSave(keyExtra != null ? keyExtra : keyBottom);
        layoutAdsSky = findViewById(R.id.layoutAdsSky);
        InstanceConnectLibWithAds.loadAdsNative(layoutAdsSky,InstanceConnectLibWithAds.nativeSmall);

        String IDVideo = MainSkyEditorActivity.this.getResources().getString(R.string.admob_id_video);
        setOnSkyClick(new SkyAppClickListener() {
            @Override
            public void onShowAdsElementAppSky() {
                // unLockerAdsElement runs only after showVideo calls back, so content stays locked
                // if that callback never fires.
                InstanceConnectLibWithAds.showVideo(() -> {
                    unLockerAdsElement();
                    return null;
                });
            }

            @Override
            public void onShowAdsFilterAppSky() {
                InstanceConnectLibWithAds.showVideo(() -> {
                    unLockerAdsFilter();
                    return null;
                });
            }

            @Override
            public void onShowAdsOverlayAppSky() {
                InstanceConnectLibWithAds.showVideo(() -> {
                    unLockerAdsOverlay();
                    return null;
                });
            }

            @Override
            public void onShowAdsAppSky() {
                InstanceConnectLibWithAds.showVideo(() -> {
                    unLockerAdsSky();
                    return null;
                });
            }

            @Override
            public void onTextSkyAppClick() {
                // Each tab handler shows an interstitial with a null callback, gated by the
                // 90-second wait value, then logs its own event.
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_TAB_TEXT");
            }

            @Override
            public void onStickerSkyClick() {

                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this,"SKY_TAB_STICKER");
            }

            @Override
            public void onSkyAppClick() {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_TAB_SKY");
            }

            @Override
            public void onFilterSkyAppClick() {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_TAB_FILTER");
            }

            @Override
            public void onOverlaySkyAppClick() {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_TAB_OVERLAY");
            }

            @Override
            public void onElementSkyAppClick() {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_TAB_ELEMENT");
            }

            @Override
            public void onSaveSkyAppClick() {
                // Save shows only the timed interstitial and logs no event.
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
            }

            @Override
            public void onItemAdapterSkyAppClick(int i, String keyCloudinary) {
                // The position and key arguments are not used. The event name depends only on
                // which list was tapped.
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_ITEM_SKY");
            }

            @Override
            public void onItemAdapterFilterAppClick(int i, String keyCloudinary) {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_ITEM_FILTER");
            }

            @Override
            public void onItemAdapterOverlayAppClick(int i, String keyCloudinary) {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_ITEM_OVERLAY");
            }

            @Override
            public void onItemAdapterElementAppClick(int i, String keyCloudinary) {
                AdsManager.getInstance().showInterstitialWithTime(MainSkyEditorActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainSkyEditorActivity.this, "SKY_ITEM_ELEMENT");
            }
        });

    }

    private void setButtonSave(String keyCheckButtonSave) {
        // Only the exact key "START_PHOTO_EDIT" hides the save button; every other value shows it.
        checkButtonSave(!keyCheckButtonSave.equals("START_PHOTO_EDIT"));
    }

    /**
     * keyScreen goes both into the static field and into the bundle under KEY_CHECK_BUTTON_SAVE,
     * and onCreate here reads the bundle value, falling back to the static field. Callers match request code 100 in
     * onActivityResult.
     */
    public static void startActivity(String path, Activity activity, String keyScreen) {
        Intent intent = new Intent(activity, MainSkyEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", path);
        keyBottom = keyScreen;
        bundle.putString("KEY_CHECK_BUTTON_SAVE", keyScreen);
        intent.putExtras(bundle);
        // keyScreen is stored in both places, so a later launch by another caller replaces the
        // static fallback.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while MyAdMob reports that a video is loading.
        if (MyAdMob.isShowLoadingVideo()) {
            return;
        }
        super.onBackPressed();

    }
}
