/*
 * Feeds the seven STROKES points into pads and checks the three ways ink leaves them. Ink leaves
 * as Base64 that decodes back into per-point values or a bitmap, as a BMP drawn in the pen colour,
 * and as a YUV4MPEG2 video. Each test polls with Pads.await until all seven packets are counted
 * before exporting.
 */
package com.zenvetia.ppsigntool;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/** Export and import ink as Base64, save the signature image and video. */
class InkTest {

	@Test
	void inkRoundTripsThroughBase64() throws Exception {
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPW300_InitialDevice(20, Pads.window(), 0, 0, 400, 300));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPW300_GetTotalPacketsNumber(20), 7));
		// A type 2 export decodes back into packets when no file name is given.
		String ink = PPSignToolSDK.PPW300_PacketsBase64Encode(20, 2);
		assertEquals(0, PPSignToolSDK.PPW300_Base64Decode(20, 2, ink, null));
		// Freed only after the decode above has used it.
		PPSignToolSDK.PPW300_PacketsBase64EncodeFree(20, ink);
		assertEquals(7, PPSignToolSDK.PPW300_GetTotalDecodePacketsNumber(20));
		long[][] got = new long[4][7];
		// Decoded value types 1 to 4 give x, y, pressure and a flag that is 1 on the last point of
		// each stroke, here indexes 2 and 6.
		for (int type = 1; type <= 4; type++) {
			for (int i = 0; i < 7; i++) {
				got[type - 1][i] = PPSignToolSDK.PPW300_GetDecodePacketsData(20, i, type);
			}
		}
		assertArrayEquals(new long[] { 10, 20, 30, 50, 60, 70, 80 }, got[0]);
		assertArrayEquals(new long[] { 10, 15, 25, 40, 40, 45, 60 }, got[1]);
		assertArrayEquals(new long[] { 200, 400, 800, 1023, 600, 300, 100 }, got[2]);
		assertArrayEquals(new long[] { 0, 0, 1, 0, 0, 0, 1 }, got[3]);
		// Point index 7 and value type 5 are out of range and answer -2.
		assertEquals(-2, PPSignToolSDK.PPW300_GetDecodePacketsData(20, 7, 1));
		assertEquals(-2, PPSignToolSDK.PPW300_GetDecodePacketsData(20, 0, 5));

		Path file = Pads.temp(".bmp");
		// A type 1 export decoded with a file name writes a bitmap the size of the 400x300 canvas.
		assertEquals(0, PPSignToolSDK.PPW300_Base64Decode(20, 1, PPSignToolSDK.PPW300_PacketsBase64Encode(20, 1), file.toString()));
		BufferedImage image = ImageIO.read(file.toFile());
		assertEquals(400, image.getWidth());
		assertEquals(300, image.getHeight());

		// Empty or non-Base64 input is refused with -2, and export type 3 gives null.
		assertEquals(-2, PPSignToolSDK.PPW300_Base64Decode(20, 2, "", null));
		assertEquals(-2, PPSignToolSDK.PPW300_Base64Decode(20, 2, "not base64", null));
		assertNull(PPSignToolSDK.PPW300_PacketsBase64Encode(20, 3));
		assertEquals(0, PPSignToolSDK.PPW300_UnInitialDevice(20));
	}

	@Test
	void signatureImageShowsTheInkInThePensColour() throws Exception {
		Pads.pen(Pads.STROKES);
		assertTrue(PPSignToolSDK.PPL500_InitialDevice(21, Pads.window(), 0, 0, 200, 100));
		assertEquals(0, PPSignToolSDK.PPL500_SetPenColor(21, 255, 0, 0));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPL500_GetTotalPacketsNumber(21), 7));
		Path file = Pads.temp(".bmp");
		assertEquals(0, PPSignToolSDK.PPL500_SaveDrawingImage(21, 1, file.toString(), 300));
		BufferedImage image = ImageIO.read(file.toFile());
		assertEquals(200, image.getWidth());
		assertEquals(100, image.getHeight());
		// (10,10) is the first point and (55,40) lies on the second stroke. (40,32) lies between
		// the strokes, where the pen was lifted, so it stays white.
		assertEquals(0xFFFF0000, image.getRGB(10, 10));
		assertEquals(0xFFFF0000, image.getRGB(55, 40));
		assertEquals(0xFFFFFFFF, image.getRGB(40, 32));
		assertEquals(0xFFFFFFFF, image.getRGB(150, 90));
		byte[] bytes = Files.readAllBytes(file);
		// Bytes 38 to 41 of a BMP hold the horizontal resolution in pixels per metre,
		// little-endian: 300 dpi / 0.0254 m per inch = 11811.02, stored as 11811.
		assertEquals(11811, ByteBuffer.wrap(bytes, 38, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());

		assertEquals(0, PPSignToolSDK.PPL500_SetSaveCenterImageClip(21, 1, 5, 4));
		assertEquals(0, PPSignToolSDK.PPL500_SaveDrawingImage(21, 1, file.toString(), 96));
		image = ImageIO.read(file.toFile());
		// The ink spans x 10 to 80 and y 10 to 60, which is 71 by 51 pixels inclusive; margins of
		// 5 and 4 on each side add 10 and 8.
		assertEquals(71 + 10, image.getWidth());
		assertEquals(51 + 8, image.getHeight());
		assertEquals(0, PPSignToolSDK.PPL500_SetSaveCenterImageClip(21, 1, 15, 15));
		assertEquals(0, PPSignToolSDK.PPL500_SaveDrawingImage(21, 1, file.toString(), 96));
		image = ImageIO.read(file.toFile());
		// Margins of 15 would start at -5, so the clip stops at the canvas edge: x 0 to 95 is 96
		// wide and y 0 to 75 is 76 high.
		assertEquals(96, image.getWidth());
		assertEquals(76, image.getHeight());
		assertEquals(-2, PPSignToolSDK.PPL500_SetSaveCenterImageClip(21, 1, -1, 0));

		assertTrue(PPSignToolSDK.PPL500_SaveDeviceImage(21, file.toString()));
		assertEquals(200, ImageIO.read(file.toFile()).getWidth());
		assertEquals(-2, PPSignToolSDK.PPL500_SaveDrawingImage(21, 2, file.toString(), 96));
		// A path below an existing file cannot be written and answers -3; after Clear there is no
		// ink, so the save answers -4.
		assertEquals(-3, PPSignToolSDK.PPL500_SaveDrawingImage(21, 1, file + "/none.bmp", 96));
		assertEquals(0, PPSignToolSDK.PPL500_Clear(21));
		assertEquals(-4, PPSignToolSDK.PPL500_SaveDrawingImage(21, 1, file.toString(), 96));
		assertEquals(0, PPSignToolSDK.PPL500_UnInitialDevice(21));
	}

	@Test
	void signatureVideoHasAFramePerStepOfThePointsTimes() throws Exception {
		Pads.pen(Pads.STROKES);
		Path file = Pads.temp(".y4m");
		assertTrue(PPSignToolSDK.PPLC700_InitialDevice(22, Pads.window(), 0, 0, 100, 80));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPLC700_GetTotalPacketsNumber(22), 7));
		// Without EnableSaveVideoData there is no video data to save, even with seven points, so
		// this answers -4.
		assertEquals(-4, PPSignToolSDK.PPLC700_SaveDrawingVideo(22, 1, file.toString(), 25));
		assertEquals(0, PPSignToolSDK.PPLC700_UnInitialDevice(22));

		assertTrue(PPSignToolSDK.PPLC700_InitialDevice(22, Pads.window(), 0, 0, 100, 80));
		assertEquals(0, PPSignToolSDK.PPLC700_EnableSaveVideoData(22, true));
		assertEquals(7, Pads.await(() -> PPSignToolSDK.PPLC700_GetTotalPacketsNumber(22), 7));
		// A frame rate of 61 is refused with -2.
		assertEquals(-2, PPSignToolSDK.PPLC700_SaveDrawingVideo(22, 1, file.toString(), 61));
		assertEquals(0, PPSignToolSDK.PPLC700_SaveDrawingVideo(22, 1, file.toString(), 25));
		DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
		LocalDateTime first = LocalDateTime.parse(PPSignToolSDK.PPLC700_GetInkPointTime(22, 0), format);
		LocalDateTime last = LocalDateTime.parse(PPSignToolSDK.PPLC700_GetInkPointTime(22, 6), format);
		// Gives one frame per 1/25 s between the first and last point times, plus one: 280 ms
		// gives 280 * 25 / 1000 = 7, so 8 frames. The times are read while the pad is still open.
		int frames = (int) Duration.between(first, last).toMillis() * 25 / 1000 + 1;
		assertEquals(0, PPSignToolSDK.PPLC700_UnInitialDevice(22));

		byte[] video = Files.readAllBytes(file);
		String header = "YUV4MPEG2 W100 H80 F25:1 Ip A1:1 C444\n";
		assertEquals(header, new String(video, 0, header.length(), StandardCharsets.US_ASCII));
		// Each frame is the 6-byte FRAME line followed by three full 100x80 planes for C444, 24006
		// bytes in all.
		int frame = 6 + 3 * 100 * 80;
		assertEquals(header.length() + frames * frame, video.length);
		// the last point (80, 60): white in the first frame, ink in the last
		int y = header.length() + 6 + 60 * 100 + 80;
		assertEquals(255, video[y] & 0xFF);
		assertEquals(0, video[y + (frames - 1) * frame] & 0xFF);
	}
}
