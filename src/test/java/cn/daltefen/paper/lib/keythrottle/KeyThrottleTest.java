package cn.daltefen.paper.lib.keythrottle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repeat guard that CommonPresenter puts in front of its requests. */
@RunWith(RobolectricTestRunner.class)
public class KeyThrottleTest {

    @Test
    public void secondCallWithinTheWindowIsRepeatedAndForgottenKeysStartFresh() {
        assertFalse(KeyThrottle.isRepeatedKey("comment-1"));
        assertTrue(KeyThrottle.isRepeatedKey("comment-1"));
        assertFalse(KeyThrottle.isRepeatedKey("comment-2"));

        // only the five most recent keys are remembered
        for (int i = 0; i < 5; i++) {
            assertFalse(KeyThrottle.isRepeatedKey("other-" + i));
        }
        assertFalse(KeyThrottle.isRepeatedKey("comment-1"));
    }
}
