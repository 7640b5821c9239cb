/*
 * Checks TaskCollections.getStep, which looks up a setup step by setup type, step index and
 * sub-step. Tables of tag and progress pairs answer with the tag at sub-step 0 and the progress
 * percentage at sub-step 1. Plain tag tables answer with the tag whatever the sub-step, some setup
 * types share one table, and any index outside a table gives null.
 */
package com.dalvafen.device.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;

import org.junit.Test;

public class TaskCollectionsTest {

    @Test
    public void pairedTableGivesTagAtSubStepZeroAndProgressAtOne() {
        assertEquals(DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE, TaskCollections.getStep(DeviceSetupType.COMMON, 3, 0));
        // Step 3 of the COMMON table pairs SEND_WIFI_INFO_TO_DEVICE with 35 percent, and its last
        // step, 14, reaches 100.
        assertEquals(35, TaskCollections.getStep(DeviceSetupType.COMMON, 3, 1));
        assertEquals(100, TaskCollections.getStep(DeviceSetupType.COMMON, 14, 1));
    }

    @Test
    public void plainTableGivesTheTagWhateverTheSubStep() {
        assertEquals(DeviceSetupTag.CHECK_NICK_EXIST, TaskCollections.getStep(DeviceSetupType.GEN_NICK, 2, 1));
        assertEquals(DeviceSetupTag.SET_PRIVATE_INFO, TaskCollections.getStep(DeviceSetupType.IP, 5, 0));
    }

    @Test
    public void sharedTablesServeBothTypes() {
        // GATEWAY and TABLENVR must agree at each of the first seven steps, so both types read the
        // same table.
        for (int step = 0; step < 7; step++) {
            assertEquals(TaskCollections.getStep(DeviceSetupType.GATEWAY, step, 0),
                    TaskCollections.getStep(DeviceSetupType.TABLENVR, step, 0));
        }
        assertEquals(DeviceSetupTag.CHECK_ID_FORMAT, TaskCollections.getStep(DeviceSetupType.LAN, 0, 0));
        assertEquals(88, TaskCollections.getStep(DeviceSetupType.ID, 15, 1));
    }

    @Test
    public void indexPastTheEndGivesNull() {
        // COMMON ends at step 14, so 15 is one past it; QR with sub-step 2 and GROUP with step -1
        // fall outside their tables too.
        assertNull(TaskCollections.getStep(DeviceSetupType.COMMON, 15, 0));
        assertNull(TaskCollections.getStep(DeviceSetupType.QR, 1, 2));
        assertNull(TaskCollections.getStep(DeviceSetupType.GROUP, -1, 0));
    }
}
