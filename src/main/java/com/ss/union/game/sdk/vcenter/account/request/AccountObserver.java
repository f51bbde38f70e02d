package com.ss.union.game.sdk.vcenter.account.request;

import com.ss.union.game.sdk.vcenter.VCenterError;
import com.ss.union.game.sdk.vcenter.account.listener.AccountListener;

/**
 * Like AccountRequest, but a result that can't be read is an error for the listener.
 */
public class AccountObserver extends AccountRequest {
    public AccountObserver(AccountListener listener) {
        super(listener);
    }

    /**
     * The cast holds because the only constructor takes an AccountListener. onFailure is never
     * called for this case.
     */
    @Override
    void onInvalidResult(String msg) {
        ((AccountListener) callback).onError(new VCenterError(-1, msg));
    }
}
