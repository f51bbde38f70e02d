package com.ss.union.game.sdk.vcenter.parser;

import com.ss.union.game.sdk.core.base.account.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultParser {
    /**
     * Reads the V app's account record into a User; null when the text isn't JSON.
     */
    public static User parse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // A missing key becomes "". For example, {"accountType":"none"} gives a User with an
            // empty openId and nickName.
            return new User(json.optString("accountType"), json.optString("openId"), json.optString("nickName"));
        } catch (JSONException e) {
            return null;
        }
    }
}
