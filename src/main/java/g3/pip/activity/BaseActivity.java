/*
 * Base activity that gives each screen a full-screen, title-less window and fragment helpers. The
 * pop, remove and replace helpers all go through operatorTransaction, which tags each fragment and
 * each back-stack entry with the fragment's simple class name.
 */
package g3.pip.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.ViewUtils;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";


    public enum Transaction {NONE, ADD, REPLACE, REMOVE}

    public enum BackStack {NONE, ADD_TO_BACK_STACK, POP_BACK_STACK}

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before any content view is set, so subclasses should
        // call setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SCREEN.init(this);



    }

    /**
     * Returns true only for non-blank data that differs from current. For example, ("b", "a")
     * gives true, while ("a", "a") and ("", "a") give false.
     */
    private boolean isAdsChanged(String data, String current) {
        if (ExtraUtils.isBlank(data))
            return false;
        if (data.equals(current)) {
            return false;
        }
        return true;
    }

    public String getLocale() {
        // Returns only the language code of the default locale, such as "en", without the country.
        return Locale.getDefault().getLanguage();
    }


    public void popFragment(final Fragment fragment) {
        // The layout id is ignored on the pop path. Entries above the fragment's tag are popped,
        // and that entry itself stays because the flag is 0.
        operatorTransaction(0, fragment, Transaction.NONE, BackStack.POP_BACK_STACK);
    }

    public void removeFragment(Fragment fragment) {
        operatorTransaction(0, fragment, Transaction.REMOVE, BackStack.NONE);
    }

    public void addFragmentToRootContent(Fragment fragment, BackStack isAddToBackStack) {
        // android.R.id.content is the activity's root content view.
        addFragment(android.R.id.content, fragment, isAddToBackStack);

    }

    public void addFragment(int layoutId, Fragment fragment, BackStack isAddToBackStack) {
        // This uses REPLACE, so any fragment already in layoutId is removed before the new one is
        // added.
        operatorTransaction(layoutId, fragment, Transaction.REPLACE, isAddToBackStack);

    }


    public void showDialog(DialogFragment dialogfragment) {
        if (dialogfragment == null)
            return;
        try {
            // The tag here is the canonical class name, not generateTag's simple name, so
            // getFragment(generateTag(...)) will not find dialogs. An IllegalStateException is
            // printed, and the dialog is not shown.
            dialogfragment.show(getSupportFragmentManager(),
                    dialogfragment.getClass().getCanonicalName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public Fragment getFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public String generateTag(Class<? extends Fragment> fragmentClazz) {
        return fragmentClazz.getSimpleName();
    }

    public void operatorTransaction(
            int layoutId, Fragment fragment, Transaction transaction,
            BackStack isAddToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = generateTag(fragment.getClass());
        if (isAddToBackStack == BackStack.POP_BACK_STACK) {
            // If no entry has this tag, nothing is popped. executePendingTransactions makes the
            // pop finish before the method returns.
            fm.popBackStack(tag, 0);
            fm.executePendingTransactions();
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        switch (transaction) {
            case ADD:
                ft.add(layoutId, fragment, tag);
                break;
            case REPLACE:
                ft.replace(layoutId, fragment, tag);
                break;
            case REMOVE:
                ft.remove(fragment);
                break;
            case NONE:
                // With ADD_TO_BACK_STACK, NONE commits an empty transaction that only pushes a
                // named back-stack entry.
                break;
        }
        if (isAddToBackStack == BackStack.ADD_TO_BACK_STACK) {
            ft.addToBackStack(tag);
        }
        // commitAllowingStateLoss does not throw after state is saved, but the change runs
        // asynchronously and can be lost if the activity is restored.
        ft.commitAllowingStateLoss();


    }

    @Override
    protected void onResume() {
        super.onResume();


    }





    @Override
    protected void onDestroy() {
        ViewUtils.clearActivity(this);
        super.onDestroy();

    }


}
