import java.awt.Canvas;
import java.awt.Frame;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.zenvetia.ppsigntool.PPSignToolSDK;

/**
 * Opens a PPL398 pad in a window, waits for the signer, prints the ink and saves the signature
 * as a BMP. Uses only calls that both versions of the library have.
 */
public class SignPadExample {

	private static final CountDownLatch signed = new CountDownLatch(1);

	/** The pad's status callback: 1 when the signature is done. */
	public static void onStatus(int status) {
		// Other status values are ignored. The latch counts down only once, so repeated 1s change
		// nothing.
		if (status == 1) {
			signed.countDown();
		}
	}

	public static void main(String[] args) throws Exception {
		int pad = 1;
		String image = args.length > 0 ? args[0] : "target/example/signature.bmp";
		System.loadLibrary("PPSignToolSDK");
		PPSignToolSDK.InitialJNI();

		Frame frame = new Frame("Please sign");
		Canvas canvas = new Canvas();
		canvas.setSize(400, 200);
		frame.add(canvas);
		frame.pack();
		frame.setVisible(true);

		long hwnd = PPSignToolSDK.getNativeWindowHandle(canvas);
		if (!PPSignToolSDK.PPL398_InitialDevice(pad, hwnd, 0, 0, 400, 200)) {
			System.err.println("no pad");
			System.exit(1);
		}
		PPSignToolSDK.PPL398_SetPenColor(pad, 0, 0, 128);
		PPSignToolSDK.PPL398_SetPenWidth(pad, 4);
		// The callback is found by class and method name, so both strings must follow any rename
		// of this class or onStatus.
		PPSignToolSDK.PPL398_SignatureStatusCallback(pad, "SignPadExample", "onStatus");

		if (signed.await(30, TimeUnit.SECONDS)) {
			System.out.println("points: " + PPSignToolSDK.PPL398_GetTotalPacketsNumber(pad));
			System.out.println("ink (Base64): " + PPSignToolSDK.PPL398_PacketsBase64Encode(pad, 2));
			long saved = PPSignToolSDK.PPL398_SaveDrawingImage(pad, 1, image, 96);
			System.out.println(saved == 0 ? "signature saved to " + image : "image not saved: " + saved);
		} else {
			System.out.println("no signature");
		}

		// The pad is released while its window still exists, and the JNI layer last. This also
		// runs after a timeout.
		PPSignToolSDK.PPL398_UnInitialDevice(pad);
		frame.dispose();
		PPSignToolSDK.UninitialJNI();
	}
}
