package stub.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the phone's camera app (the activity that answers MediaStore.ACTION_IMAGE_CAPTURE):
 * "takes" a picture (a drawn scene: sky, ground and sun, 640x480), writes it as a JPEG to the
 * EXTRA_OUTPUT Uri it is given, and returns RESULT_OK; RESULT_CANCELED if it cannot write there.
 * The tests register it with Robolectric's package manager for ACTION_IMAGE_CAPTURE and start it
 * with the intent the app sends.
 */
public class CameraStandIn extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(110, 170, 230));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(70, 140, 60));
        canvas.drawRect(0, 300, 640, 480, paint);
        paint.setColor(Color.rgb(250, 210, 60));
        canvas.drawCircle(480, 120, 60, paint);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
