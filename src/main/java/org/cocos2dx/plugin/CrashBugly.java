/*
 * Wires Bugly crash reporting into the plugin framework's crash interface. The constructor reads
 * an app id through PluginWrapper and calls initSDK once, registering a callback that adds a Lua
 * stack to some crashes and setting an app version string. Later calls for user id, user data,
 * logs and script exceptions each post a runnable through PluginWrapper.runOnMainThread. They
 * reach Bugly classes by reflection, with class names built from sdkPackageName by
 * convertToCanonicalName. Reflection failures only print a stack trace, so those calls do nothing
 * if a target class or method is absent.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

public class CrashBugly implements InterfaceCrash {
	protected static String TAG = "CrashBugly";

	public static String sdkPackageName = "com.tencent.bugly";
	private static boolean isDebug = false;
	private Context mContext = null;
	private boolean mDidInit = false;

	/**
	 * Bugly calls this while handling a crash, and the returned map is attached as extra data.
	 * Only crash type 2 gets a luastack entry, fetched from Cocos2dxHelper.getLuaStackString(0);
	 * any other type returns an empty map.
	 */
	private CrashReport.CrashHandleCallback crashCallback = new CrashReport.CrashHandleCallback() {
		@Override
		public synchronized Map<String, String> onCrashHandleStart(
				int crashType, String errorType, String errorMessage,
				String errorStack) {
			HashMap<String, String> data = new HashMap<String, String>();
			if (crashType == 2) {
				String luaStackStr = "";
				try {
					luaStackStr = (String) Reflection.invokeStaticMethod(
							"org.cocos2dx.lib.Cocos2dxHelper",
							"getLuaStackString", new Object[] { 0 },
							int.class);
				} catch (Exception e) {
					// A thrown exception stores its text instead; a failed reflective lookup
					// yields null, because invokeStaticMethod swallows its own errors.
					luaStackStr = e.toString();
				}
				data.put("luastack", luaStackStr);
				Log.d(TAG, "luaStackStr = " + luaStackStr);
			}

			return data;
		}
	};

	public CrashBugly(Context context) {
		mContext = context;

		final String buglyAppID = PluginWrapper
				.getMDString("buglyappid");
		LogD("initDeveloperInfo invoked buglyAppID:" + buglyAppID);
		// Any exception from initSDK is printed and swallowed, so construction still succeeds with
		// mDidInit left false.
		try {
			initSDK(buglyAppID);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected static void LogE(String msg, Exception e) {
		Log.e(TAG, msg, e);
		e.printStackTrace();
	}

	protected static void LogD(String msg) {
		Log.d(TAG, msg);
	}

	/**
	 * Prefixes the package, e.g. crashreport.CrashReport becomes
	 * com.tencent.bugly.crashreport.CrashReport; a null sdkPackageName is first reset to that
	 * default, since the field is public and mutable.
	 */
	private String convertToCanonicalName(String simplecn) {
		StringBuilder sb = new StringBuilder();
		if (sdkPackageName == null) {
			CrashBugly.sdkPackageName = "com.tencent.bugly";
		}
		sb.append(CrashBugly.sdkPackageName);
		sb.append(".");
		sb.append(simplecn);

		return sb.toString();
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {

	}

	protected void initSDK(String appID) {
		// Guard so repeated calls do not register with Bugly again; mDidInit is set only after
		// initCrashReport returns.
		if (mDidInit) {
			return;
		}
		CrashReport.UserStrategy cs = new CrashReport.UserStrategy(mContext);
		cs.setCrashHandleCallback(this.crashCallback);

		final String appName = this.getVersion();
		final String appCode = this.getVersionCode();

		// Version shown in reports, e.g. versionName 1.4 and versionCode 12 give 1.4(12); if both
		// package lookups fail the fallbacks give (1).
		cs.setAppVersion(appName + "(" + appCode + ")");

		String packageName = mContext.getPackageName();

		LogD("init appID = " + appID);
		LogD("packageName = " + packageName);

		CrashReport.initCrashReport(mContext, appID, CrashBugly.isDebug, cs);

		mDidInit = true;

	}

	@Override
	public void setUserIdentifier(final String id) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// TextUtils.isEmpty treats null and empty alike, so neither reaches setUserId.
				if (!TextUtils.isEmpty(id)) {
					Reflection.invokeStaticMethod(
							convertToCanonicalName("crashreport.CrashReport"),
							"setUserId", new Object[] { id }, String.class);
				}
			}
		});
	}

	@Override
	public void setUserData(JSONObject userData) {
		// optString yields an empty string for a missing key, and the runnable skips the call
		// unless both key and value are non-empty.
		final String key = userData.optString("Param1");
		final String value = userData.optString("Param2");

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {

					Reflection.invokeStaticMethod(
							convertToCanonicalName("crashreport.CrashReport"),
							"putUserData", new Object[] { mContext, key, value },
							Context.class, String.class, String.class);
				}
			}
		});
	}

	@Override
	public void reportException(JSONObject title) {
		// Param1 is the error title and Param2 the stack text; both are read before posting so the
		// runnable captures plain strings.
		final String errorTitle = title.optString("Param1");
		final String stackText = title.optString("Param2");

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "reportException ");
				
				String errorMessage = "";
				String errorStack = stackText;
				try {
					// A leading stack traceback header line is dropped and the rest trimmed.
					if (errorStack.startsWith("stack traceback")) {
						int index1 = errorStack.indexOf("\n");
						errorStack = errorStack.substring(index1+1, errorStack.length()).trim();
					}
					// One more leading line is then removed whenever a newline appears after
					// position 0.
					int index = errorStack.indexOf("\n");
					if (index > 0) {
						errorStack = errorStack.substring(index+1, errorStack.length());
					}

					// first line of the remaining stack, used to derive the message
					index = errorStack.indexOf("\n");
					String temp = errorStack;
					if (index > 0) {
						temp = errorStack.substring(0, index);
					}
					// The message is the first remaining line up to the bracket before ]:, for
					// example lines x, [a.lua]:10: in f, y leave a stack starting at [a.lua]:10
					// and give message [a.lua]; without ]: the title is used.
					index = temp.indexOf("]:");
					if(errorMessage == null || errorMessage.length() == 0 ) {
						if (index != -1) {
							errorMessage = temp.substring(0, index+1);
						} else {
							errorMessage = errorTitle;
						}
					}
				} catch (Throwable e) {

					// Any failure while parsing falls back to the title as message, keeping
					// whatever errorStack had reached.
					if(errorMessage == null || errorMessage.length() == 0) {
						errorMessage = errorTitle;
					}
				}
				

				// Posts through Bugly's InnerApi with a fixed first argument of 6, followed by
				// message, title and the trimmed stack in that order.
				Reflection.invokeStaticMethod(
						convertToCanonicalName("crashreport.inner.InnerApi"),
						"postCocos2dxCrashAsync", new Object[] { 6, errorMessage, errorTitle, errorStack},
						int.class, String.class, String.class, String.class);
			}
		});
	}

	@Override
	public void setlog(JSONObject log) {
		final String tag = log.optString("Param1");
		final String msg = log.optString("Param2");

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Only an empty message is skipped; an empty or missing tag is still passed to
				// BuglyLog.i.
				if (!TextUtils.isEmpty(msg)) {
					Reflection.invokeStaticMethod(
							convertToCanonicalName("crashreport.BuglyLog"),
							"i", new Object[] { tag, msg }, String.class,
							String.class);
				}
			}
		});
	}

	@Override
	public String getSDKVersion() {
		return "3.3.4";
	}

	@Override
	public String getPluginVersion() {
		return "0.2.0";
	}

	@Override
	public boolean isSupportFunction(String paramString) {
		return true;
	}

	/**
	 * Finds a declared static method by exact parameter types, forces access and invokes it with a
	 * null receiver. Any exception, including a missing class or wrong signature, is printed and
	 * null returned, so callers cannot tell failure from a void result.
	 */
	private static class Reflection {
		public static Object invokeStaticMethod(String cn, String mn,
				Object[] args, Class<?>... argsTypes) {
			Object ret = null;
			try {
				final Class<?> localClass = Class.forName(cn);
				final Method m = localClass.getDeclaredMethod(mn, argsTypes);

				m.setAccessible(true);
				ret = m.invoke(null, args);

			} catch (Exception exception) {
				exception.printStackTrace();
			}

			return ret;
		}
	}

	/**
	 * Returns the installed versionName, or an empty string if the lookup throws.
	 */
	public String getVersion() {
		try {
			return mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}

	}

	public String getVersionCode() {
		// Starts at 1 so a failed lookup still yields a number; the int is returned as its decimal
		// string.
		int verCode = 1;
		try {
			verCode = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return String.valueOf(verCode);
	}

}
