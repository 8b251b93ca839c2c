package g3.pip.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Ads setting screen opened once from the home screen. For now it only shows its title and
 * returns; issue 7 makes it the consent screen's ads-setting panel.
 */
public class AdsSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("Ads setting");
        title.setTextSize(22);
        TextView ok = new TextView(this);
        ok.setText("Continue");
        ok.setTextSize(18);
        ok.setPadding(40, 40, 40, 40);
        ok.setOnClickListener(v -> finish());
        root.addView(title);
        root.addView(ok);
        setContentView(root);
    }
}
