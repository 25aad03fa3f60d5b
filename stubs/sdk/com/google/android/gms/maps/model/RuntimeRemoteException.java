// Stand-in for Google Maps' RuntimeRemoteException (com.google.android.gms:play-services-maps): a
// RemoteException from the map service, unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) { super(e); }
}
