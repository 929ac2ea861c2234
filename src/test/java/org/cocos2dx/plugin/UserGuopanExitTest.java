package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.base.example.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserGuopanExitTest {

    /** A confirmed exit ends the JVM; it is shown by the example. */
    @Test
    public void cancelledExitKeepsTheGameRunning() {
        Activity game = Host.gameActivity();
        UserGuopan user = new UserGuopan(game);
        Host.runUntil(user::isReady);

        user.exitGame();
        // The dialog is not read at once: the test polls until the latest dialog is an
        // AlertDialog.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit the game?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.runUntil(() -> !dialog.isShowing());

        assertFalse(game.isFinishing());
    }
}
