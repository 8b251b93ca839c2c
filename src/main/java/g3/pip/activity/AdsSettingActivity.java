package g3.pip.activity;

import android.os.Bundle;

import g3.module.libopentapp.ui.OnOpenAppListener;
import g3.module.libopentapp.ui.OpenAppActivity;
import g3.pip.AppConst;

import mylibsutil.util.ExtraUtils;

/**
 * The open-app screen's ads-setting panel, opened once from the home screen on the launch after the
 * first run: it shows the ads setting at once, and its save (or cancel) returns to the home screen.
 */
public class AdsSettingActivity extends OpenAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAdsSetting(true);
        setOnOpenAppListener(new OnOpenAppListener() {
            @Override
            public void onFinishActivity() {
                finish();
            }

            @Override
            public void onTopApp() {
            }

            @Override
            public void onSaveClick(String nameFolder, String typeSave) {
                if (!nameFolder.isEmpty()) {
                    AppConst.setFolderSave(nameFolder);
                }
                finish();
            }

            @Override
            public void onPolicy() {
                ExtraUtils.openBrowser(AdsSettingActivity.this, "https://app-policy.example/");
            }
        });
    }
}
