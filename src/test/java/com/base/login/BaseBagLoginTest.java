/*
 * Checks that BaseBagLogin reports a failed login when the running SDK server refuses the
 * credentials. The outcome is captured in a one-slot array and compared after the main thread has
 * delivered it.
 */
package com.base.login;

import static org.junit.Assert.assertEquals;

import com.base.core.callback.LoginCallBack;
import com.base.example.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBagLoginTest {

    @Test
    public void serverAnsweringANonZeroCodeFailsTheLogin() throws Exception {
        // The server has to run, so that the failure comes from the server's answer and not from a
        // network error.
        Host.startServer();
        final String[] outcome = new String[1];

        // The server refuses an empty token and uid.
        BaseBagLogin.start(Host.gameActivity(), "", "", new LoginCallBack() {
            @Override
            public void loginSuccess(String token) {
                outcome[0] = "success";
            }

            @Override
            public void loginFailure(int code, String msg) {
                outcome[0] = code + " " + msg;
            }
        });
        // The callback arrives on the main thread, so the looper is run until it has written the
        // outcome.
        Host.runUntil(() -> outcome[0] != null);

        // The expected text joins the server's code and message with one space, as loginFailure
        // stores them.
        assertEquals("1001 login Failure", outcome[0]);
    }
}
