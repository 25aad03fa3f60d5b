// Stand-in for ObservableBoolean of the AndroidX data binding runtime (androidx.databinding:
// databinding-runtime), which no registry serves at the versions tried. A boolean that tells its
// callbacks when it changes.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
