/*
 * Singleton AccountService that forwards account operations to one VCenterController.
 * checkAccountLogin and fetchUserInfo both use fetchAccount and interpret its JSON string result.
 * loginAccount, registerAccountListener and bindAccount each wrap the caller's listener so every
 * result is posted to the main thread through MainThreadExecutor. They then hand that wrapper,
 * inside an observer, request or binder object, to the controller under the given service name.
 */
package com.ss.union.game.sdk.vcenter.account.impl;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.union.game.sdk.common.util.MainThreadExecutor;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.vapp.VLog;
import com.ss.union.game.sdk.vcenter.VCenter;
import com.ss.union.game.sdk.vcenter.VCenterController;
import com.ss.union.game.sdk.vcenter.VCenterError;
import com.ss.union.game.sdk.vcenter.VCenterService;
import com.ss.union.game.sdk.vcenter.account.listener.AccountCallback;
import com.ss.union.game.sdk.vcenter.account.listener.AccountListener;
import com.ss.union.game.sdk.vcenter.account.service.AccountService;
import com.ss.union.game.sdk.vcenter.account.service.AccountService.AccountLoginCallback;
import com.ss.union.game.sdk.vcenter.account.request.AccountBinder;
import com.ss.union.game.sdk.vcenter.account.request.AccountObserver;
import com.ss.union.game.sdk.vcenter.account.request.AccountRequest;
import com.ss.union.game.sdk.vcenter.account.callback.UserInfoCallback;
import com.ss.union.game.sdk.vcenter.parser.ResultParser;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountServiceImpl implements AccountService {

    /**
     * Captured once when the singleton is constructed and reused by every method.
     */
    private VCenterController vCenterController = VCenterController.getInstance();

    /**
     * Private so that only SingletonHolder creates the single instance.
     */
    private AccountServiceImpl() {
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when SingletonHolder is first loaded, on
     * the first call here, and JVM class initialization makes that thread-safe.
     */
    public static AccountServiceImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void checkAccountLogin(final AccountLoginCallback callback) {
        // When VCenter is not ready, the answer is false synchronously and the controller is never
        // contacted.
        if (!VCenter.getInstance().isReady()) {
            callback.onResult(false);
            return;
        }
        vCenterController.fetchAccount(new VCenterService.RemoteCallback() {
            @Override
            public void onResult(String result) throws RemoteException {
                try {
                    VLog.Account.d("onFetchSuccess: " + result);
                    JSONObject ret = new JSONObject(result);
                    // A missing key yields "", which is handled by the invalid branch below.
                    String accountType = ret.optString("accountType", "");
                    if (TextUtils.isEmpty(accountType)) {
                        VLog.Account.d("invalid accountType: " + result);
                        callback.onResult(false);
                    } else if (TextUtils.equals(accountType, "none")) {
                        // Both "none" and "guest" count as not logged in. Any other non-empty
                        // value, such as "x", gives true.
                        callback.onResult(false);
                    } else if (TextUtils.equals(accountType, "guest")) {
                        callback.onResult(false);
                    } else {
                        callback.onResult(true);
                    }
                } catch (JSONException e) {
                    // On an unparseable result the stack trace is printed and callback is not
                    // invoked.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void fetchUserInfo(final UserInfoCallback callback) {
        // Unlike checkAccountLogin, no readiness check precedes this fetch. The raw result string
        // goes straight to ResultParser.
        vCenterController.fetchAccount(new VCenterService.RemoteCallback() {
            @Override
            public void onResult(String result) throws RemoteException {
                callback.onResult(ResultParser.parse(result));
            }
        });
    }

    @Override
    public void loginAccount(String serviceName, final AccountListener callback) {
        // Adapter for all four AccountListener events. Each one copies its arguments into final
        // parameters captured by a Runnable posted to the main thread. A null callback turns every
        // event into a no-op.
        final AccountListener listener = new AccountListener() {
            @Override
            public void onSuccess(final int apiCode, final User user) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(apiCode, user);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int apiCode, final int subApiCode, final String msg, final String logId) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(apiCode, subApiCode, msg, logId);
                        }
                    });
                }
            }

            @Override
            public void onError(final VCenterError error) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(error);
                        }
                    });
                }
            }

            @Override
            public void onWarning(final VCenterError error) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onWarning(error);
                        }
                    });
                }
            }
        };
        AccountObserver observer = new AccountObserver(listener);
        // Registers the observer under serviceName, and the controller then delivers login events
        // through the wrapper.
        vCenterController.observe(serviceName, observer);
    }

    @Override
    public void registerAccountListener(String serviceName, final AccountCallback listener) {
        // Only the success and failure events of AccountCallback are relayed, each posted to the
        // main thread, and null listeners are tolerated.
        AccountCallback accountListener = new AccountCallback() {
            @Override
            public void onSuccess(final int code, final User user) {
                if (listener != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(code, user);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int apiCode, final int subApiCode, final String msg, final String logId) {
                if (listener != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(apiCode, subApiCode, msg, logId);
                        }
                    });
                }
            }
        };
        AccountRequest request = new AccountRequest(accountListener);
        // The request wraps the adapter so that controller replies for serviceName reach the
        // caller on the main thread.
        vCenterController.sendRequest(serviceName, request);
    }

    @Override
    public void bindAccount(String serviceName, final AccountCallback callback) {
        // Same main-thread relay as registerAccountListener, wrapped in an AccountBinder instead
        // of a request.
        AccountBinder binder = new AccountBinder(new AccountCallback() {
            @Override
            public void onSuccess(final int code, final User user) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(code, user);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int apiCode, final int subApiCode, final String msg, final String logId) {
                if (callback != null) {
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(apiCode, subApiCode, msg, logId);
                        }
                    });
                }
            }
        });
        vCenterController.bindAccount(serviceName, binder);
    }

    /**
     * Not loaded until getInstance first touches it, which delays construction of the singleton.
     */
    private static class SingletonHolder {
        private static final AccountServiceImpl INSTANCE = new AccountServiceImpl();
    }
}
