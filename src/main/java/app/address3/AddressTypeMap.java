package app.address3;

import ua.obdavo.domain.models.Address;

/**
 * Any type not set below keeps the array default, 0.
 */
public final class AddressTypeMap {
    // Case number for each address type, indexed by the type's ordinal.
    public static final int[] TYPE_CASES = new int[Address.Type.values().length];

    static {
        TYPE_CASES[Address.Type.HOME.ordinal()] = 1;
        TYPE_CASES[Address.Type.WORK.ordinal()] = 2;
        TYPE_CASES[Address.Type.OTHER.ordinal()] = 3;
    }
}
