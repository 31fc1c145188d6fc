/*
 * Checks capture with the Pads signer file set. PPL500 delivers STROKES through the status and
 * point callbacks, which are registered by class and method name. PPL398 takes pen settings and
 * drops its ink on Clear. The callbacks store into static fields that are read after the done
 * latch opens.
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
	 * Each point as {x, y, pressure}, added from the callback, possibly on another thread.
	 */
	static final List<int[]> points = new CopyOnWriteArrayList<>();
	static final CountDownLatch done = new CountDownLatch(1);
	static volatile int status;

	public static void status(int s) {
		status = s;
		done.countDown();
	}

	public static void point(int x, int y, int pressure) {
		points.add(new int[] { x, y, pressure });
	}

	@Test
	void signerPointsReachTheCallbacksAndTheInk() throws Exception {
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPL500_InitialDevice(10, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL500_SignatureStatusCallback(10, CaptureTest.class.getName(), "status"));
		assertEquals(0, PPSignToolSDK.PPL500_RealTimeSignatureDataCallback(10, "com/zenvetia/ppsigntool/CaptureTest", "point"));
		// stauts is not a method of this class, so this answers -2, and the status registration
		// above stays in effect.
		assertEquals(-2, PPSignToolSDK.PPL500_SignatureStatusCallback(10, CaptureTest.class.getName(), "stauts"));
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(1, status);
		assertEquals(7, points.size());
		// Indexes 0, 3 and 6 are the first point, the start of the second stroke and the last
		// point.
		assertArrayEquals(new int[] { 10, 10, 200 }, points.get(0));
		assertArrayEquals(new int[] { 50, 40, 1023 }, points.get(3));
		assertArrayEquals(new int[] { 80, 60, 100 }, points.get(6));
		// The status latch opened after all seven points arrived, so no polling is needed.
		assertEquals(7, PPSignToolSDK.PPL500_GetTotalPacketsNumber(10));
		String time = PPSignToolSDK.PPL500_GetInkPointTime(10, 6);
		assertTrue(time.matches(LocalDate.now() + " \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"), time);
		PPSignToolSDK.PPL500_FreeInkPointTime(10, time);
		// Index 7 is one past the last point and gives null.
		assertNull(PPSignToolSDK.PPL500_GetInkPointTime(10, 7));
		assertEquals(0, PPSignToolSDK.PPL500_UnInitialDevice(10));
	}

	@Test
	void penSettingsAreTakenAndClearDropsTheInk() throws Exception {
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(11, Pads.window(), 0, 0, 400, 300));
		// This family opens with a canvas and is resized afterwards; info index 1 reports the new
		// size.
		assertEquals(0, PPSignToolSDK.PPL398_SetCanvasSize(11, 0, 0, 320, 240));
		assertEquals("320x240", PPSignToolSDK.PPL398_getDeviceInfoS(11, 1));
		assertEquals(0, PPSignToolSDK.PPL398_SetPenColor(11, 0, 0, 255));
		assertEquals(0, PPSignToolSDK.PPL398_SetPenStyle(11, 1));
		assertEquals(0, PPSignToolSDK.PPL398_SetPenWidth(11, 3));
		// A colour part of 256 is refused with -2.
		assertEquals(-2, PPSignToolSDK.PPL398_SetPenColor(11, 0, 256, 0));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPL398_GetTotalPacketsNumber(11), 7));
		assertEquals(0, PPSignToolSDK.PPL398_Clear(11));
		// With the ink cleared, the count answers -4 rather than 0.
		assertEquals(-4, PPSignToolSDK.PPL398_GetTotalPacketsNumber(11));
		assertEquals(0, PPSignToolSDK.PPL398_UnInitialDevice(11));
	}
}
