package g3.moduletextonphoto.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks a ready-made status text (request MTInputText.PICK_TEMPLATE_TEXT). Its screen is the
 * pick-text-status job's; for now it stands as the target of that request only.
 */
public class MTPickTextStatusActivity extends AppCompatActivity {
}
