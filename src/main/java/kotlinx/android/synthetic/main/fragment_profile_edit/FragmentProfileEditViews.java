package kotlinx.android.synthetic.main.fragment_profile_edit;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Looks a view of fragment_profile_edit up by id in a fragment's view; null while the fragment has
 * no view.
 */
public final class FragmentProfileEditViews {

    private FragmentProfileEditViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
