/*
 * Background-changer screen that adds native ads and rewarded video on top of
 * BackgroundChangerActivity. When the stored KEY_PAY_ADS value is false, onCreate hands a large
 * and a small native-ad layout to the base class. Watch-video requests run a video ad first, and
 * Back is ignored while a video is loading.
 */
package g3.pip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.orhanobut.hawk.Hawk;

import g3.module.backgroundchanger.ui.BackgroundChangerActivity;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import g3.pip.R;

public class MainAutoBackgroundChanger extends BackgroundChangerActivity {
    private Boolean isShowAds = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Hawk returns false when the key is absent. When the value is true, no ad layouts are
        // installed.
        isShowAds =  Hawk.get("KEY_PAY_ADS", false);
        if (!isShowAds) {
            LinearLayout layoutAdsLarge = (LinearLayout) View.inflate(this, R.layout.layout_l, null);
            View viewShimmerAdsLarge = (View) View.inflate(this, R.layout.ad_loading_ad_lager, null);
            if (layoutAdsLarge != null) {
                InstanceConnectLibWithAds.loadAdsNative(layoutAdsLarge, InstanceConnectLibWithAds.nativeLager);
            }
            setLayoutAds(layoutAdsLarge, viewShimmerAdsLarge);

            LinearLayout layoutAdsSmall = (LinearLayout) View.inflate(this, R.layout.layout_l, null);
            InstanceConnectLibWithAds.loadAdsNative(layoutAdsSmall, InstanceConnectLibWithAds.nativeSmall);
            setLayoutAdsNativeSmall(layoutAdsSmall);
        }

        // The ad layouts are handed to the base class before its onCreate runs.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setCallBackWatchAds() {
        // The base class's action runs only from showVideo's completion callback.
        setCallBackWatchVideo(function -> {
            InstanceConnectLibWithAds.showVideo(() -> {
                function.invoke();
                return null;
            });
        });
    }

    @Override
    public void onBackPressed() {
        if (InstanceConnectLibWithAds.isShowLoadingVideo()) {
            return;
        }
        super.onBackPressed();
    }

}
