/*
 * Times the Wait helpers against the wall clock.
 */
package lv.INA.voicesms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WaitTest {

	@Test
	public void oneSecAndManySecBlockAtLeastThatLong() {
		long start = System.currentTimeMillis();
		Wait.oneSec();
		assertTrue(System.currentTimeMillis() - start >= 1000);
		start = System.currentTimeMillis();
		Wait.manySec(2);
		assertTrue(System.currentTimeMillis() - start >= 2000);
	}

	@Test
	public void waitingFlagRunsOneTimerOfAtLeastASecondForZero() throws InterruptedException {
		long start = System.currentTimeMillis();
		assertFalse(Wait.getWaitingFlag(0));
		// The flag is already up from the zero call; the elapsed bound below, under 4000 ms, shows
		// this call must not start a five-second wait.
		assertTrue(Wait.getWaitingFlag(5));
		assertTrue(Wait.getWaitingFlag());
		// Gives up after 10 s so a flag that never clears fails the test instead of hanging it.
		while (Wait.getWaitingFlag() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		long elapsed = System.currentTimeMillis() - start;
		assertTrue(elapsed >= 1000 && elapsed < 4000);
		assertFalse(Wait.getWaitingFlag());
	}
}
