package od;

/** Stand-in for the split-install library's variant tag that ChannelHelpers hands to z4.f_2. */
public final class h_2 {
    public final int variant;

    public h_2(int variant) {
        this.variant = variant;
    }
}
