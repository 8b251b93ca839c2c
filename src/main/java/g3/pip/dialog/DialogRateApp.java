/*
 * An untitled dialog asking the user to rate the app. "Not now" only closes it. "Rate" closes it,
 * opens the app's detail page through UtilLib using this package name, then calls the optional
 * onRate listener. Each time it starts, the window is set to 90% of the screen width, sized to its
 * content in height, and dims what is behind it.
 */
package g3.pip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import g3.pip.R;

import mylibsutil.util.UtilLib;

public  class DialogRateApp extends   Dialog {
    private DisplayMetrics metrics;
    private int maxWidth = 0;
    public DialogRateApp(Context context, final View.OnClickListener onRate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.mylibsutil_bg_null);
        setContentView(R.layout.layout_rate_app);

        // Uses the system display metrics, not those of the context.
        metrics = Resources.getSystem().getDisplayMetrics();
        maxWidth = (int) (metrics.widthPixels*0.9);

        TextView text_button_not_now = findViewById(R.id.text_button_not_now);
        text_button_not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_button_rate = findViewById(R.id.text_button_rate);
        text_button_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UtilLib.getInstance().showDetailApp(getContext(), getContext().getPackageName());

                // onRate may be null, in which case rating only opens the detail page.
                if(onRate != null){
                    onRate.onClick(v);
                }

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 90% of the screen width, for example 972 px on a 1080 px wide screen.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels*0.9);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount=0.7f;
        // FLAG_DIM_BEHIND is needed for dimAmount to take effect.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        getWindow().setAttributes(lp);

    }
}
