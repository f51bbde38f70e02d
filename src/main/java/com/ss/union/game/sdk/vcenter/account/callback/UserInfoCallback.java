/*
 * Receives the single User that AccountService.fetchUserInfo reads from the account record.
 */
package com.ss.union.game.sdk.vcenter.account.callback;

import com.ss.union.game.sdk.core.base.account.model.User;

public interface UserInfoCallback {
    void onResult(User user);
}
