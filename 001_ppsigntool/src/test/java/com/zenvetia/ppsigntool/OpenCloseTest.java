/*
 * Checks the rules for opening a pad. A shown canvas and InitialJNI are needed, a number holds one
 * pad at a time, and a closed number can be opened again.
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
		// A shown canvas gives a positive native handle.
		assertTrue(hwnd > 0);
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(1, hwnd, 0, 0, 400, 300));
		PPSignToolSDK.PPL398_AboutBox(1);
		assertEquals(0, PPSignToolSDK.PPL398_CloseDevice(1));
		// Once closed, the number answers -1.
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
		assertFalse(PPSignToolSDK.PPL500_InitialDevice(2, hwnd, 0, 0, 400, 300));
	}

	@Test
	void secondFamilyTakesSlotZero() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		assertEquals(0, PPSignToolSDK.PPNature_InitialDevice(3, hwnd));
		assertEquals(0, PPSignToolSDK.PPNature_Clear(3));
		assertTrue(PPSignToolSDK.PPL500_InitialDevice(4, hwnd, 0, 0, 400, 300));
		// Opening a pad of another family under number 4 leaves pad 3 answering -1.
		assertEquals(-1, PPSignToolSDK.PPNature_Clear(3));
		assertEquals(0, PPSignToolSDK.PPL500_UnInitialDevice(4));
	}

	@Test
	void initialDeviceRefusesWithoutInitialJNIOrWithABusyDeviceOrNoCanvas() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		// Without InitialJNI, opening fails even with valid arguments.
		PPSignToolSDK.UninitialJNI();
		assertFalse(PPSignToolSDK.PPL1000_InitialDevice(5, hwnd, 0, 0, 400, 300));
		PPSignToolSDK.InitialJNI();
		// A canvas of zero width is refused as well.
		assertFalse(PPSignToolSDK.PPL1000_InitialDevice(5, hwnd, 0, 0, 0, 300));
		assertTrue(PPSignToolSDK.PPL1000_InitialDevice(5, hwnd, 0, 0, 400, 300));
		// Number 5 is held by PPL1000, so another family cannot open on it.
		assertFalse(PPSignToolSDK.PPW300_InitialDevice(5, hwnd, 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL1000_UnInitialDevice(5));
	}
}
