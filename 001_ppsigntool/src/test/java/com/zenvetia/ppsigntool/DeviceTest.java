/*
 * Opens single pads of several families without a signer and checks what they report and store.
 * Each test opens a pad under its own number, exercises one group of queries or settings, and ends
 * with UnInitialDevice. Some tests then call once more to show that a closed pad answers -1 or
 * null.
 */
package com.zenvetia.ppsigntool;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The pad's identity, data on the pad, its lights and screen, the fingerprint. */
class DeviceTest {

	@Test
	void padTellsItsIdentity() throws Exception {
		// With no pen file, no signer writes points on this pad.
		Pads.pen(null);
		assertTrue(PPSignToolSDK.PPL500_InitialDevice(30, Pads.window(), 0, 0, 320, 200));
		// Info index 0 is the model, 1 the canvas size as width x height and 2 the pad ID; index 3
		// gives null.
		assertEquals("PPL500", PPSignToolSDK.PPL500_getDeviceInfoS(30, 0));
		assertEquals("320x200", PPSignToolSDK.PPL500_getDeviceInfoS(30, 1));
		assertEquals("PPL500-PAD-30", PPSignToolSDK.PPL500_getDeviceInfoS(30, 2));
		assertNull(PPSignToolSDK.PPL500_getDeviceInfoS(30, 3));
		assertEquals("PPL500-PAD-30", PPSignToolSDK.PPL500_GetHWPadID(30));
		assertEquals("PPL500-PEN-30", PPSignToolSDK.PPL500_GetHWPenID(30));
		assertEquals("PPL500 1.0", PPSignToolSDK.PPL500_GetHWVersionID(30));
		assertEquals(0, PPSignToolSDK.PPL500_GetProtectValidStatus(30));
		assertEquals(0, PPSignToolSDK.PPL500_UnInitialDevice(30));
		// Once the pad is closed, its ID reads as null.
		assertNull(PPSignToolSDK.PPL500_GetHWPadID(30));
	}

	@Test
	void dataKeptOnThePadReadsBackBySlot() throws Exception {
		Pads.pen(null);
		Path first = Pads.temp(".bin");
		Path second = Pads.temp(".bin");
		Path back = Pads.temp(".bin");
		// A zero byte and 255 are included, so the compare fails unless the bytes pass through
		// unchanged rather than as text.
		byte[] bytes = { 1, 2, 3, 0, (byte) 255 };
		Files.write(first, bytes);
		Files.write(second, "second slot".getBytes("US-ASCII"));
		assertTrue(PPSignToolSDK.PPL501F_InitialDevice(31, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL501F_SaveDeviceData(31, first.toString(), 0));
		assertEquals(0, PPSignToolSDK.PPL501F_SaveDeviceData(31, second.toString(), 7));
		assertEquals(0, PPSignToolSDK.PPL501F_ReadDeviceData(31, back.toString(), 0));
		assertArrayEquals(bytes, Files.readAllBytes(back));
		assertEquals(0, PPSignToolSDK.PPL501F_ReadDeviceData(31, back.toString(), 7));
		assertEquals("second slot", new String(Files.readAllBytes(back), "US-ASCII"));
		assertEquals(0, PPSignToolSDK.PPL501F_ClearDeviceData(31, 0));
		// Slot 0 has been cleared, so reading it answers -4.
		assertEquals(-4, PPSignToolSDK.PPL501F_ReadDeviceData(31, back.toString(), 0));
		// Slot 8 is out of range and answers -2, while slots 0 and 7 were accepted.
		assertEquals(-2, PPSignToolSDK.PPL501F_SaveDeviceData(31, first.toString(), 8));
		// A file that does not exist and a directory both answer -3.
		assertEquals(-3, PPSignToolSDK.PPL501F_SaveDeviceData(31, first + ".missing", 1));
		assertEquals(-3, PPSignToolSDK.PPL501F_SaveDeviceData(31, first.getParent().toString(), 1));
		assertEquals(0, PPSignToolSDK.PPL501F_UnInitialDevice(31));
	}

	@Test
	void lightsAndVersionDisplayAnswerOnAnOpenPad() throws Exception {
		Pads.pen(null);
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(32, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL398_OpenLed(32));
		assertEquals(0, PPSignToolSDK.PPL398_CloseLed(32));
		assertEquals(0, PPSignToolSDK.PPL398_DisplayHWVersion(32, true));
		assertEquals(0, PPSignToolSDK.PPL398_UnInitialDevice(32));
		// After UnInitialDevice, the same number answers -1.
		assertEquals(-1, PPSignToolSDK.PPL398_OpenLed(32));
	}

	@Test
	void fingerprintAreaAndThreshold() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		assertTrue(PPSignToolSDK.PPL1000_InitialDevice(33, hwnd, 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL1000_SetCaptureFPImageThresholdValue(33, 60));
		// A threshold of 101 is refused with -2, while 60 was accepted.
		assertEquals(-2, PPSignToolSDK.PPL1000_SetCaptureFPImageThresholdValue(33, 101));
		assertEquals(0, PPSignToolSDK.PPL1000_SetDisplayedFPImageAt(33, hwnd, 10, 10, 120, 160));
		assertEquals(-2, PPSignToolSDK.PPL1000_SetDisplayedFPImageAt(33, hwnd, 10, 10, 0, 160));
		assertEquals(0, PPSignToolSDK.PPL1000_UnInitialDevice(33));
		// Pad 33 is closed first; another family then opens on the same window and takes the same
		// fingerprint area.
		assertTrue(PPSignToolSDK.PPL501F_InitialDevice(34, hwnd, 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL501F_SetDisplayedFPImageAt(34, hwnd, 10, 10, 120, 160));
		assertEquals(0, PPSignToolSDK.PPL501F_UnInitialDevice(34));
	}
}
