/*
 * Picture-in-picture editor that adds ads and analytics on top of PipMainActivity. The static
 * startActivity puts the two image paths in the bundle, stores the screen key in a static field,
 * and starts the activity for result with request code 1112. onCreate uses that key to set the
 * save button, registers click handlers and loads a small native ad. Each handler tries a
 * time-gated interstitial and logs its own event.
 */
package g3.pip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import g3.moduleadsmanager.AdsManager;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.modulepip.activity.PipMainActivity;
import g3.modulepip.listener.G3PIPListener;
import g3.pip.R;

import lib.admob.MyAdMob;
import lib.myfirebase.MyFirebase;

public class MainPIPActivity extends PipMainActivity {
    /**
     * This is set only by startActivity. If the screen is created any other way it stays null, and
     * setButtonSave then treats it like any key other than "START_PHOTO_EDIT".
     */
    private static String keyBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyBottom is static, so it holds the key from the most recent startActivity call by any
        // caller. For example, "START_PHOTO_EDIT" gives setViewButtonSave(false), and any other
        // key gives true.
        setButtonSave(keyBottom);
        setG3PIPListener((new G3PIPListener() {
            @Override
            public void onClickTab() {
                // All five handlers follow the same pattern: an interstitial with a null callback,
                // gated by the 90-second wait value, then a distinct event name.
                AdsManager.getInstance().showInterstitialWithTime(MainPIPActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainPIPActivity.this, "PIP_TAB");
            }

            @Override
            public void onClickItemFilter() {
                AdsManager.getInstance().showInterstitialWithTime(MainPIPActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainPIPActivity.this, "PIP_ITEM_FILTER");
            }

            @Override
            public void onClickItemPIP() {
                AdsManager.getInstance().showInterstitialWithTime(MainPIPActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainPIPActivity.this, "PIP_ITEM_PIP");
            }

            @Override
            public void onAddSticker() {
                AdsManager.getInstance().showInterstitialWithTime(MainPIPActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainPIPActivity.this, "PIP_ITEM_STICKER");
            }

            @Override
            public void onAddText() {
                AdsManager.getInstance().showInterstitialWithTime(MainPIPActivity.this, null, AdsManager.getInstance().getTimeWaitForShowInterstitial90S());
                MyFirebase.sendEvent(MainPIPActivity.this, "PIP_ITEM_ADD_TEXT");
            }
        }));
        InstanceConnectLibWithAds.loadAdsNative((LinearLayout) findViewById(R.id.layoutAdsPIP), InstanceConnectLibWithAds.nativeSmall);
    }

    public static void startActivity(String pathBackground, String pathForeground, Activity activity, String keyScreen) {
        Intent intent = new Intent(activity, MainPIPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MPIP_PATH_INTENT_BACKGROUND", pathBackground);
        bundle.putString("MPIP_PATH_INTENT_FOREGROUND", pathForeground);
        // The key goes only into the static field, not into the bundle.
        keyBottom = keyScreen;
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,1112);
    }

    private void setButtonSave(String keyCheckButtonSave) {
        setViewButtonSave(!"START_PHOTO_EDIT".equals(keyCheckButtonSave));
    }

    /**
     * Empty override: filter ad requests do nothing here.
     */
    @Override
    public void onShowAdsFilter() {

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
