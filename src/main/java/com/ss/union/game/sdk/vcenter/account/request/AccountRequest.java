/*
 * Turns one JSON result string from the V app into one call on the stored callback.
 */
package com.ss.union.game.sdk.vcenter.account.request;

import com.ss.union.game.sdk.core.vapp.VLog;
import com.ss.union.game.sdk.vcenter.VCenterService;
import com.ss.union.game.sdk.vcenter.account.listener.AccountCallback;
import com.ss.union.game.sdk.vcenter.parser.ResultParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the V app's one result on: code 0 carries the user, any other code a failure.
 */
public class AccountRequest implements VCenterService.RemoteCallback {
    final AccountCallback callback;

    public AccountRequest(AccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        VLog.Account.d("onResult: " + result);
        try {
            JSONObject ret = new JSONObject(result);
            // getInt throws when code is missing or not a number, sending the result to
            // onInvalidResult. The other fields are optional reads. For example,
            // {"code":1001,"msg":"no account in the V app"} gives onFailure(1001, 0, that msg,
            // "").
            int code = ret.getInt("code");
            if (code == 0) {
                // optString returns the user object as JSON text. A missing user gives "", which
                // ResultParser can't parse, so onSuccess gets a null user.
                callback.onSuccess(0, ResultParser.parse(ret.optString("user")));
            } else {
                callback.onFailure(code, ret.optInt("subCode"), ret.optString("msg"), ret.optString("logId"));
            }
        } catch (JSONException e) {
            onInvalidResult("invalid result: " + result);
        }
    }

    /**
     * AccountObserver overrides this package-private hook. Here the failure carries apiCode -1,
     * subApiCode 0 and an empty log id.
     */
    void onInvalidResult(String msg) {
        callback.onFailure(-1, 0, msg, "");
    }
}
