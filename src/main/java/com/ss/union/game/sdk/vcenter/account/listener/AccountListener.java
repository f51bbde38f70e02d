/*
 * AccountCallback plus error and warning reports; AccountObserver sends unreadable results to
 * onError instead of onFailure.
 */
package com.ss.union.game.sdk.vcenter.account.listener;

import com.ss.union.game.sdk.vcenter.VCenterError;

public interface AccountListener extends AccountCallback {
    void onError(VCenterError error);

    void onWarning(VCenterError error);
}
