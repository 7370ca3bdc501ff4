/*
 * Pins the helper rules the jobs rely on: ParamsContainer's empty text for absent keys, how Parser
 * turns each value type into a Bundle, ParamsVerify's entry-count and null checks, and
 * SDKPropertyReader's lookup of the shipped settings.
 */
package com.solvimex.sdkkt.framework.mw.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the jobs rest on: ParamsContainer, Parser, ParamsVerify and the shipped settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void paramsContainerGivesEmptyTextForAnAbsentKey() {
        ParamsContainer params = new ParamsContainer();
        params.putInt("level", 5);
        // Both get and getString give "" rather than null for an absent key, and an int put with
        // putInt reads back as its text.
        assertEquals("", params.get("missing"));
        assertEquals("", params.getString("missing"));
        assertEquals("5", params.getString("level"));
    }

    @Test
    public void parserKeepsEachValueType() {
        ParamsContainer params = new ParamsContainer();
        params.putString("text", "a");
        params.putInt("number", 3);
        params.put("flag", true);
        params.put("rate", 1.5f);
        params.put("big", 9L);
        params.put("none", null);
        // String, int, boolean and float keep their type in the Bundle, while a long comes back as
        // the string "9" and a null value as the string "null".
        Bundle bundle = Parser.parseMapToBundle(params);
        assertEquals("a", bundle.getString("text"));
        assertEquals(3, bundle.getInt("number"));
        assertTrue(bundle.getBoolean("flag"));
        assertEquals(1.5f, bundle.getFloat("rate"), 0f);
        assertEquals("9", bundle.getString("big"));
        assertEquals("null", bundle.getString("none"));
        // A null container gives an empty Bundle, not an exception.
        assertTrue(Parser.parseMapToBundle(null).isEmpty());
    }

    @Test
    public void paramsVerifyRefusesAWrongCountAndNull() {
        Bundle bundle = new Bundle();
        bundle.putString("one", "1");
        // The count must equal the Bundle's size exactly: one entry passes against 1 and is
        // refused against 2.
        ParamsVerify.validate("action", bundle, 1);
        assertThrows(IllegalArgumentException.class, () -> ParamsVerify.validate("action", bundle, 2));
        ParamsVerify.validate("action", "object");
        // The cast selects the single-object overload, which refuses null.
        assertThrows(IllegalArgumentException.class, () -> ParamsVerify.validate("action", (Object) null));
    }

    @Test
    public void propertyReaderReadsTheShippedSettings() {
        SDKPropertyReader reader = SDKPropertyReader.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("示例游戏", reader.getParameter("gameName"));
        assertEquals("login-ext", reader.getParameter("login_extInfo"));
        // A key absent from the settings reads as "", just as it does in ParamsContainer.
        assertEquals("", reader.getParameter("missing"));
    }
}
