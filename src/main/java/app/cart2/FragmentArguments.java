/*
 * Puts params into a new Bundle, presized by the given capacity, under argumentName, and sets that
 * Bundle as the fragment's arguments, replacing any earlier ones.
 */
package app.cart2;

import android.os.Bundle;

import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.bottomdialog.BottomDialogParams;

public final class FragmentArguments {

    public static void addParcelableArgument(int initialArgumentCapacity, String argumentName, BottomDialogParams params, BottomDialogFragment fragment) {
        Bundle args = new Bundle(initialArgumentCapacity);
        args.putParcelable(argumentName, params);
        fragment.setArguments(args);
    }

}
