/*
 * Forwards game events (login, payment, role upgrade, role info, button click, role creation) to
 * the platform core's Collections channel. setPlateform stores the core and an Activity in static
 * fields, and each event method must come after it. Each event method posts a Runnable to that
 * Activity's UI thread. The Runnable packs the arguments into a fresh ParamsContainer under fixed
 * string keys and passes it, tagged with a DataTypes constant, to onDatas.
 */
package com.solvimex.sdkkit.sdknative;

import android.app.Activity;

import com.solvimex.sdkkt.framework.mw.entity.DataTypes;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;
import com.solvimex.sdkkt.framework.mw.openapi.HJRSDKKitPlateformCore;

public class SDKKitPlatformCollectionsImplWrapper {
	/**
	 * Both fields are shared by every event method and stay null until setPlateform runs; a later
	 * call to setPlateform replaces them for all later events.
	 */
	private static HJRSDKKitPlateformCore s_plateformSDK;
	private static Activity s_context;
	public static void setPlateform(HJRSDKKitPlateformCore plateformSDK,Activity context) {
		s_plateformSDK = plateformSDK;
		s_context = context;
	}
	/**
	 * Calling any event method before setPlateform throws a NullPointerException at s_context
	 * here, on the caller's thread.
	 */
	public static void onLogin(String userId,String serverId) {
		// The arguments are captured by the anonymous Runnable, so they must be effectively final;
		// s_plateformSDK is read only when the Runnable runs, not when it is posted.
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				// The keys "usermark", "serverno" and "role_server_name" carry the same meaning in
				// every event, so the receiver can match values across event types.
				paramsContainer.putString("usermark",userId);
				paramsContainer.putString("serverno",serverId);
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_LOGIN, paramsContainer);
			}
		});
	}
	public static void onPay(int amount,String serverId,
			String serverName,String userId,
			String roleId, String orderNumber,
			String roleGrade, String roleName,
			String productDesc) {
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				// amount is the only int in the payment event; every other payment field is sent
				// as a string.
				paramsContainer.putInt("amount", amount);
				paramsContainer.putString("serverno", serverId);
				paramsContainer.putString("role_server_name", serverName);
				paramsContainer.putString("usermark", userId);
				paramsContainer.putString("role_id", roleId);
				paramsContainer.putString("ordernumber", orderNumber);
				paramsContainer.putString("grade", roleGrade);
				paramsContainer.putString("role_name", roleName);
				paramsContainer.putString("productdesc", productDesc);
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_PAY, paramsContainer);
			}
		});
	}
	public static void onUpgrade(String userId,String serverId,
			String roleGrade,String roleId
			,String roleName, String roleServerName) {
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				paramsContainer.putString("usermark", userId);
				paramsContainer.putString("serverno", serverId);
				paramsContainer.putString("grade", roleGrade);
				paramsContainer.putString("role_id", roleId);
				paramsContainer.putString("role_name", roleName);
				paramsContainer.putString("role_server_name", roleServerName);
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_ROLE_UPGRADE, paramsContainer);
			}
		});
	}
	public static void onServerRoleInfo(String roleId,String roleName,
			int roleLevel,String serverId,
			String serverName, String rolePartyName,
			String roleVipLevel) {
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				paramsContainer.putString("role_id", roleId);
				paramsContainer.putString("role_name", roleName);
				// role_level is sent as an int, while role_vip_level is sent as a string, so the
				// receiver must read the two with different getters.
				paramsContainer.putInt("role_level", roleLevel);
				paramsContainer.putString("serverno", serverId);
				paramsContainer.putString("role_server_name",serverName);
				paramsContainer.putString("role_party_name", rolePartyName);
				paramsContainer.putString("role_vip_level",roleVipLevel);
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_SERVER_ROLE_INFO, paramsContainer);
			}
		});
	}
	public static void onButtonClick(String userId,String name) {
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				paramsContainer.putString("usermark", userId);
				paramsContainer.putString("name", name);
				// Only the user mark and the given name go with a click; no server or role data is
				// attached.
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_BUTTON_CLICK, paramsContainer);
			}
		});
	}
	public static void onCreateRole(String userId,String roleId,
			String roleName,String serverId,
			String serverName) {
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ParamsContainer paramsContainer = new ParamsContainer();
				paramsContainer.putString("usermark", userId);
				paramsContainer.putString("role_id", roleId);
				paramsContainer.putString("role_name", roleName);
				paramsContainer.putString("serverno", serverId);
				paramsContainer.putString("role_server_name", serverName);
				s_plateformSDK.Collections.onDatas(DataTypes.DATA_CREATE_ROLE, paramsContainer);
			}
		});
	}
}
