package g3.moduletextonphoto.fragment;

import androidx.fragment.app.Fragment;

/** Base of the module's fragments. */
public class MTBaseFragment extends Fragment {
}
