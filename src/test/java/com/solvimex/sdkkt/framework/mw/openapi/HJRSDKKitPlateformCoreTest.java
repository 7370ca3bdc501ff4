/*
 * Runs each middleware job once, from the game's call on HJRSDKKitPlateformCore to what
 * SDKKitCoreProxy received or to the answer CALLBACK recorded. Both the core and SDKKitCoreProxy
 * are singletons that live for the whole run, so state carries from test to test: answers only
 * grows, and received keeps the last arguments of each method name. NAME_ASCENDING with two-digit
 * numbers keeps job01 first, since "job10" sorts after "job09" but would sort before "job2". Each
 * later test calls start, which re-runs init with that test's fresh activity.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.gameworks.sdk.standard.core.SDKKitCoreProxy;
import com.solvimex.sdkkit.framework.util.HLog;
import com.solvimex.sdkkit.sdknative.SDKKitPlatformCollectionsImplWrapper;
import com.solvimex.sdkkt.framework.mw.entity.DataTypes;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;
import com.solvimex.sdkkt.framework.mw.openapi.callback.HJRSDKKitPlateformCallBack;
import com.solvimex.sdkkt.framework.mw.router.KFMasterDistributer;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job, from the game's call to the callback or to what the channel receives. The core
 * is a singleton kept for the whole run, so job01 runs first and creates it with CALLBACK.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HJRSDKKitPlateformCoreTest {

    /**
     * The list is static and never cleared, because CALLBACK outlives each test; lastAnswer
     * therefore reads the newest answer of the whole run.
     */
    private static final List<String> answers = new ArrayList<String>();
    /**
     * Each method records the status plus the fields the tests check, as one space-separated
     * string such as "login 1 2001 login-ext".
     */
    private static final HJRSDKKitPlateformCallBack CALLBACK = new HJRSDKKitPlateformCallBack() {
        public void initCallBack(int status, String msg) {
            answers.add("init " + status);
        }
        public void loginCallBack(String channelId, String sessionToken, String uname, String extra, int status, String msg) {
            answers.add("login " + status + " " + channelId + " " + extra);
        }
        public void logoutCallBack(int status, String msg) {
            answers.add("logout " + status);
        }
        public void payCallBack(String contentInfo, int status, String msg) {
            answers.add("pay " + status + " " + contentInfo);
        }
        public void getOrderResultCallBack(String orderInfo, int status, String msg) {
            answers.add("order " + status + " " + orderInfo);
        }
        public void exitGameCallBack(int status, String msg) {
            answers.add("exit " + status);
        }
    };

    /**
     * getInstance returns the single shared instance, so this field sees every call the core made
     * to it, including calls from earlier tests.
     */
    private final SDKKitCoreProxy channel = SDKKitCoreProxy.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private HJRSDKKitPlateformCore start() {
        // Re-running init hands SDKKitCoreProxy the settings again, so the channelId and other
        // settings are in place before the job under test runs.
        HJRSDKKitPlateformCore core = HJRSDKKitPlateformCore.initHJRPlateform(CALLBACK);
        core.Business.init(activity);
        return core;
    }

    private static String lastAnswer() {
        // This throws IndexOutOfBoundsException if no answer has been recorded yet.
        return answers.get(answers.size() - 1);
    }

    private Bundle received(String method) {
        // Returns the first argument of the method's last call, so it throws NullPointerException
        // for a method never called and ClassCastException when that argument is not a Bundle.
        return (Bundle) channel.received(method)[0];
    }

    private static ParamsContainer params(Object... keysAndValues) {
        ParamsContainer params = new ParamsContainer();
        // Takes alternating keys and values; an odd count ends in ArrayIndexOutOfBoundsException,
        // and a non-String key gives ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static ParamsContainer payParams(String order) {
        // Thirteen entries, the count pay accepts; the numbers stay ints here so job03 can check
        // that they reach the channel as text.
        return params("ordernumber", order, "productid", 7, "product_num", 2, "amount", 60,
                "productname", "gems", "productdesc", "60 gems", "serverno", "s1",
                "role_server_name", "server one", "usermark", "u1", "role_id", "r1",
                "role_name", "hero", "role_level", 3, "extInfo", "pay-ext");
    }

    @Test
    public void job01InitRefusesNullsThenSendsTheSettingsToTheChannel() {
        // A null callback is refused before any core exists.
        assertThrows(NullPointerException.class, () -> HJRSDKKitPlateformCore.initHJRPlateform(null));
        HJRSDKKitPlateformCore core = HJRSDKKitPlateformCore.initHJRPlateform(CALLBACK);
        assertThrows(IllegalArgumentException.class, () -> core.Business.init(null));

        // DEBUG is reset first, so the assertion below proves that init itself turned logging on
        // from the shipped settings.
        HLog.DEBUG = false;
        core.Business.init(activity);
        assertTrue(HLog.DEBUG);
        Object[] got = channel.received("init");
        assertSame(activity, got[0]);
        Bundle settings = (Bundle) got[1];
        // The shipped settings yield 20 entries, and initAmount arrives as an array of six amount
        // strings rather than as one text.
        assertEquals(20, settings.size());
        assertArrayEquals(new String[] {"6", "30", "98", "198", "328", "648"}, settings.getStringArray("initAmount"));
        assertEquals("示例游戏", settings.getString("gameName"));
        assertEquals("init-ext", settings.getString("extInfo"));
        // The third argument is the callback's class, not the callback object.
        assertEquals(CALLBACK.getClass(), got[2]);
        // SDKKitCoreProxy answers init with STATUS_SUCCESS, which CALLBACK records as 1.
        assertEquals("init 1", lastAnswer());
    }

    @Test
    public void job02Login() {
        start().Business.login(activity);
        Bundle login = received("login");
        // login_show_server arrives as the boolean true, not as text.
        assertTrue(login.getBoolean("login_show_server"));
        // 2001 is the channelId SDKKitCoreProxy kept from init's settings, and login-ext is the
        // login_extInfo setting that HelperRulesTest reads.
        assertEquals("login 1 2001 login-ext", lastAnswer());
    }

    @Test
    public void job03PayTakesThirteenEntriesAndAddsThePaySettings() {
        HJRSDKKitPlateformCore core = start();
        core.Business.pay(payParams("order-1"));
        Bundle pay = received("pay");
        // Integer entries reach the channel as strings, and payRate is added from the settings
        // even though the game never passed it.
        assertEquals("7", pay.getString("productid"));
        assertEquals("2", pay.getString("product_num"));
        assertEquals("10", pay.getString("payRate"));
        // The status is -1 because setPaying is never called, so SDKKitCoreProxy answers every pay
        // as unpaid.
        assertEquals("pay -1 order-1", lastAnswer());

        ParamsContainer twelve = payParams("order-2");
        twelve.remove("extInfo");
        assertThrows(IllegalArgumentException.class, () -> core.Business.pay(twelve));
        // The twelve-entry call throws before reaching the channel, so no new pay answer is
        // recorded.
        assertEquals("pay -1 order-1", lastAnswer());
    }

    @Test
    public void job04OrderInfoTakesOneEntry() {
        HJRSDKKitPlateformCore core = start();
        core.Business.getOrderInfo(params("ordernumber", "order-1"));
        // SDKKitCoreProxy takes the first key's value as the order number, which holds only
        // because exactly one entry is allowed.
        assertEquals("order-1", received("getOrderInfo").getString("ordernumber"));
        assertEquals("order -1 order-1", lastAnswer());
        // Even an empty extInfo counts as a second entry and is refused.
        assertThrows(IllegalArgumentException.class,
                () -> core.Business.getOrderInfo(params("ordernumber", "order-1", "extInfo", "")));
    }

    @Test
    public void job05UserCenter() {
        start().Business.userCenter();
        // userCenter gets no answer, so the test only checks the extInfo added from the settings.
        assertEquals("usercenter-ext", received("userCenter").getString("extInfo"));
    }

    @Test
    public void job06Logout() {
        start().Business.logout();
        assertEquals("logout-ext", received("logout").getString("extInfo"));
        assertEquals("logout 1", lastAnswer());
    }

    @Test
    public void job07ExitGame() {
        HJRSDKKitPlateformCore core = start();
        core.Business.exitGame(activity);
        assertSame(activity, channel.received("exitGame")[0]);
        assertEquals("exit 1", lastAnswer());
        assertThrows(IllegalArgumentException.class, () -> core.Business.exitGame(null));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void job08SetContext() {
        start().Business.setContext(activity);
        assertSame(activity, channel.received("setContext")[0]);
    }

    @Test
    public void job09DataEventsForEachType() {
        HJRSDKKitPlateformCore core = start();
        core.Collections.onDatas(DataTypes.DATA_LOGIN, params("usermark", "u9", "serverno", "s1"));
        // Login adds usertype "1", which the game did not pass.
        assertEquals("1", received("onLogin").getString("usertype"));
        core.Collections.onDatas(DataTypes.DATA_PAY, params("amount", 60, "serverno", "s1",
                "role_server_name", "one", "usermark", "u9", "role_id", "r9", "ordernumber", "o9",
                "grade", "3", "role_name", "hero", "productdesc", "gems"));
        Bundle pay = received("onPay");
        assertEquals("r9", pay.getString("rolemark"));
        // Pay renames role_id to rolemark rather than keeping both.
        assertFalse(pay.containsKey("role_id"));
        core.Collections.onDatas(DataTypes.DATA_CREATE_ROLE, params("usermark", "u9", "role_id", "r9",
                "role_name", "hero", "serverno", "s1", "role_server_name", "one"));
        assertEquals("u9", received("onCreateRole").getString("usermark"));
        core.Collections.onDatas(DataTypes.DATA_ROLE_UPGRADE, params("usermark", "u9", "serverno", "s1",
                "grade", "4", "role_id", "r9", "role_name", "hero", "role_server_name", "one"));
        assertEquals("4", received("onUpgrade").getString("grade"));
        core.Collections.onDatas(DataTypes.DATA_BUTTON_CLICK, params("usermark", "u9", "name", "shop"));
        assertEquals("shop", received("onButtonClick").getString("name"));
        core.Collections.onDatas(DataTypes.DATA_SERVER_ROLE_INFO, params("role_id", "r9", "role_name", "hero",
                "role_level", 4, "serverno", "s1", "role_server_name", "one", "role_party_name", "guild",
                "role_vip_level", "2"));
        // role_level keeps its int type, which is why the test reads it with getInt.
        assertEquals(4, received("onServerRoleInfo").getInt("role_level"));

        // A null container gives NullPointerException, unlike the IllegalArgumentException for a
        // missing entry.
        assertThrows(NullPointerException.class, () -> core.Collections.onDatas(DataTypes.DATA_LOGIN, null));
        assertThrows(IllegalArgumentException.class,
                () -> core.Collections.onDatas(DataTypes.DATA_BUTTON_CLICK, params("name", "bag")));
        // Still "shop" from the earlier click, which shows the refused call never reached the
        // channel.
        assertEquals("shop", received("onButtonClick").getString("name"));
    }

    @Test
    public void job10NativeBridgeReachesTheDataEvents() {
        // setPlateform must come first; each static call below then arrives at the same data-event
        // methods job09 checks.
        SDKKitPlatformCollectionsImplWrapper.setPlateform(start(), activity);
        SDKKitPlatformCollectionsImplWrapper.onLogin("n1", "s2");
        assertEquals("n1", received("onLogin").getString("usermark"));
        SDKKitPlatformCollectionsImplWrapper.onPay(60, "s2", "two", "n1", "r2", "o2", "5", "mage", "gems");
        assertEquals("r2", received("onPay").getString("rolemark"));
        // The native int amount reaches the channel as an int.
        assertEquals(60, received("onPay").getInt("amount"));
        SDKKitPlatformCollectionsImplWrapper.onUpgrade("n1", "s2", "6", "r2", "mage", "two");
        assertEquals("6", received("onUpgrade").getString("grade"));
        SDKKitPlatformCollectionsImplWrapper.onServerRoleInfo("r2", "mage", 6, "s2", "two", "guild", "1");
        assertEquals(6, received("onServerRoleInfo").getInt("role_level"));
        SDKKitPlatformCollectionsImplWrapper.onButtonClick("n1", "bag");
        assertEquals("bag", received("onButtonClick").getString("name"));
        SDKKitPlatformCollectionsImplWrapper.onCreateRole("n1", "r3", "rogue", "s2", "two");
        assertEquals("rogue", received("onCreateRole").getString("role_name"));
    }

    @Test
    public void job11LifeCycle() {
        IHJRPlateformLifeCycle lifeCycle = start().LifeCycle;
        lifeCycle.onResume();
        lifeCycle.onPause();
        lifeCycle.onStop();
        lifeCycle.onDestroy();
        for (String method : new String[] {"onResume", "onPause", "onStop", "onDestroy"}) {
            // These four calls take no arguments, so a non-null empty array is the only sign that
            // each one happened.
            assertNotNull(method, channel.received(method));
        }
        Configuration config = new Configuration();
        lifeCycle.onConfigurationChanged(config);
        assertSame(config, channel.received("onConfigurationChanged")[0]);
        Bundle state = new Bundle();
        lifeCycle.onSaveInstanceState(state);
        // The state Bundle itself is passed on, not a copy built from it.
        assertSame(state, received("onSaveInstanceState"));
        Intent intent = new Intent("next");
        lifeCycle.onNewIntent(intent);
        assertSame(intent, channel.received("onNewIntent")[0]);
    }

    @Test
    public void job12ApplicationHooksAndSwitchAccount() {
        start();
        KFMasterDistributer distributer = KFMasterDistributer.getDistributerInstance(activity);
        Bundle args = new Bundle();
        distributer.onCreate(activity, args);
        distributer.onAttachBaseContext(activity, args);
        distributer.onTerminate(activity, args);
        for (String method : new String[] {"onCreate", "onAttachBaseContext", "onTerminate"}) {
            // Each hook passes the context and the same args Bundle; the method name labels any
            // failure.
            assertSame(method, args, channel.received(method)[1]);
        }
        args.putString("extInfo", "switch-ext");
        // SDKKitCoreProxy answers switchAccount through the login callback, so the expected answer
        // carries this Bundle's extInfo in place of the login setting, with the channelId kept
        // from init.
        distributer.switchAccount(args);
        assertEquals("login 1 2001 switch-ext", lastAnswer());
    }
}
