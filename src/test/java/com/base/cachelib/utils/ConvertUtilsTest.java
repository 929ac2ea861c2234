/*
 * Checks that ConvertUtils turns a serializable CdnResModel into a string and back without loss,
 * including its nested error-code map. It also checks that an empty or null string reads back as
 * null instead of throwing.
 */
package com.base.cachelib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.base.core.cnd.CdnResModel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertUtilsTest {

    @Test
    public void modelSurvivesTheRoundTripThroughBase64() {
        CdnResModel model = new CdnResModel();
        model.setChain("main");
        model.setTokenRefreshTime("3600");
        HashMap<String, String> errorCode = new HashMap<>();
        errorCode.put("1001", "login failed");
        model.setErrorCode(errorCode);

        // The model is written to a string and read back as a new object, so the asserts below
        // compare separate instances.
        CdnResModel copy = ConvertUtils.stringToSerializable(ConvertUtils.serializableToString(model), CdnResModel.class);

        assertEquals("main", copy.getChain());
        assertEquals("3600", copy.getTokenRefreshTime());
        // Maps compare entry by entry, so this passes only if the "1001" entry came through
        // intact.
        assertEquals(errorCode, copy.getErrorCode());
        assertNull(ConvertUtils.stringToSerializable("", CdnResModel.class));
        assertNull(ConvertUtils.stringToSerializable(null, CdnResModel.class));
    }
}
