/*
 * Loads a JSON catalogue of status texts from the content server and fills listCate with its
 * categories. One category at a time is shown in an MTListStatusTextFragment, which reports taps
 * back through onClickText. Category choices from MTDialogCate come back through onCateSelect,
 * which updates currentCate, the bar text and the list. cateOther is handed to both the dialog and
 * each fragment.
 */
package g3.moduletextonphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import g3.moduletextonphoto.R;
import g3.moduletextonphoto.dialog.MTDialogCate;
import g3.moduletextonphoto.entities.MTCateOther;
import g3.moduletextonphoto.entities.MTListStatusText;
import g3.moduletextonphoto.fragment.MTListStatusTextFragment;
import g3.moduletextonphoto.interfaces.MTOnStatusClickListener;

import java.util.ArrayList;

import lib.managerstorage.ManagerStorage;
import lib.managerstorage.OnGetStringFromUrlListener;

/**
 * Picks a ready-made status text (request MTInputText.PICK_TEMPLATE_TEXT). The categories come
 * from the content server; the first one is listed, the bar's category button chooses another
 * through MTDialogCate. A tap on a text ends the screen with RESULT_OK and the text under
 * EXTRA_STATUS_TEXT; when nothing can be loaded the list shows its load-error image.
 */
public class MTPickTextStatusActivity extends AppCompatActivity implements MTOnStatusClickListener,
        MTCateOther.OnCateSelectListener {
    public static final String EXTRA_STATUS_TEXT = "EXTRA_STATUS_TEXT";
    public static final String PATH_STATUS_TEXT = "/API/AllApp/status_text.json";

    /** The JSON's shape: {"listCate": [{"nameCate": ..., "listStatus": [...]}, ...]}. */
    private static class ListCate {
        ArrayList<MTListStatusText> listCate;
    }

    private final ArrayList<MTListStatusText> listCate = new ArrayList<>();
    private MTCateOther cateOther;
    private String currentCate;
    private TextView txtCate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_activity_pick_text_status);
        txtCate = findViewById(R.id.txtMTPickCate);
        cateOther = new MTCateOther(this);
        findViewById(R.id.btnMTPickBack).setOnClickListener(v -> finish());
        txtCate.setOnClickListener(v -> {
            // Before a successful load the list is empty and the tap does nothing. currentCate
            // tells the dialog which category is shown.
            if (!listCate.isEmpty()) {
                new MTDialogCate(this, listCate, cateOther, currentCate).show();
            }
        });
        ManagerStorage.getStringFromUrl(this, PATH_STATUS_TEXT, new OnGetStringFromUrlListener() {
            @Override
            public void OnSuccessListener(String response) {
                ListCate list = null;
                try {
                    // Malformed JSON throws, and the catch leaves list null, so every bad response
                    // ends in OnFailListener.
                    list = new Gson().fromJson(response, ListCate.class);
                } catch (RuntimeException ignored) {
                }
                // A missing or empty listCate also counts as failure, which keeps get(0) below
                // from running on an empty list.
                if (list == null || list.listCate == null || list.listCate.isEmpty()) {
                    OnFailListener();
                    return;
                }
                listCate.addAll(list.listCate);
                // The first category is shown at once, as if it had been chosen in the dialog.
                onCateSelect(0, listCate.get(0));
            }

            @Override
            public void OnFailListener() {
                txtCate.setText(R.string.mt_pick_load_failed);
                // The fragment is still replaced, with a null category and so no texts.
                showList(null);
            }
        });
    }

    @Override
    public void onCateSelect(int position, MTListStatusText cate) {
        currentCate = cate.getNameCate();
        txtCate.setText(currentCate);
        showList(cate);
    }

    private void showList(MTListStatusText cate) {
        // replace swaps out the previous list each time. commitAllowingStateLoss lets a late
        // network callback commit even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutMTListStatus,
                MTListStatusTextFragment.newInstance(cate, cateOther).setListener(this)).commitAllowingStateLoss();
    }

    @Override
    public void onClickText(String text) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_STATUS_TEXT, text));
        finish();
    }
}
