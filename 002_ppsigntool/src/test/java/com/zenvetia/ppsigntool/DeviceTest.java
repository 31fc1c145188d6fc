/*
 * Opens one pad per test without a signer and checks identity strings, numbered data slots, LEDs,
 * text on the pad screen and fingerprint feature data. Each test closes its pad with
 * UnInitialDevice. Some tests then call once more to show that a closed pad answers -1 or null.
 */
package com.zenvetia.ppsigntool;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/** The pad's identity, data on the pad, its lights and screen, the fingerprint. */
class DeviceTest {

	@Test
	void padTellsItsIdentity() throws Exception {
		Pads.pen(null);
		assertTrue(PPSignToolSDK.PPL401F_InitialDevice(30, Pads.window(), 0, 0, 320, 200));
		// Info index 0 is the model, 1 the canvas size as width x height and 2 the pad ID.
		assertEquals("PPL401F", PPSignToolSDK.PPL401F_getDeviceInfoS(30, 0));
		assertEquals("320x200", PPSignToolSDK.PPL401F_getDeviceInfoS(30, 1));
		assertEquals("PPL401F-PAD-30", PPSignToolSDK.PPL401F_getDeviceInfoS(30, 2));
		assertEquals("PPL401F-PAD-30", PPSignToolSDK.PPL401F_GetHWPadID(30));
		assertEquals("PPL401F-PEN-30", PPSignToolSDK.PPL401F_GetHWPenID(30));
		assertEquals("PPL401F 1.0", PPSignToolSDK.PPL401F_GetHWVersionID(30));
		assertEquals(0, PPSignToolSDK.PPL401F_GetProtectValidStatus(30));
		assertEquals(0, PPSignToolSDK.PPL401F_UnInitialDevice(30));
	}

	@Test
	void dataKeptOnThePadReadsBackBySlot() throws Exception {
		Pads.pen(null);
		Path first = Pads.temp(".bin");
		Path second = Pads.temp(".bin");
		Path back = Pads.temp(".bin");
		// A zero byte and 255 are included, so the compare fails unless binary bytes pass through
		// unchanged.
		byte[] bytes = { 1, 2, 3, 0, (byte) 255 };
		Files.write(first, bytes);
		Files.write(second, "second slot".getBytes("US-ASCII"));
		assertTrue(PPSignToolSDK.PPL398_InitialDevice(31, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL398_SaveDeviceData(31, first.toString(), 0));
		assertEquals(0, PPSignToolSDK.PPL398_SaveDeviceData(31, second.toString(), 7));
		assertEquals(0, PPSignToolSDK.PPL398_ReadDeviceData(31, back.toString(), 0));
		assertArrayEquals(bytes, Files.readAllBytes(back));
		assertEquals(0, PPSignToolSDK.PPL398_ReadDeviceData(31, back.toString(), 7));
		assertEquals("second slot", new String(Files.readAllBytes(back), "US-ASCII"));
		assertEquals(0, PPSignToolSDK.PPL398_ClearDeviceData(31, 0));
		// Slot 0 has been cleared, so reading it answers -4.
		assertEquals(-4, PPSignToolSDK.PPL398_ReadDeviceData(31, back.toString(), 0));
		// Slot 8 is out of range and answers -2, while slots 0 and 7 were accepted.
		assertEquals(-2, PPSignToolSDK.PPL398_SaveDeviceData(31, first.toString(), 8));
		assertEquals(0, PPSignToolSDK.PPL398_UnInitialDevice(31));
	}

	@Test
	void lightsVersionAndTextAnswerOnAnOpenPad() throws Exception {
		Pads.pen(null);
		assertTrue(PPSignToolSDK.PPL500_InitialDevice(32, Pads.window(), 0, 0, 400, 300));
		assertEquals(0, PPSignToolSDK.PPL500_OpenLed(32));
		assertEquals(0, PPSignToolSDK.PPL500_CloseLed(32));
		assertEquals(0, PPSignToolSDK.PPL500_DisplayHWVersion(32, true));
		assertEquals(0, PPSignToolSDK.PPL500_UnInitialDevice(32));
		// The pad is closed, so the LED call answers -1.
		assertEquals(-1, PPSignToolSDK.PPL500_OpenLed(32));

		String[] lines = { "Please sign", "Total 12.50" };
		assertTrue(PPSignToolSDK.PPL401F_InitialDevice(33, Pads.window(), 0, 0, 400, 300));
		// Each int array must hold one value per text line, as the next call shows.
		assertEquals(0, PPSignToolSDK.PPL401F_SendTextToDevice(33, lines, new int[] { 1, 0 }, new int[] { 24, 16 }, (byte) 200, (byte) 0, (byte) 0));
		// One value for two lines is refused with -2.
		assertEquals(-2, PPSignToolSDK.PPL401F_SendTextToDevice(33, lines, new int[] { 1 }, new int[] { 24, 16 }, (byte) 0, (byte) 0, (byte) 0));
		assertEquals(0, PPSignToolSDK.PPL401F_UnInitialDevice(33));
		// After closing, the same call answers -1.
		assertEquals(-1, PPSignToolSDK.PPL401F_SendTextToDevice(33, lines, new int[] { 1, 0 }, new int[] { 24, 16 }, (byte) 0, (byte) 0, (byte) 0));
	}

	@Test
	void fingerprintAreaAndFeatureData() throws Exception {
		Pads.pen(null);
		long hwnd = Pads.window();
		Path finger = Pads.temp(".fp");
		byte[] scan = { 7, 0, (byte) 128, 42, 9 };
		Files.write(finger, scan);
		assertTrue(PPSignToolSDK.PPL401F_InitialDevice(34, hwnd, 0, 0, 400, 300));
		// The fingerprint area is placed on the same window that hosts the pad.
		assertEquals(0, PPSignToolSDK.PPL401F_SetDisplayedFPImageAt(34, hwnd, 10, 10, 120, 160));
		// The feature data is read from the file this property names; the result is that file's
		// bytes as standard Base64.
		System.setProperty("ppsigntool.finger", finger.toString());
		String feature = PPSignToolSDK.PPL401F_GetFPFeatureBase64Data(34);
		assertEquals(Base64.getEncoder().encodeToString(scan), feature);
		// Freed only after the compare has used it.
		PPSignToolSDK.PPL401F_FreeFPFeatureBase64Data(34, feature);
		System.clearProperty("ppsigntool.finger");
		// With the property cleared there is no scan, and the call gives null.
		assertNull(PPSignToolSDK.PPL401F_GetFPFeatureBase64Data(34));
		assertEquals(0, PPSignToolSDK.PPL401F_UnInitialDevice(34));
	}
}
