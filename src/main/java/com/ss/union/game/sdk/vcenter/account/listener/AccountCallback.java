/*
 * Receives an account call's outcome: AccountRequest sends code 0 with the parsed user, or the
 * failure's codes, message and log id.
 */
package com.ss.union.game.sdk.vcenter.account.listener;

import com.ss.union.game.sdk.core.base.account.model.User;

public interface AccountCallback {
    void onSuccess(int code, User user);

    void onFailure(int apiCode, int subApiCode, String msg, String logId);
}
