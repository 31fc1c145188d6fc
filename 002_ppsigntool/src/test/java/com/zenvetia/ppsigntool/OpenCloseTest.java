/*
 * Checks that a pad opens and closes in the shared shown canvas and that an unshown canvas yields
 * no handle. It also checks that opening another family's pad leaves an already open pad answering
 * -1.
 */
package com.zenvetia.ppsigntool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/** Open and close a pad in a window. */
class OpenCloseTest {

	@Test
	void padOpensInAWindowAndCloses() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		assertTrue(hwnd > 0);
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(1, hwnd, 0, 0, 400, 300));
		PPSignToolSDK.PPL398_AboutBox(1);
		assertEquals(0, PPSignToolSDK.PPL398_CloseDevice(1));
		// Once closed, the number answers -1 until it is opened again.
		assertEquals(-1, PPSignToolSDK.PPL398_Clear(1));
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(1, hwnd, 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL398_UnInitialDevice(1));
	}

	@Test
	void canvasNotShownGivesNoHandle() {
		// Called only to load the library; the new canvas is never shown, so its handle is -1.
		Pads.window();
		int hwnd = PPSignToolSDK.getNativeWindowHandle(new Canvas());
		assertEquals(-1, hwnd);
		assertFalse(PPSignToolSDK.PPE640_InitialDevice(2, hwnd, 0, 0, 400, 300));
	}

	@Test
	void secondFamilyTakesSlotZero() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		assertTrue(PPSignToolSDK.PPL401F_InitialDevice(3, hwnd, 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL401F_Clear(3));
		assertTrue(PPSignToolSDK.PPLC700_InitialDevice(4, hwnd, 0, 0, 400, 300));
		// Opening PPLC700 under number 4 leaves pad 3 answering -1.
		assertEquals(-1, PPSignToolSDK.PPL401F_Clear(3));
		assertEquals(0, PPSignToolSDK.PPLC700_UnInitialDevice(4));
	}
}
