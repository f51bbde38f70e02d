/*
 * An AccountRequest with unchanged handling, so an unreadable result reaches onFailure with
 * apiCode -1.
 */
package com.ss.union.game.sdk.vcenter.account.request;

import com.ss.union.game.sdk.vcenter.account.listener.AccountCallback;

public class AccountBinder extends AccountRequest {
    public AccountBinder(AccountCallback callback) {
        super(callback);
    }
}
