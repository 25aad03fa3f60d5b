/*
 * Checks that the fragment manager and params are non-null, using requestCode and fragmentTag as
 * the respective failure messages, then returns a newly created BottomDialogFragment.
 */
package app.cart2;

import androidx.fragment.app.FragmentManager;

import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.bottomdialog.BottomDialogParams;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCreator {

    public static BottomDialogFragment newDialog(FragmentManager fragmentManager, String requestCode, BottomDialogParams params, String fragmentTag) {
        Intrinsics.checkNotNull(fragmentManager, requestCode);
        Intrinsics.checkNotNull(params, fragmentTag);
        return new BottomDialogFragment();
    }
}
