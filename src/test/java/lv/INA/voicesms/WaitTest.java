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
		assertTrue(Wait.getWaitingFlag());
		assertTrue(Wait.getWaitingFlag(1));
		while (Wait.getWaitingFlag() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertFalse(Wait.getWaitingFlag());
	}
}
