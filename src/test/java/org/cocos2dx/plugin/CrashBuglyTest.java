/*
 * Checks that a Lua error passed to CrashBugly is stored by Bugly with the error type, the script
 * file and the part of the stack from the file's line onward. It polls Bugly's crash database on
 * the main thread until the first stored record appears, then searches that record's raw bytes as
 * text.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.base.example.Host;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashBuglyTest {

    @Test
    public void luaErrorReachesBuglyWithTheFileAsMessageAndTheTrimmedStack() throws Exception {
        CrashBugly crash = new CrashBugly(Host.gameActivity());

        crash.reportException(new JSONObject()
                .put("Param1", "LuaError").put("Param2", "stack traceback:\nL1\n[a.lua]:5: x\nL3"));

        // Bugly keeps each crash it is handed in its own database before uploading it.
        final String[] record = new String[1];
        // The assignment inside the lambda keeps the last record that was read, so the asserts use
        // the one that ended the wait.
        Host.runUntil(() -> (record[0] = storedCrash()) != null);
        assertTrue(record[0], record[0].contains("[a.lua]"));
        assertTrue(record[0], record[0].contains("LuaError"));
        // Of the stack "stack traceback:\nL1\n[a.lua]:5: x\nL3", the test expects the text from
        // "[a.lua]:5: x" to the end.
        assertTrue(record[0], record[0].contains("[a.lua]:5: x\nL3"));
        // The test expects the app's version text "1.4.0(15)" to be stored in the record.
        assertTrue(record[0], record[0].contains("1.4.0(15)"));
    }

    private static String storedCrash() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("bugly_db_").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor crashes = db.rawQuery("SELECT _dt FROM t_cr", null)) {
            // ISO_8859_1 maps each byte to exactly one character, so the ASCII texts asserted
            // above can be found whatever the other bytes hold.
            return crashes.moveToFirst() ? new String(crashes.getBlob(0), StandardCharsets.ISO_8859_1) : null;
        } catch (RuntimeException notYetWritten) {
            return null;
        }
    }
}
