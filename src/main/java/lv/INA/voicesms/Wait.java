package lv.INA.voicesms;

public class Wait {
	// flag A waiting for any delayed operation
	static volatile boolean aWaiting = false;
	static int delayInSec = 0;
	Thread  waitingThread;

	public static void oneSec() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException intExc) {
	        intExc.printStackTrace();
	    }
	}
	public static void manySec(long num_sec) {
		// Seconds to milliseconds, e.g. 3 gives 3000.
		try {
			Thread.sleep(1000*num_sec);
		} catch (InterruptedException intExc) {
	        intExc.printStackTrace();
	    }
	}
	public static synchronized boolean getWaitingFlag(int delay) {
		boolean waiting = true;
		delayInSec = delay;
		// A zero delay is raised to one second, so every timer lasts at least a second.
		if(delay == 0) delayInSec=1;
		// While a wait is running, no new timer starts and true is returned.
		if (!aWaiting) {
			final int thisDelay = delayInSec; // a later call's delay must not change this timer
			Runnable waitingFlag = new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(thisDelay*1000);// for time in sec
						aWaiting = false;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
			Thread waitingThread = new Thread(null, waitingFlag, "WaitingFlag");

			aWaiting = true; // set before the thread starts, so no caller sees it unset meanwhile
			waitingThread.start(); // Start the thread
			waiting = false;
		}
		return waiting;
	}
	public static boolean getWaitingFlag() {
		return aWaiting;
	}
}
