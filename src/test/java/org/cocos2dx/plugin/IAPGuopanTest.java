package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.base.example.Host;
import com.veltevio.sdk.access.GPApiStandIn;
import com.veltevio.sdk.access.GPSDKGamePayment;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPGuopanTest {

    private static final String IAP = "IAPWrapper";

    @Test
    public void unpaidAnswerReachesTheEngineAsFailure() {
        final IAPGuopan iap = readyIap();

        assertEquals("IAPGuopan code 1: 支付失败", Host.resultOf(IAP, () -> iap.payForProduct(order("6.0"))));
        GPSDKGamePayment payment = GPApiStandIn.lastPayment;
        assertEquals("gem60", payment.mItemId);
        assertEquals("Gem pack", payment.mItemName);
        assertEquals("60 gems", payment.mPaymentDes);
        assertEquals(6.0f, payment.mItemPrice, 0f);
        assertEquals(8.0f, payment.mItemOrigPrice, 0f);
        assertEquals(2, payment.mItemCount);
        assertEquals("SN-1001", payment.mSerialNumber);
        // The test expects the serial number in both mSerialNumber and mServerId.
        assertEquals("SN-1001", payment.mServerId);
    }

    @Test
    public void paidAnswerSucceedsAndABadPriceNeverReachesTheChannel() {
        final IAPGuopan iap = readyIap();
        GPApiStandIn.setAnswerPaid(true);
        try {
            assertEquals("IAPGuopan code 0: 支付成功", Host.resultOf(IAP, () -> iap.payForProduct(order("6.0"))));
        } finally {
            // sAnswerPaid is static, so it is reset in finally to keep a failing assertion from
            // making later purchases answer paid.
            GPApiStandIn.setAnswerPaid(false);
        }

        // Clearing lastPayment lets the assertNull below show that buy was never called for the
        // unparsable price "abc".
        GPApiStandIn.lastPayment = null;
        assertEquals("IAPGuopan code 1: Unkonw Error", Host.resultOf(IAP, () -> iap.payForProduct(order("abc"))));
        assertNull(GPApiStandIn.lastPayment);
    }

    /**
     * The purchase tests run only after the user plugin reports ready, as polled through
     * Host.runUntil.
     */
    private static IAPGuopan readyIap() {
        Activity game = Host.gameActivity();
        UserGuopan user = new UserGuopan(game);
        Host.runUntil(user::isReady);
        return new IAPGuopan(game);
    }

    /**
     * All values are JSON strings, and itemPrice is spliced in raw, so "6.0" parses to 6.0f and
     * "abc" cannot be parsed.
     */
    private static Hashtable<String, String> order(String itemPrice) {
        Hashtable<String, String> info = new Hashtable<>();
        info.put("ext", "{\"itemName\":\"Gem pack\",\"paymentDes\":\"60 gems\",\"itemPrice\":\"" + itemPrice + "\","
                + "\"itemOrigPrice\":\"8.0\",\"itemId\":\"gem60\",\"itemCount\":\"2\",\"serialNumber\":\"SN-1001\"}");
        return info;
    }
}
