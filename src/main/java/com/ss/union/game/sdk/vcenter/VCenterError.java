/*
 * Code and message for a V app error; AccountObserver builds one with code -1 for an unreadable
 * result.
 */
package com.ss.union.game.sdk.vcenter;

public class VCenterError {
    public final int code;
    public final String message;

    public VCenterError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
