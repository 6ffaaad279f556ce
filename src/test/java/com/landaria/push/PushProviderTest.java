/*
 * Checks that the push provider chosen for this build is OneSignal.
 */
package com.landaria.push;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PushProviderTest {

    @Test
    public void thisBuildUsesOneSignal() {
        assertEquals(PushProvider.OneSignal, PushProvider.getPushProvider());
    }
}
