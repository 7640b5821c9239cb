/*
 * Checks that DeviceListManager, after loadDevices for the logged-in account, holds that account's
 * devices from the backend with their details, and gives null for a device it doesn't hold.
 * Loading finishes asynchronously, so the test idles until ESEE2001 is found before reading
 * ESEE2002.
 */
package com.dalvafen.modulelist.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DeviceListManagerTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void loadsTheLoggedInAccountsDevices() {
        TestBackend.login(TestBackend.OWNER);
        DeviceListManager manager = DeviceListManager.getDefault();
        manager.loadDevices();
        TestBackend.idleUntil(() -> manager.findDevice("ESEE2001") != null);
        assertEquals("Garden", manager.findDevice("ESEE2002").getInfo().getNickname());
        assertEquals(3, manager.findDevice("ESEE2002").getInfo().getShare_limit());
        assertNull(manager.findDevice("ESEE2003"));
    }
}
