/*
 * Answers each call at once on the caller's thread from vcenter.account; unset, fetchAccount gives
 * a none record and the other calls a 1001 failure.
 */
package com.ss.union.game.sdk.vcenter;

import android.os.RemoteException;

/**
 * Stand-in for the V app's account calls, which can't be had here: each is answered at once from
 * the account record in the system property vcenter.account.
 */
public class VCenterController {
    private static final VCenterController INSTANCE = new VCenterController();

    public static VCenterController getInstance() {
        return INSTANCE;
    }

    public void fetchAccount(VCenterService.RemoteCallback callback) {
        String account = System.getProperty("vcenter.account");
        answer(callback, account != null ? account : "{\"accountType\":\"none\"}");
    }

    public void observe(String serviceName, VCenterService.RemoteCallback observer) {
        answer(observer, result());
    }

    public void sendRequest(String serviceName, VCenterService.RemoteCallback request) {
        answer(request, result());
    }

    public void bindAccount(String serviceName, VCenterService.RemoteCallback binder) {
        answer(binder, result());
    }

    private static String result() {
        String account = System.getProperty("vcenter.account");
        if (account == null) {
            return "{\"code\":1001,\"subCode\":0,\"msg\":\"no account in the V app\",\"logId\":\"\"}";
        }
        return "{\"code\":0,\"user\":" + account + "}";
    }

    private static void answer(VCenterService.RemoteCallback callback, String result) {
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
