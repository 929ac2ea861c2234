/*
 * Adapts the plugin framework's analytics interface to the BaseGame SDK, where only the
 * two-argument logEvent does real work. That overload posts a runnable through
 * PluginWrapper.runOnMainThread. The runnable maps the event name and parameter table into a
 * Report with convertGuopanData and hands it to BaseGame.report with the stored Activity. Session,
 * timing and error calls only log or do nothing. All conversions write into one static Report that
 * every call shares.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.base.game.BaseGame;
import com.base.game.Report;

import java.util.Hashtable;

import org.json.JSONObject;

public class AnalyticsGuopan implements InterfaceAnalytics {
	protected static String TAG = "AnalyticsGuopan";
	private static boolean isDebug = true;
	/**
	 * Single shared Report: convertGuopanData overwrites its action, base data and extend data on
	 * every call and returns this same instance rather than a new one.
	 */
	protected static Report _cachedData = new Report();// 缓存数据提交给sdk
	private Context mContext = null;
	private Activity mActivity = null;

	public AnalyticsGuopan(Context context) {
		mContext = context;
		// The cast means the context must be an Activity, or construction throws
		// ClassCastException; this Activity is what BaseGame.report later receives.
		mActivity = (Activity) context;
		LogD("AnalyticsGuopan constructor");
	}

	protected static void LogE(String msg, Exception e) {
		Log.e(TAG, msg, e);
		e.printStackTrace();
	}

	protected static void LogD(String msg) {
		Log.d(TAG, msg);
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		LogD("configDeveloperInfo Analytics");

	}

	@Override
	public void startSession(String appKey) {
		LogD("startSession invoked!");

	}

	@Override
	public void stopSession() {
		LogD("stopSession invoked!");
	}

	@Override
	public void setSessionContinueMillis(int millis) {
		LogD("setSessionContinueMillis invoked!");
	}

	@Override
	public void setCaptureUncaughtException(boolean isEnabled) {
		LogD("setCaptureUncaughtException invoked!");
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {

	}

	@Override
	public void logError(String errorId, String message) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public void logEvent(final String eventId) {
		// Only logs the name; unlike the two-argument overload it sends nothing to BaseGame.
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				LogD("logEvent " + eventId);
			}
		});
	}

	/**
	 * Maps the event name to an action and a new-role flag: OnRoleCreated gives enterGame with
	 * isNew 1, OnRoleLogined gives enterGame with isNew 0, OnRoleLevelup gives levelUpgrade, and
	 * any other name keeps unknown. A null eventId throws from equals.
	 */
	protected static Report convertGuopanData(Hashtable<String, String> info,
			String eventId) {
		String action = "unknown";
		int isNew = 0;
		if (eventId.equals("OnRoleCreated")) {
			action = "enterGame";
			isNew = 1;
		} else if (eventId.equals("OnRoleLogined")) {
			action = "enterGame";
		} else if (eventId.equals("OnRoleLevelup")) {
			action = "levelUpgrade";
		}
		_cachedData.action = action;
		Report.BaseData baseData = new Report.BaseData();
		// Game key and open id are read from UserGuopan's static fields as they stand when the
		// event is converted.
		baseData.setGame_key(UserGuopan.mGameAppKey);
		baseData.setOpen_id(UserGuopan.mJuheUID);
		// Each optional key is copied only when present; a missing key leaves that field as a
		// fresh BaseData has it.
		String role = info.get("roleId");
		if (role != null) {
			baseData.setRole(role);
		}

		String group = info.get("zoneId");
		if (group != null) {
			baseData.setGroup(group);
		}

		String area = info.get("zoneName");
		if (area != null) {
			baseData.setArea(area);
		}
		
		String nickname=info.get("roleName");
		if (nickname!=null) {
			baseData.setNickname(nickname);
		}

		Report.ExtendData extendData = new Report.ExtendData();
		extendData.setIsNew(isNew);
		String level = info.get("roleLevel");
		if (level != null) {
			// roleLevel must be a plain integer string, for example 35 gives level 35; text such
			// as 35.0 makes parseInt throw NumberFormatException out of the runnable.
			extendData.setLevel(Integer.parseInt(level));
		}
		_cachedData.setBaseData(baseData);
		_cachedData.setExtendData(extendData);
		return _cachedData;
	}

	@Override
	public void logEvent(final String eventId, final Hashtable<String, String> paramMap) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				LogD("logEvent 2 " + eventId);
				Report data = convertGuopanData(paramMap, eventId);
				LogD("BaseGame.getInstance().report============"+data.getAction());
				// report receives the shared Report instance, which the next conversion will
				// overwrite.
				BaseGame.getInstance().report(mActivity, data);
			}
		});
	}

	@Override
	public void logTimedEventBegin(String eventId) {
		LogD("logTimedEventBegin invoked!");
	}

	@Override
	public void logTimedEventEnd(String eventId) {
		LogD("logTimedEventEnd invoked!");
	}

	@Override
	public String getSDKVersion() {
		return "3.2.1";
	}

	protected void logTimedEventBeginWithParams(JSONObject eventInfo) {
		LogD("logTimedEventBegin invoked!");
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
