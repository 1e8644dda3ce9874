package com.obrelor.base;

import com.obrelor.base.utils.RegexUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** RegexUtil: the password strength the password screens show (minimum 8, as they call it) and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class RegexUtilTest {
    @Test
    public void twoKindsOfCharactersMakeAMiddlePassword() {
        assertTrue(RegexUtil.isMiddlePasswd("abcd1234", 8));
        assertFalse(RegexUtil.isStrongPasswd("abcd1234", 8));
        // A space is not a symbol.
        assertTrue(RegexUtil.isMiddlePasswd("abcd 1234", 8));
    }

    @Test
    public void lettersDigitsAndSymbolsMakeAStrongPassword() {
        assertTrue(RegexUtil.isStrongPasswd("abc123!@", 8));
        assertFalse(RegexUtil.isMiddlePasswd("abc123!@", 8));
    }

    @Test
    public void shortOrSingleKindPasswordIsWeak() {
        assertFalse(RegexUtil.isStrongPasswd("ab1!", 8));
        assertFalse(RegexUtil.isMiddlePasswd("abcdefgh", 8));
        assertFalse(RegexUtil.isStrongPasswd("abcdefgh", 8));
    }

    @Test
    public void phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(RegexUtil.isPhoneNum("13800138000"));
        assertFalse(RegexUtil.isPhoneNum("23800138000"));
        assertFalse(RegexUtil.isPhoneNum("1380013800"));
    }

    @Test
    public void emailNeedsOneAtAndADomainOfTwoLabelsWithinSixtyFourCharacters() {
        assertTrue(RegexUtil.isEmailAddress("user.name@mail.example.com"));
        assertFalse(RegexUtil.isEmailAddress("user@@example.com"));
        assertFalse(RegexUtil.isEmailAddress("user@localhost"));
        assertFalse(RegexUtil.isEmailAddress("user@example..com"));
        assertFalse(RegexUtil.isEmailAddress(new String(new char[55]).replace('\0', 'a') + "@example.com"));
        assertFalse(RegexUtil.isEmailAddress("us er@example.com"));
    }

    @Test
    public void websiteIsTwoToThirtyOneHostCharacters() {
        assertTrue(RegexUtil.isValidWebsite("router-1.local"));
        assertFalse(RegexUtil.isValidWebsite("a"));
        assertFalse(RegexUtil.isValidWebsite("http://router"));
    }

    @Test
    public void characterClassChecks() {
        assertTrue(RegexUtil.isOnlyNumber("0123"));
        assertFalse(RegexUtil.isOnlyNumber("12a"));
        assertTrue(RegexUtil.isNumOrLetter("Ab12"));
        assertFalse(RegexUtil.isNumOrLetter("Ab_12"));
        assertTrue(RegexUtil.isASCII("Wi-Fi 5G!"));
        assertFalse(RegexUtil.isASCII("路由器"));
        assertFalse(RegexUtil.isNoSpaceStr("my wifi"));
        assertTrue(RegexUtil.isNoSpaceStr("my_wifi"));
    }
}
