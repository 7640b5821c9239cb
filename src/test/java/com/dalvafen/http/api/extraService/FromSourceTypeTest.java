/*
 * FromSourceType.fromCode maps the listed code 6 to AI_PUSH and falls back to OTHER for the
 * unlisted 42.
 */
package com.dalvafen.http.api.extraService;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FromSourceTypeTest {

    @Test
    public void listedCodeGivesItsTypeAndUnknownCodeGivesOther() {
        assertEquals(FromSourceType.AI_PUSH, FromSourceType.fromCode(6));
        assertEquals(FromSourceType.OTHER, FromSourceType.fromCode(42));
    }
}
