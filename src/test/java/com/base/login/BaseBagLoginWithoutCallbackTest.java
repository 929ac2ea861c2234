package com.base.login;

import static org.junit.Assert.assertEquals;

import com.base.example.Host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBagLoginWithoutCallbackTest {

    @Test
    public void theScreenClosesOnAFailedLoginWithoutACallback() throws Exception {
        // No server yet: the request fails with a network error.
        assertEquals("BaseBagLogin closed", loginAndWaitForClose());

        // The server refuses an empty token and uid with a non-zero code.
        Host.startServer();
        assertEquals("BaseBagLogin closed", loginAndWaitForClose());
    }

    private static String loginAndWaitForClose() {
        final int before = Host.results("Host").size();
        BaseBagLogin.start(Host.gameActivity(), "", "", null);
        Host.runUntil(() -> Host.results("Host").size() > before);
        List<String> closed = Host.results("Host");
        return closed.get(closed.size() - 1);
    }
}
