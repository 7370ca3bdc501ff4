/*
 * Plays one game session under Robolectric: it builds an activity and creates the core with a
 * callback that prints every answer. It then runs init, login, data events, a purchase, an order
 * query, the user center, two lifecycle calls, logout and exit, in that order. The test asserts
 * nothing, so the printed lines are the only record of what each step produced.
 */
package com.solvimex.sdkkt.example;

import android.app.Activity;

import com.solvimex.sdkkit.sdknative.SDKKitPlatformCollectionsImplWrapper;
import com.solvimex.sdkkt.framework.mw.entity.DataTypes;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;
import com.solvimex.sdkkt.framework.mw.openapi.HJRSDKKitPlateformCore;
import com.solvimex.sdkkt.framework.mw.openapi.callback.HJRSDKKitPlateformCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: a game's part, played under Robolectric against the channel stand-in in
 * stubs/. Run it with: mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HJRSDKKitPlateformCore core = HJRSDKKitPlateformCore.initHJRPlateform(new HJRSDKKitPlateformCallBack() {
            public void initCallBack(int status, String msg) {
                System.out.println("game: init " + status + " " + msg);
            }
            public void loginCallBack(String channelId, String sessionToken, String uname, String extra, int status, String msg) {
                System.out.println("game: login " + status + " channel " + channelId + " user " + uname + " token " + sessionToken);
            }
            public void logoutCallBack(int status, String msg) {
                System.out.println("game: logout " + status + " " + msg);
            }
            public void payCallBack(String contentInfo, int status, String msg) {
                System.out.println("game: pay " + contentInfo + " " + status + " " + msg);
            }
            public void getOrderResultCallBack(String orderInfo, int status, String msg) {
                System.out.println("game: order " + orderInfo + " " + status + " " + msg);
            }
            public void exitGameCallBack(int status, String msg) {
                System.out.println("game: exit " + status + " " + msg);
            }
        });
        // Init must come before login, because SDKKitCoreProxy answers login with the channelId it
        // kept from init's settings.
        core.Business.init(activity);
        core.Business.login(activity);

        ParamsContainer click = new ParamsContainer();
        click.putString("usermark", "player-1");
        click.putString("name", "shop");
        // A click needs usermark as well as name; HJRSDKKitPlateformCoreTest expects a click
        // without usermark to throw IllegalArgumentException.
        core.Collections.onDatas(DataTypes.DATA_BUTTON_CLICK, click);
        // The wrapper's static calls, such as onCreateRole on the next line, need the core and
        // activity bound here first.
        SDKKitPlatformCollectionsImplWrapper.setPlateform(core, activity);
        SDKKitPlatformCollectionsImplWrapper.onCreateRole("player-1", "role-1", "Hero", "s1", "Server One");

        ParamsContainer pay = new ParamsContainer();
        pay.putString("ordernumber", "order-1001");
        pay.putInt("productid", 7);
        pay.putInt("product_num", 1);
        pay.putInt("amount", 6);
        pay.putString("productname", "60 gems");
        pay.putString("productdesc", "A bag of 60 gems");
        pay.putString("serverno", "s1");
        pay.putString("role_server_name", "Server One");
        pay.putString("usermark", "player-1");
        pay.putString("role_id", "role-1");
        pay.putString("role_name", "Hero");
        pay.putInt("role_level", 1);
        pay.putString("extInfo", "");
        // All thirteen entries are required, including extInfo even when it is empty. Nothing here
        // calls setPaying, so SDKKitCoreProxy answers this pay as unpaid.
        core.Business.pay(pay);

        ParamsContainer order = new ParamsContainer();
        order.putString("ordernumber", "order-1001");
        // The query holds exactly one entry, the order number. Since order-1001 was never paid,
        // the answer carries the fail status.
        core.Business.getOrderInfo(order);

        // userCenter gets no callback, so no game line is printed for it.
        core.Business.userCenter();
        core.LifeCycle.onPause();
        core.LifeCycle.onResume();
        core.Business.logout();
        core.Business.exitGame(activity);
    }
}
