/*
 * Opens pads with the Pads signer file set and checks what reaches Java through callbacks and
 * queries. The static methods status, point and closeOnStatus are registered with the native
 * library by class and method name only, so they store what they receive in static fields. Each
 * test reads those fields only after waiting on a latch.
 */
package com.zenvetia.ppsigntool;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Set up pen and canvas, capture a signature. */
class CaptureTest {

	/**
	 * Each real-time point as {x, y, pressure}, in a concurrent list because callbacks may add to
	 * it from another thread.
	 */
	static final List<int[]> points = new CopyOnWriteArrayList<>();
	static final CountDownLatch done = new CountDownLatch(1);
	static volatile int status;
	static final CountDownLatch closed = new CountDownLatch(1);
	static volatile long closeCode;

	public static void status(int s) {
		status = s;
		done.countDown();
	}

	public static void point(int x, int y, int pressure) {
		points.add(new int[] { x, y, pressure });
	}

	public static void closeOnStatus(int s) {
		// Closes pad 13 while the native side is still delivering the status callback.
		closeCode = PPSignToolSDK.PPL1000_UnInitialDevice(13);
		closed.countDown();
	}

	@Test
	void signerPointsReachTheCallbacksAndTheInk() throws Exception {
		// Set before the pad opens, since the signer of the next opened pad reads this file.
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPL501F_InitialDevice(10, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL501F_SignatureStatusCallback(10, CaptureTest.class.getName(), "status"));
		assertEquals(0, PPSignToolSDK.PPL501F_RealTimeSignatureDataCallback(10, "com/zenvetia/ppsigntool/CaptureTest", "point"));
		// No method stauts exists, so this registration is refused with -2, and the one made above
		// still delivers status.
		assertEquals(-2, PPSignToolSDK.PPL501F_SignatureStatusCallback(10, CaptureTest.class.getName(), "stauts"));
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(1, status);
		assertEquals(7, points.size());
		// Indexes 0, 3 and 6 are the first point, the start of the second stroke and the last
		// point.
		assertArrayEquals(new int[] { 10, 10, 200 }, points.get(0));
		assertArrayEquals(new int[] { 50, 40, 1023 }, points.get(3));
		assertArrayEquals(new int[] { 80, 60, 100 }, points.get(6));
		// No polling is needed: once the status latch has opened, all seven points are counted.
		assertEquals(7, PPSignToolSDK.PPL501F_GetTotalPacketsNumber(10));
		String time = PPSignToolSDK.PPL501F_GetInkPointTime(10, 6);
		assertTrue(time.matches(LocalDate.now() + " \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"), time);
		PPSignToolSDK.PPL501F_FreeInkPointTime(10, time);
		assertNull(PPSignToolSDK.PPL501F_GetInkPointTime(10, 7));
		assertEquals(0, PPSignToolSDK.PPL501F_UnInitialDevice(10));
	}

	@Test
	void penSettingsAreTakenAndClearDropsTheInk() throws Exception {
		Pads.pen(Pads.STROKES);
		// This family opens with only a window handle, answers 0 rather than true, and is sized in
		// a separate call.
		assertEquals(0, PPSignToolSDK.PPNature_InitialDevice(11, Pads.window()));
		assertEquals(0, PPSignToolSDK.PPNature_SetCanvasSize(11, 0, 0, 320, 240));
		assertEquals("320x240", PPSignToolSDK.PPNature_getDeviceInfoS(11, 1));
		assertEquals(0, PPSignToolSDK.PPNature_SetPenColor(11, 0, 0, 255));
		assertEquals(0, PPSignToolSDK.PPNature_SetPenStyle(11, 1));
		assertEquals(0, PPSignToolSDK.PPNature_SetPenWidth(11, 3));
		// Out-of-range values answer -2: a colour part of 256, style 2, width 0 and a canvas of
		// zero width.
		assertEquals(-2, PPSignToolSDK.PPNature_SetPenColor(11, 0, 256, 0));
		assertEquals(-2, PPSignToolSDK.PPNature_SetPenStyle(11, 2));
		assertEquals(-2, PPSignToolSDK.PPNature_SetPenWidth(11, 0));
		assertEquals(-2, PPSignToolSDK.PPNature_SetCanvasSize(11, 0, 0, 0, 240));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPNature_GetTotalPacketsNumber(11), 7));
		assertEquals(0, PPSignToolSDK.PPNature_Clear(11));
		// With the ink cleared, the count answers -4 instead of 0.
		assertEquals(-4, PPSignToolSDK.PPNature_GetTotalPacketsNumber(11));
		assertEquals(0, PPSignToolSDK.PPNature_UnInitialDevice(11));
	}

	@Test
	void inactiveTabletDropsTheSignersPoints() throws Exception {
		Pads.pen(Pads.STROKES);
		assertEquals(0, PPSignToolSDK.PPNature_InitialDevice(12, Pads.window()));
		// Deactivated right after opening; the sleep gives the signer time, yet no point is
		// counted.
		PPSignToolSDK.PPNature_ActiveTablet(12, 0);
		Thread.sleep(1000);
		assertEquals(-4, PPSignToolSDK.PPNature_GetTotalPacketsNumber(12));
		assertEquals(0, PPSignToolSDK.PPNature_UnInitialDevice(12));
	}

	@Test
	void padClosesFromInsideItsCallback() throws Exception {
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPL1000_InitialDevice(13, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL1000_SignatureStatusCallback(13, CaptureTest.class.getName(), "closeOnStatus"));
		assertTrue(closed.await(5, TimeUnit.SECONDS));
		assertEquals(0, closeCode);
		// The callback has already closed pad 13, so Clear answers -1.
		assertEquals(-1, PPSignToolSDK.PPL1000_Clear(13));
	}
}
