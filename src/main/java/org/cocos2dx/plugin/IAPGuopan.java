/*
 * Bridges the plugin framework's purchase interface to BaseGame.pay. payForProduct posts a
 * runnable that parses the ext JSON from the product table into a payParams map and calls pay with
 * the stored Activity. Outcomes from the pay callbacks and failures while building the request
 * both end in the static payResult. It reports code 0 for success or 1 for failure to IAPWrapper,
 * using the last constructed instance. Because the Activity and adapter are static, a new instance
 * replaces them for all later results.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.base.core.callback.PayCallBackListener;
import com.base.game.BaseGame;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPGuopan implements InterfaceIAP {

	private static final String LOG_TAG = "IAPGuopan";
	/**
	 * Set by each constructor; the cast requires an Activity, and the last one built is used for
	 * every pay call.
	 */
	private static Activity mContext = null;
	/**
	 * Last constructed instance, passed to IAPWrapper.onPayResult so results are attributed to it
	 * even though payResult is static.
	 */
	private static IAPGuopan mAdapter = null;
	private static boolean bDebug = false;

	protected static void LogE(String msg, Exception e) {
		Log.e(LOG_TAG, msg, e);
		e.printStackTrace();
	}

	protected static void LogD(String msg) {
		Log.d(LOG_TAG, msg);
	}

	public IAPGuopan(Context context) {
		mContext = (Activity) context;
		mAdapter = this;
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		LogD("configDeveloperInfo iap");
	}

	@Override
	public void payForProduct(final Hashtable<String, String> info) {
		// info.toString() runs before posting, so a null table throws here in the caller's thread
		// rather than reaching the failure path.
		LogD("payForProduct invoked " + info.toString());
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// 支付信息
				try {
					String orderId = info.get("orderId");
					String productId = info.get("productID");
					String productName = info.get("productName");
					String productDesc = info.get("productDesc");
					String productPrice = info.get("productPrice");
					String productAmount = info.get("productAmount");
					// 角色信息
					String roleId = info.get("roleId");
					String roleName = info.get("roleName");
					String roleLevel = info.get("roleLevel");
					String serverId = info.get("serverId");
					String serverName = info.get("serverName");

					HashMap<String, Object> payParams = new HashMap<String, Object>();
				

					String extra = info.get("ext");
					try {
						// Malformed ext JSON is reported as failure 1, and pay does not run.
						JSONObject jsonObject = new JSONObject(extra);

						String itemName = jsonObject.optString("itemName");
						String paymentDes = jsonObject.optString("paymentDes");
						String itemPrice = jsonObject.optString("itemPrice");
						String itemOrigPrice = jsonObject
								.optString("itemOrigPrice");
						String itemId = jsonObject.optString("itemId");
						String itemCount = jsonObject.optString("itemCount");
						String serialNumber = jsonObject
								.optString("serialNumber");
						// Numbers go through Float, so itemPrice 6.99 gives price 6 as a truncated
						// int and itemPrice 6.99f; a missing field is an empty string, whose parse
						// throws NumberFormatException into the outer catch.
						payParams.put("price", Float.valueOf(itemPrice).intValue());
						payParams.put("order_no", serialNumber);
						
						payParams.put("itemName", itemName);
						payParams.put("paymentDes", paymentDes);
						payParams.put("itemPrice", Float.valueOf(itemPrice).floatValue());
						payParams.put("itemOrigPrice", Float.valueOf(itemOrigPrice).floatValue());
						payParams.put("itemId", itemId);
						// itemCount is truncated the same way, e.g. 2.0 gives 2.
						payParams.put("itemCount", Float.valueOf(itemCount).intValue());
						payParams.put("serialNumber", serialNumber);
					} catch (JSONException e) {
						e.printStackTrace();
						payResult(1, "Unkonw Error");
						return;
					}
					
					LogD("BaseGame.getInstance().pay========"+payParams.toString());
					// onSuccess reports code 0; onFailure forwards the SDK's message with code 1,
					// dropping the SDK's own integer code.
					BaseGame.getInstance().pay(mContext, payParams, new PayCallBackListener() {
						@Override
						public void onSuccess() {
							payResult(0, "支付成功");
						}

						@Override
						public void onFailure(int i, String str) {
							payResult(1, str);
						}
					});
				} catch (Exception e) {
					// Catches every other exception in the runnable, including number parsing, and
					// reports the generic failure.
					payResult(1, "Unkonw Error");
					LogE("Unknow Error!", e);
				}

			}
		});
	}

	@Override
	public void setDebugMode(boolean debug) {
		bDebug = debug;
	}

	@Override
	public String getSDKVersion() {
		return "";
	}

	/**
	 * Static so the callbacks can report without a reference; it relies on a constructor having
	 * set mAdapter first, or IAPWrapper receives null.
	 */
	public static void payResult(int ret, String msg) {
		IAPWrapper.onPayResult(mAdapter, ret, msg);
		LogD("IAPGuopan result : " + ret + " msg : " + msg);
	}

	@Override
	public String getPluginVersion() {
		return "0.2.0";
	}

	@Override
	public boolean isSupportFunction(String paramString) {
		return false;
	}
}
