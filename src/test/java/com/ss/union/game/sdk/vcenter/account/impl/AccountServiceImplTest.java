/*
 * Robolectric tests of the AccountServiceImpl singleton against the VCenter stubs, whose account
 * record is the system property vcenter.account. One recorder listener turns each callback into a
 * string in results, and each test compares the whole sequence. tearDown clears the property so a
 * record can't leak into the next test.
 */
package com.ss.union.game.sdk.vcenter.account.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.vcenter.VCenterError;
import com.ss.union.game.sdk.vcenter.account.listener.AccountListener;
import com.ss.union.game.sdk.vcenter.account.request.AccountObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AccountServiceImplTest {
    /**
     * A phone account record, which the recorder prints as phone u1 Ann.
     */
    private static final String PHONE = "{\"accountType\":\"phone\",\"openId\":\"u1\",\"nickName\":\"Ann\"}";
    private final AccountServiceImpl service = AccountServiceImpl.getInstance();
    private final List<Object> results = new ArrayList<Object>();

    private final AccountListener recorder = new AccountListener() {
        @Override
        public void onSuccess(int code, User user) {
            // A null user would throw here and fail the test, so every success must carry a parsed
            // record.
            results.add("success " + code + " " + user.accountType + " " + user.openId + " " + user.nickName);
        }

        @Override
        public void onFailure(int apiCode, int subApiCode, String msg, String logId) {
            results.add("failure " + apiCode + " " + msg);
        }

        @Override
        public void onError(VCenterError error) {
            results.add("error " + error.message);
        }

        @Override
        public void onWarning(VCenterError error) {
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("vcenter.account");
    }

    /** The call answers on the main looper: success with the record, failure without one. */
    private void assertAnswers(Consumer<AccountListener> call) {
        System.setProperty("vcenter.account", PHONE);
        call.accept(recorder);
        // The controller stub answers on the caller's thread. An empty list here therefore shows
        // that the service posts its answer to the main looper.
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        // With the record unset, the stub's code 1001 failure must reach onFailure with its code
        // and message.
        System.clearProperty("vcenter.account");
        call.accept(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success 0 phone u1 Ann", "failure 1001 no account in the V app"), results);
    }

    @Test
    public void checkAccountLoginCountsOnlyARealAccount() {
        // null leaves the property unset for the first call, where the stub's fetchAccount gives a
        // none record. Each later entry replaces the property.
        String[] accounts = {null, "{\"accountType\":\"none\"}", "{\"accountType\":\"guest\"}", "{\"accountType\":\"\"}", PHONE};
        for (String account : accounts) {
            if (account != null) {
                System.setProperty("vcenter.account", account);
            }
            service.checkAccountLogin(login -> results.add(login));
        }
        // The list is compared without idling the looper, so checkAccountLogin must answer on the
        // calling thread.
        assertEquals(Arrays.asList(false, false, false, false, true), results);
    }

    @Test
    public void fetchUserInfoReadsTheRecord() {
        System.setProperty("vcenter.account", PHONE);
        // The user is passed to recorder.onSuccess so it prints in the same form, again without a
        // looper idle.
        service.fetchUserInfo(user -> recorder.onSuccess(0, user));
        assertEquals(Arrays.asList("success 0 phone u1 Ann"), results);
    }

    @Test
    public void loginAccount() {
        assertAnswers(listener -> service.loginAccount("game", listener));
    }

    @Test
    public void registerAccountListener() {
        assertAnswers(listener -> service.registerAccountListener("game", listener));
    }

    @Test
    public void bindAccount() {
        assertAnswers(listener -> service.bindAccount("game", listener));
    }

    @Test
    public void observerReportsAResultThatIsNotJsonAsAnError() {
        // The text isn't JSON, so AccountRequest catches the parse error, and AccountObserver
        // reports it through onError rather than onFailure.
        new AccountObserver(recorder).onResult("not json");
        assertEquals(Arrays.asList("error invalid result: not json"), results);
    }
}
