// Stand-in for ObservableInt of the AndroidX data binding runtime (androidx.databinding:
// databinding-runtime), which no registry serves at the versions tried. An int that tells its
// callbacks when it changes.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
