package com.ss.union.game.sdk.core.base.account.model;

/**
 * The account that the V app's record carries.
 */
public class User {
    /**
     * ResultParser fills these fields, and a missing key gives an empty string, not null.
     */
    public final String accountType;
    public final String openId;
    public final String nickName;

    public User(String accountType, String openId, String nickName) {
        this.accountType = accountType;
        this.openId = openId;
        this.nickName = nickName;
    }
}
