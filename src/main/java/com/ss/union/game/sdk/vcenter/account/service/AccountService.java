/*
 * Account operations of the V app; each one answers through the callback passed in. The three
 * calls that take a serviceName report success or failure through AccountCallback.
 */
package com.ss.union.game.sdk.vcenter.account.service;

import com.ss.union.game.sdk.vcenter.account.callback.UserInfoCallback;
import com.ss.union.game.sdk.vcenter.account.listener.AccountCallback;
import com.ss.union.game.sdk.vcenter.account.listener.AccountListener;

public interface AccountService {
    void checkAccountLogin(AccountLoginCallback callback);

    void fetchUserInfo(UserInfoCallback callback);

    void loginAccount(String serviceName, AccountListener callback);

    void registerAccountListener(String serviceName, AccountCallback listener);

    void bindAccount(String serviceName, AccountCallback callback);

    interface AccountLoginCallback {
        /**
         * AccountServiceImplTest expects false when the record is missing or its accountType is
         * none, guest or empty, and true for a phone account.
         */
        void onResult(boolean login);
    }
}
