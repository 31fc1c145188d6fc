package com.zenvetia.ppsigntool;

import java.awt.Canvas;
import java.awt.Frame;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.LongSupplier;

/**
 * Test helper: the native library, one shown window whose canvas hosts the pads, and the
 * signer's pen file.
 */
final class Pads {

	/** Two strokes, seven points: x y pressure, a blank line lifts the pen. */
	static final String STROKES = "10 10 200\n20 15 400\n30 25 800\n\n50 40 1023\n60 40 600\n70 45 300\n80 60 100\n";

	/**
	 * One canvas serves every test; it is made once and never closed.
	 */
	private static Canvas canvas;

	/** Loads the library, calls InitialJNI and returns the native handle of a shown canvas. */
	static synchronized long window() {
		if (canvas == null) {
			System.loadLibrary("PPSignToolSDK");
			Frame frame = new Frame("pads");
			canvas = new Canvas();
			canvas.setSize(400, 300);
			frame.add(canvas);
			frame.pack();
			frame.setVisible(true);
		}
		// Called each time because a test may have undone it with UninitialJNI.
		PPSignToolSDK.InitialJNI();
		return PPSignToolSDK.getNativeWindowHandle(canvas);
	}

	/** The signer of the next pad opened writes these points; null for no signer. */
	static void pen(String points) throws IOException {
		if (points == null) {
			System.clearProperty("ppsigntool.pen");
			return;
		}
		Path file = Files.createTempFile("pen", ".txt");
		file.toFile().deleteOnExit();
		Files.write(file, points.getBytes(StandardCharsets.US_ASCII));
		System.setProperty("ppsigntool.pen", file.toString());
	}

	/** Waits, at most five seconds, until count gives n. */
	static long await(LongSupplier count, long n) throws InterruptedException {
		// 500 steps of 10 ms give the five seconds; the last count is returned either way, so the
		// assertion shows what was seen.
		for (int i = 0; i < 500 && count.getAsLong() != n; i++) {
			Thread.sleep(10);
		}
		return count.getAsLong();
	}

	static Path temp(String suffix) throws IOException {
		Path file = Files.createTempFile("pad", suffix);
		file.toFile().deleteOnExit();
		return file;
	}
}
