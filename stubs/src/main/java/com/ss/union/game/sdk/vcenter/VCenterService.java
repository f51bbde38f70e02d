package com.ss.union.game.sdk.vcenter;

import android.os.RemoteException;

/**
 * Stand-in for the V app's service interface, which can't be had here: the callback through which
 * it answers.
 */
public interface VCenterService {
    interface RemoteCallback {
        void onResult(String result) throws RemoteException;
    }
}
