/*
 * Gives Java code one static API over native code for seven families of pen-input devices:
 * PPNature, PPL398, PPL500, PPL501F, PPW300, PPL1000 and PPLC700. Each public method is a thin
 * pass-through to a private native method of the same family, and the only thing it adds is the
 * service id kept in the one-slot static array m_dwSignToolServiceID. Each InitialDevice hands
 * that array itself to native code so the call can store an id there. Every later wrapper, of any
 * family, reads slot 0 and sends it first, followed by the caller's device ID. Results, whether
 * long status values, booleans or Strings, come back exactly as the native call produced them,
 * with no checks, conversions or exceptions added in Java. getNativeWindowHandle turns an AWT
 * Canvas into an int window handle, and InitialJNI and UninitialJNI forward to native calls
 * without touching the stored id.
 */
package com.zenvetia.ppsigntool;

import java.awt.Canvas;

/**
 * Holds no per-instance state: the only field is static, so every caller in the process shares one
 * stored service id, whatever family or device ID it uses. Each native method is bound by its
 * exact name, under this package and class, and by its parameter types. Renaming the class, moving
 * the package, or changing a native method's name or signature therefore leaves the JVM unable to
 * find the native code, and it throws UnsatisfiedLinkError when that method is called.
 */
public class PPSignToolSDK {

	    // JNI Native Functions 
		/*******************************************************************/
		/********************** Share Functions on PPNature ****************/
		/*******************************************************************/
		// JNI Core Functions 
		private static native long 	JNI_PPNature_InitialDevice(int nDeviceID, long nWndHandle, long[] pdwSignToolServiceID);
		/**
		 * The service id arrives here as a plain long, which Java copies. Unlike the InitialDevice
		 * declarations, which take the array, this call therefore cannot change the value kept in
		 * m_dwSignToolServiceID.
		 */
		private static native long  JNI_PPNature_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);	
		/**
		 * Returns void, so a caller gets no status back from this call, unlike most other
		 * declarations, which return a long.
		 */
		private static native void 	JNI_PPNature_AboutBox(long dwSignToolServiceID, int nDeviceID);

		/**
		 * Only PPNature, PPL398 and PPL500 declare a SetCanvasSize. The other four families
		 * receive position and size only as InitialDevice arguments, and PPNature_InitialDevice
		 * takes no geometry at all.
		 */
		private static native long 	JNI_PPNature_SetCanvasSize(long dwSignToolServiceID, int nDeviceID,
						  long              x,
						  long              y,
						  long              ulCanvasWidth,
						  long              ulCanvasHeight); 
	
	/**
	 * Red, green and blue arrive as three separate longs rather than one packed colour value. A
	 * caller holding a java.awt.Color must therefore pass getRed(), getGreen() and getBlue() one
	 * by one.
	 */
	private static native long 	JNI_PPNature_SetPenColor(long dwSignToolServiceID, int nDeviceID,
						long	ulR,
						long	ulG,
						long	ulB);
	/**
	 * No Java constant or enum lists the accepted ulPenID values, so callers supply raw numbers
	 * and nothing in Java rejects an unknown one.
	 */
	private static native long 	JNI_PPNature_SetPenStyle(long dwSignToolServiceID, int nDeviceID,
						long	ulPenID);

	private static native long 	JNI_PPNature_Clear(long dwSignToolServiceID, int nDeviceID);

	/**
	 * The encoded packets come back as a Java String, and ulFormat is forwarded as a raw long with
	 * no Java-side list of formats.
	 */
	private static native String JNI_PPNature_PacketsBase64Encode(long dwSignToolServiceID,
						int	nDeviceID,
		 				long	ulFormat);
	/**
	 * Takes a String in pMem that pairs by name with the PacketsBase64Encode result. It returns
	 * void, so Java code cannot tell from this call whether the release succeeded.
	 */
	private static native void JNI_PPNature_PacketsBase64EncodeFree(long dwSignToolServiceID,
						int	nDeviceID,
						String pMem);

	/**
	 * Takes the encoded text and a destination file path in one call and reports only through its
	 * long result. The count and per-packet getters below take no string, so any decoded state
	 * they read has to be held by native code between calls.
	 */
	private static native long	JNI_PPNature_Base64Decode(long dwSignToolServiceID,
						int	nDeviceID,
						long	ulFormat,
						String EncodeStr,
						String SaveFileStr);

	/**
	 * Each call yields one long chosen by the pair (lIndex, lGetInkDataType). No variant returns
	 * an array, so collecting values for many indexes takes one native crossing per value.
	 */
	private static native long 	JNI_PPNature_GetDecodePacketsData(long dwSignToolServiceID,
						int	nDeviceID,
						long	lIndex,
						long	lGetInkDataType);
	/**
	 * Two separate counts exist, this one for decoded packets and the next for packets in general.
	 * Neither takes an index, and Java never compares one against the other.
	 */
	private static native long   JNI_PPNature_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int	nDeviceID);
	private static native long   JNI_PPNature_GetTotalPacketsNumber(long dwSignToolServiceID, int	nDeviceID);
	/**
	 * Returns a raw long status, and no constant in this class names its possible values.
	 */
	private static native long	 JNI_PPNature_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
						 
	/**
	 * bClipBlank is typed long, not boolean, so any number reaches native code, and the two
	 * margins are separate longs. The call takes no file name and writes nothing itself, so any
	 * setting it makes has to be kept natively until a later save call.
	 */
	private static native long 	JNI_PPNature_SetSaveCenterImageClip(long dwSignToolServiceID, int	nDeviceID,
							long	bClipBlank,
							long	ulHorMargin,
							long	ulVerMargin);
	/**
	 * fullName is a file path handed over as a Java String. dpi is a long with no range check, so
	 * 0 or a negative value reaches native code unchanged.
	 */
	private static native long	JNI_PPNature_SaveDrawingImage(long dwSignToolServiceID, int	nDeviceID,
							long	ulFormat,
							String  fullName,
							long dpi);
	/**
	 * FPS arrives as a long, for example 30, with no bound applied in Java, and displayName is
	 * passed as given.
	 */
	private static native long JNI_PPNature_SaveDrawingVideo(long dwSignToolServiceID, int	nDeviceID,
						   long	 ulFormat,
						   String displayName, 
						   long    FPS);
	/**
	 * nIndex selects which device-information String comes back. The accepted range of indexes is
	 * not checked in Java.
	 */
	private static native String	JNI_PPNature_getDeviceInfoS(long dwSignToolServiceID, int	nDeviceID,
						int nIndex);
	private static native long 	JNI_PPNature_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	/**
	 * GetInkPointTime returns a String for one point index, and FreeInkPointTime takes a String
	 * back. This mirrors the PacketsBase64Encode and PacketsBase64EncodeFree pair.
	 */
	private static native String JNI_PPNature_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPNature_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);
	/**
	 * Only the PPNature group declares ActiveTablet. Its activity argument is a long rather than a
	 * boolean, and the call returns nothing.
	 */
	private static native void JNI_PPNature_ActiveTablet(long dwSignToolServiceID, int nDeviceID, long yNatureTabletActivity);

	/**
	 * All seven families declare an EnableSaveVideoData. It takes a real Java boolean, unlike the
	 * long flag of SetSaveCenterImageClip.
	 */
	private static native long JNI_PPNature_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);

	private static native int  JNI_PPNature_getGesture(long dwSignToolServiceID, 
								    int nDeviceID,
								    long LParam,
								    int nTabletWidth,
									boolean bActiveGesture);


	/*******************************************************************/
	/********************** PPL398 Functions. **************************/
	/*******************************************************************/
	// JNI Native Functions 
	private static native boolean JNI_PPL398_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);
	private static native void 	JNI_PPL398_AboutBox(long dwServiceID, int DeviceID);
	
	/**
	 * From PPL398 onward, the declarations use the shorter dwServiceID and DeviceID parameter
	 * names. Types and order still match PPNature: service id first as a long, device ID second as
	 * an int.
	 */
	private static native long JNI_PPL398_UnInitialDevice(long dwServiceID, int DeviceID);
	/**
	 * The four geometry values keep the PPNature order: x, y, width, height.
	 */
	private static native long JNI_PPL398_SetCanvasSize(long dwServiceID, int DeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight);
	private static native long JNI_PPL398_SetPenColor(long dwServiceID, int DeviceID, long ulR, long ulG, long ulB);
	private static native long JNI_PPL398_SetPenStyle(long dwServiceID, int DeviceID, long ulPenID);
	private static native long JNI_PPL398_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPL398_PacketsBase64Encode(long dwServiceID, int DeviceID, long ulFormat);
	private static native void JNI_PPL398_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	/**
	 * The PPL398 decode names its path DestFileName, but the argument position and type match the
	 * PPNature SaveFileStr.
	 */
	private static native long	JNI_PPL398_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private static native long	JNI_PPL398_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPL398_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL398_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL398_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPL398_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long	JNI_PPL398_SaveDrawingImage(long dwServiceID, int DeviceID, long ulFormat, String DestFileName, long dpi);
	private static native long JNI_PPL398_SaveDrawingVideo(long dwServiceID, int	DeviceID,
			   long	 ulFormat,
			   String displayName, 
			   long    FPS);

	/**
	 * SaveDeviceData, ReadDeviceData and ClearDeviceData all take an int nIndex, and only the
	 * PPL398, PPL500 and PPL501F families declare them.
	 */
	private static native long	JNI_PPL398_SaveDeviceData(long dwServiceID, int DeviceID, String DestFileName, int nIndex);
	private static native long	JNI_PPL398_ReadDeviceData(long dwServiceID, int DeviceID, String SourceFileName, int nIndex);
	
	/**
	 * Unlike SaveDrawingImage, SaveDeviceImage returns a boolean and takes neither a format nor a
	 * dpi, only a destination path.
	 */
	private static native boolean JNI_PPL398_SaveDeviceImage(long dwServiceID, int DeviceID, String DestFileName);

	private static native String JNI_PPL398_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex);
	
	/**
	 * CloseDevice sits beside UnInitialDevice with the same two arguments, and only PPL398 and
	 * PPL500 declare it. In Java the two are separate native calls and neither invokes the other.
	 */
	private static native long	JNI_PPL398_CloseDevice(long dwServiceID, int DeviceID);
	/**
	 * The hardware pen, version and pad identifiers each come back as a String. PPL398, PPL500 and
	 * PPL501F declare all three, while PPL1000 and PPLC700 declare only the pad getter.
	 */
	private static native String JNI_PPL398_GetHWPenID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL398_GetHWVersionID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL398_GetHWPadID(long dwServiceID, int DeviceID);
	/**
	 * Takes a boolean switch, and only PPL398 and PPL500 declare it.
	 */
	private static native long	JNI_PPL398_DisplayHWVersion(long dwServiceID, int DeviceID, boolean bDisplayVersion);
	/**
	 * CloseLed and OpenLed take nothing beyond the two ids, and they exist only for PPL398 and
	 * PPL500.
	 */
	private static native long   JNI_PPL398_CloseLed(long dwServiceID, int DeviceID);
	private static native long   JNI_PPL398_OpenLed(long dwServiceID, int DeviceID);

	private static native long	JNI_PPL398_ClearDeviceData(long dwServiceID, int DeviceID, int nIndex);	
	
	/**
	 * These per-family declarations reuse the dwSignToolServiceID and nDeviceID names of the
	 * PPNature group. Only the names differ; the types are the same.
	 */
	private static native long 	JNI_PPL398_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPL398_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPL398_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);

	/**
	 * Callback registration takes a class name and a method name as two Strings, not an object
	 * reference. The Java compiler therefore cannot check that they name a real class or method,
	 * and a misspelt name is not caught when this class compiles.
	 */
	private static native long JNI_PPL398_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	/**
	 * Uses the same two-String form. It is declared for every family that has
	 * SignatureStatusCallback except PPL1000.
	 */
	private static native long JNI_PPL398_RealTimeSignatureDataCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPL398_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);


	/*******************************************************************/
	/********************** PPL500 Functions. **************************/
	/*******************************************************************/
	// JNI Native Functions 
	private static native boolean JNI_PPL500_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);
	private static native void 	JNI_PPL500_AboutBox(long dwServiceID, int DeviceID);
	
	/**
	 * The PPL500 declarations repeat the PPL398 set one for one. Each is bound to its own native
	 * code through the PPL500 prefix in its name.
	 */
	private static native long JNI_PPL500_UnInitialDevice(long dwServiceID, int DeviceID);
	private static native long JNI_PPL500_SetCanvasSize(long dwServiceID, int DeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight);
	private static native long JNI_PPL500_SetPenColor(long dwServiceID, int DeviceID, long ulR, long ulG, long ulB);
	private static native long JNI_PPL500_SetPenStyle(long dwServiceID, int DeviceID, long ulPenID);
	private static native long JNI_PPL500_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPL500_PacketsBase64Encode(long dwServiceID, int DeviceID, long ulFormat);
	private static native void JNI_PPL500_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	private static native long	JNI_PPL500_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private static native long	JNI_PPL500_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPL500_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL500_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL500_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPL500_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long	JNI_PPL500_SaveDrawingImage(long dwServiceID, int DeviceID, long ulFormat, String DestFileName, long dpi);

	private static native long JNI_PPL500_SaveDrawingVideo(long dwServiceID, int	DeviceID,
 			   long	 ulFormat,
 			   String displayName, 
 			   long    FPS);

	/**
	 * As in PPL398, device-data storage is addressed by an int nIndex, which Java passes without
	 * any range check.
	 */
	private static native long	JNI_PPL500_SaveDeviceData(long dwServiceID, int DeviceID, String DestFileName, int nIndex);
	private static native long	JNI_PPL500_ReadDeviceData(long dwServiceID, int DeviceID, String SourceFileName, int nIndex);
	
	private static native boolean JNI_PPL500_SaveDeviceImage(long dwServiceID, int DeviceID, String DestFileName);
	private static native String JNI_PPL500_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex); 
	
	private static native long  JNI_PPL500_CloseDevice(long dwServiceID, int DeviceID);
	private static native String JNI_PPL500_GetHWPenID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL500_GetHWVersionID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL500_GetHWPadID(long dwServiceID, int DeviceID);
	/**
	 * The PPL500 DisplayHWVersion, like the PPL398 one, takes a Java boolean where many other
	 * switches in this class are longs.
	 */
	private static native long   JNI_PPL500_DisplayHWVersion(long dwServiceID, int DeviceID, boolean bDisplayVersion);
	private static native long   JNI_PPL500_CloseLed(long dwServiceID, int DeviceID);
	private static native long   JNI_PPL500_OpenLed(long dwServiceID, int DeviceID);

	private static native long   JNI_PPL500_ClearDeviceData(long dwServiceID, int DeviceID, int nIndex);
	
	private static native long 	JNI_PPL500_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPL500_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPL500_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);
	/**
	 * Like the PPL398 pair, both PPL500 callback registrations take the target as text, class name
	 * first and method name second.
	 */
	private static native long JNI_PPL500_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPL500_RealTimeSignatureDataCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPL500_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);


	/*******************************************************************/
	/********************** PPL501F Functions. **************************/
	/*******************************************************************/
	// JNI Native Functions 
	private static native boolean JNI_PPL501F_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);
	private static native void 	JNI_PPL501F_AboutBox(long dwServiceID, int DeviceID);
	
	/**
	 * Compared with PPL398 and PPL500, PPL501F lacks SetCanvasSize, CloseDevice, DisplayHWVersion
	 * and the LED calls, and adds SetDisplayedFPImageAt.
	 */
	private static native long JNI_PPL501F_UnInitialDevice(long dwServiceID, int DeviceID);
	private static native long JNI_PPL501F_SetPenColor(long dwServiceID, int DeviceID, long ulR, long ulG, long ulB);
	private static native long JNI_PPL501F_SetPenStyle(long dwServiceID, int DeviceID, long ulPenID);
	private static native long JNI_PPL501F_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPL501F_PacketsBase64Encode(long dwServiceID, int DeviceID, long ulFormat);
	private static native void JNI_PPL501F_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	private static native long	JNI_PPL501F_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private static native long	JNI_PPL501F_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPL501F_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL501F_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL501F_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPL501F_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long	JNI_PPL501F_SaveDrawingImage(long dwServiceID, int DeviceID, long ulFormat, String DestFileName, long dpi);

	private static native long JNI_PPL501F_SaveDrawingVideo(long dwServiceID, int	DeviceID,
 			   long	 ulFormat,
 			   String displayName, 
 			   long    FPS);

	/**
	 * PPL501F keeps the nIndex-based SaveDeviceData, ReadDeviceData and ClearDeviceData trio of
	 * the PPL398 and PPL500 families.
	 */
	private static native long	JNI_PPL501F_SaveDeviceData(long dwServiceID, int DeviceID, String DestFileName, int nIndex);
	private static native long	JNI_PPL501F_ReadDeviceData(long dwServiceID, int DeviceID, String SourceFileName, int nIndex);
	
	private static native boolean JNI_PPL501F_SaveDeviceImage(long dwServiceID, int DeviceID, String DestFileName);

	private static native String JNI_PPL501F_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex); 
	
	private static native String JNI_PPL501F_GetHWPenID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL501F_GetHWVersionID(long dwServiceID, int DeviceID);
	private static native String JNI_PPL501F_GetHWPadID(long dwServiceID, int DeviceID);

	private static native long   JNI_PPL501F_ClearDeviceData(long dwServiceID, int DeviceID, int nIndex);
	
	private static native long 	JNI_PPL501F_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPL501F_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPL501F_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);
	private static native long JNI_PPL501F_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPL501F_RealTimeSignatureDataCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPL501F_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);

	/**
	 * Takes its own window handle plus an int rectangle of left, top, width and height. Only
	 * PPL501F and PPL1000 declare it.
	 */
	private static native long	JNI_PPL501F_SetDisplayedFPImageAt(long dwServiceID, int DeviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight);


	/*******************************************************************/
	/********************** PPW300 Functions. **************************/
	/*******************************************************************/
	// JNI Native Functions 
	private static native boolean JNI_PPW300_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);
	private static native void 	JNI_PPW300_AboutBox(long dwServiceID, int DeviceID);
	
	/**
	 * PPW300 declares no canvas-size, device-data, hardware-id or LED methods. Its set is the
	 * common drawing, encode and decode, save and callback calls.
	 */
	private static native long JNI_PPW300_UnInitialDevice(long dwServiceID, int DeviceID);
	/**
	 * PPW300 names its colour and style arguments lR, lG, lB and lPenID, but they are still longs
	 * in the same positions as in the other families.
	 */
	private static native long JNI_PPW300_SetPenColor(long dwServiceID, int DeviceID, long lR, long lG, long lB);
	private static native long JNI_PPW300_SetPenStyle(long dwServiceID, int DeviceID, long lPenID);
	private static native long JNI_PPW300_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPW300_PacketsBase64Encode(long dwServiceID, int DeviceID, long lFormat);
	private static native void JNI_PPW300_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	private static native long	JNI_PPW300_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private static native long	JNI_PPW300_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPW300_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPW300_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPW300_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPW300_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long	JNI_PPW300_SaveDrawingImage(long dwServiceID, int DeviceID, long ulFormat, String DestFileName, long dpi);

	private static native long JNI_PPW300_SaveDrawingVideo(long dwServiceID, int	DeviceID,
 			   long	 ulFormat,
 			   String displayName, 
 			   long    FPS);

	private static native String JNI_PPW300_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex); 
	private static native long 	JNI_PPW300_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPW300_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPW300_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);
	private static native long JNI_PPW300_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPW300_RealTimeSignatureDataCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPW300_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);


	/*******************************************************************/
	/********************** PPL1000 Functions. **************************/
	/*******************************************************************/
	// JNI Native Functions 
	private static native boolean JNI_PPL1000_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);
	private static native void 	 JNI_PPL1000_AboutBox(long dwServiceID, int DeviceID);
	
	/**
	 * PPL1000 declares SignatureStatusCallback without RealTimeSignatureDataCallback. It adds
	 * SetCaptureFPImageThresholdValue and SetDisplayedFPImageAt and, of the hardware identifiers,
	 * only the pad getter.
	 */
	private static native long JNI_PPL1000_UnInitialDevice(long dwServiceID, int DeviceID);
	private static native long JNI_PPL1000_SetPenColor(long dwServiceID, int DeviceID, long ulR, long ulG, long ulB);
	private static native long JNI_PPL1000_SetPenStyle(long dwServiceID, int DeviceID, long ulPenID);
	private static native long JNI_PPL1000_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPL1000_PacketsBase64Encode(long dwServiceID, int DeviceID, long ulFormat);
	private static native void     JNI_PPL1000_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	private static native long	JNI_PPL1000_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private static native long	JNI_PPL1000_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPL1000_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL1000_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPL1000_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPL1000_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long	JNI_PPL1000_SaveDrawingImage(long dwServiceID, int DeviceID, long ulFormat, String DestFileName, long dpi);

	private static native long JNI_PPL1000_SaveDrawingVideo(long dwServiceID, int	DeviceID,
 			   long	 ulFormat,
 			   String displayName, 
 			   long    FPS);
					
	private static native String JNI_PPL1000_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex); 
	private static native long 	JNI_PPL1000_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPL1000_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPL1000_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);

	private static native long JNI_PPL1000_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);
	private static native long JNI_PPL1000_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	/**
	 * nMinimumScore is an int, and only the PPL1000 group declares this setter.
	 */
	private static native long JNI_PPL1000_SetCaptureFPImageThresholdValue(long dwSignToolServiceID, int	nDeviceID, int nMinimumScore);
	private static native String JNI_PPL1000_GetHWPadID(long dwSignToolServiceID, int	nDeviceID);
	private static native long JNI_PPL1000_SetDisplayedFPImageAt(long dwServiceID, int DeviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight);


	/*******************************************************************/
	/********************** PPLC700 Functions. **************************/
	/*******************************************************************/
	private static native boolean  JNI_PPLC700_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pServiceID);

	/**
	 * PPLC700 declares UnInitialDevice before AboutBox. Declaration order in the source has no
	 * effect on how JNI binds the methods.
	 */
	private static native long JNI_PPLC700_UnInitialDevice(long dwServiceID, int DeviceID);
	private static native void 	 JNI_PPLC700_AboutBox(long dwServiceID, int DeviceID);

	private static native long JNI_PPLC700_SetPenColor(long dwServiceID, int DeviceID, long lR, long lG, long lB);
	private static native long JNI_PPLC700_SetPenStyle(long dwServiceID, int DeviceID, long lPenID);
	private static native long JNI_PPLC700_Clear(long dwServiceID, int DeviceID);
	private static native String JNI_PPLC700_PacketsBase64Encode(long dwServiceID, int DeviceID, long lFormat);
	private static native void JNI_PPLC700_PacketsBase64EncodeFree(long dwServiceID, int DeviceID, String pMem);

	/**
	 * PPLC700 names its decode path SaveFileStr, as PPNature does, but the order and types match
	 * every other family's Base64Decode.
	 */
	private static native long	JNI_PPLC700_Base64Decode(long dwServiceID, int DeviceID, long ulFormat, String EncodeStr, String SaveFileStr);
	private static native long	JNI_PPLC700_GetDecodePacketsData(long dwServiceID, int DeviceID, long lIndex, long lGetInkDataType);
	private static native long	JNI_PPLC700_GetTotalDecodePacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPLC700_GetTotalPacketsNumber(long dwServiceID, int DeviceID);
	private static native long	JNI_PPLC700_GetProtectValidStatus(long dwServiceID, int DeviceID);

	private static native long	JNI_PPLC700_SetSaveCenterImageClip(long dwServiceID, int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private static native long JNI_PPLC700_SaveDrawingImage(long dwServiceID, int	DeviceID,
							  long	 ulFormat,
							  String fullName,
							  long    dpi);
	private static native long JNI_PPLC700_SaveDrawingVideo(long dwServiceID, int	DeviceID,
							   long	 ulFormat,
							   String displayName, 
							   long    FPS);

	private static native String JNI_PPLC700_getDeviceInfoS(long dwServiceID, int DeviceID, int nIndex); 
	private static native long 	JNI_PPLC700_SetPenWidth(long dwSignToolServiceID, int	nDeviceID, long ulWidth);
	private static native String JNI_PPLC700_GetInkPointTime(long dwSignToolServiceID, int	nDeviceID, long lIndex);
	private static native void JNI_PPLC700_FreeInkPointTime(long dwSignToolServiceID, int	nDeviceID, String pResult);
	private static native long JNI_PPLC700_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);
	private static native long JNI_PPLC700_SignatureStatusCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);
	private static native long JNI_PPLC700_RealTimeSignatureDataCallback(long dwSignToolServiceID, int	nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod);

	/**
	 * This getter is the only hardware identifier PPLC700 declares, and it returns a String as the
	 * other families' versions do.
	 */
	private static native String JNI_PPLC700_GetHWPadID(long dwServiceID, int DeviceID);


	/********************************************************************/
	/********************** JNI Private Functions ***********************/
	/********************************************************************/
	private static native int JNI_getNativeWindowHandle(Canvas canvas);
	/**
	 * Both take no arguments, return nothing, and touch neither device IDs nor the stored service
	 * id.
	 */
	private static native void JNI_InitialJNI();
	private static native void JNI_UninitialJNI();

	/**
	 * A one-element array used as an out-parameter. The InitialDevice wrappers pass the array
	 * itself so native code can write into slot 0, and every other device wrapper reads slot 0 at
	 * call time. Because the field is static, there is one slot for the whole process. If several
	 * families are initialised one after another and each writes the slot, only the last id
	 * remains, and calls to an earlier family then carry that newer id.
	 */
	private static long[] m_dwSignToolServiceID = new long[1];
	
	/**
	 * Unlike the other families' InitialDevice, this one returns a long rather than a boolean and
	 * takes only a window handle, with no position or size. PPNature instead has
	 * PPNature_SetCanvasSize for geometry.
	 */
	public static  long PPNature_InitialDevice(int nDeviceID, long nWndHandle){
		// The array is handed over rather than slot 0, because Java passes a long by value. Only
		// through the shared array reference can the native call leave a service id for later
		// wrappers to read.
		return JNI_PPNature_InitialDevice(nDeviceID, nWndHandle, m_dwSignToolServiceID);
	}
	public static  long PPNature_UnInitialDevice(int nDeviceID){
		// Slot 0 is read here and passed by value, so this call leaves the stored id in place. A
		// following wrapper call still sends the same number unless some InitialDevice replaces it
		// first.
		return JNI_PPNature_UnInitialDevice(m_dwSignToolServiceID[0], nDeviceID);
	} 
	
    public static void PPNature_AboutBox(int nDeviceID){
		JNI_PPNature_AboutBox(m_dwSignToolServiceID[0], nDeviceID);
	}
	
	public static long PPNature_SetCanvasSize(int nDeviceID,
			        long              x,
			        long              y,
			        long              ulCanvasWidth,
			        long              ulCanvasHeight){
		// Arguments go through in order. For example, (deviceId, 0, 0, 400, 200) arrives as x 0, y
		// 0, width 400 and height 200. Nothing here checks that width or height is positive.
		return JNI_PPNature_SetCanvasSize(m_dwSignToolServiceID[0], nDeviceID, x, y, ulCanvasWidth, ulCanvasHeight);
	}

	public static long PPNature_SetPenColor(int nDeviceID,
			 long ulR, 
			 long ulG, 
			 long ulB){
		// No clamping to a 0 to 255 range happens in Java: a call with 300, -1 and 128 reaches
		// native code as exactly those three longs.
		return JNI_PPNature_SetPenColor(m_dwSignToolServiceID[0], nDeviceID, ulR, ulG, ulB);
	} 
	public static long PPNature_SetPenStyle(int nDeviceID,
				long ulPenID){
		return JNI_PPNature_SetPenStyle(m_dwSignToolServiceID[0], nDeviceID, ulPenID);
	}
	
	public static long PPNature_Clear(int nDeviceID){
		return JNI_PPNature_Clear(m_dwSignToolServiceID[0], nDeviceID);
	}
	public static String PPNature_PacketsBase64Encode(int  nDeviceID, long ulFormat){
		// The String is returned as the native call produced it, with no copy, trimming or
		// decoding in Java, and it is null if the native call gives null.
		return JNI_PPNature_PacketsBase64Encode(m_dwSignToolServiceID[0], nDeviceID, ulFormat);
	}
	public void PPNature_PacketsBase64EncodeFree(int nDeviceID, String pMem){
		JNI_PPNature_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], nDeviceID, pMem);
	}
	public static long PPNature_Base64Decode(int  nDeviceID,
						long	ulFormat,
						String	EncodeStr, 
						String	SaveFileStr){
		// EncodeStr and SaveFileStr pass through with no null or empty check, and the long result
		// is the only report of how the decode went.
		return JNI_PPNature_Base64Decode(m_dwSignToolServiceID[0], nDeviceID, ulFormat, EncodeStr, SaveFileStr);
	}
	
	public static long PPNature_GetDecodePacketsData(int nDeviceID, long lIndex,  long lGetInkDataType){
		// lIndex is not checked against PPNature_GetTotalDecodePacketsNumber, so an index such as
		// -1, or one equal to the count, reaches native code as is.
		return JNI_PPNature_GetDecodePacketsData(m_dwSignToolServiceID[0], nDeviceID, lIndex, lGetInkDataType);
	}
							 
	public static long PPNature_GetTotalDecodePacketsNumber(int nDeviceID){
		return JNI_PPNature_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0],  nDeviceID);
	}
	public static long PPNature_GetTotalPacketsNumber(int nDeviceID){
		// Returns the general packet count, separate from the decoded count above. The caller has
		// to pick the one that matches the index range it walks.
		return JNI_PPNature_GetTotalPacketsNumber(m_dwSignToolServiceID[0], nDeviceID);
	}
	
	public static long PPNature_GetProtectValidStatus(int nDeviceID){
		return JNI_PPNature_GetProtectValidStatus(m_dwSignToolServiceID[0], nDeviceID);
	}
	
	public static long PPNature_SetSaveCenterImageClip(int nDeviceID,
						long	bClipBlank,
						long	ulHorMargin,
						long	ulVerMargin){
		// bClipBlank stays a long from end to end, so Java accepts 2 or -1 as readily as 0 or 1.
		// The margins are likewise forwarded without bounds.
		return JNI_PPNature_SetSaveCenterImageClip(m_dwSignToolServiceID[0], nDeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPNature_SaveDrawingImage(int nDeviceID,
							long	ulFormat,
							String	fullName,
							long dpi){
		// Any setting from PPNature_SetSaveCenterImageClip is not passed here. This call sends
		// only format, path and dpi; for example, 300 dpi arrives as 300.
		return JNI_PPNature_SaveDrawingImage(m_dwSignToolServiceID[0], nDeviceID, ulFormat, fullName, dpi);
	}
	 public static long PPNature_SaveDrawingVideo(int nDeviceID,
			 long	 ulFormat,
			 String displayName, 
             long        FPS){
	 // PPNature_EnableSaveVideoData is a separate call that this wrapper neither makes nor checks.
	 // Only format, name and FPS are sent, and an FPS of 0 is forwarded like any other.
	 return JNI_PPNature_SaveDrawingVideo(m_dwSignToolServiceID[0], nDeviceID, ulFormat, displayName, FPS); 
 }

	 
	 public static String PPNature_getDeviceInfoS(int  nDeviceID, int nIndex){
		 // nIndex passes through as an int, and indexes the device does not support are not
		 // filtered in Java.
		 return JNI_PPNature_getDeviceInfoS(m_dwSignToolServiceID[0], nDeviceID, nIndex);
	 }
	 public static long PPNature_SetPenWidth(int  nDeviceID, long ulWidth){
		 // ulWidth is a long, and zero or negative widths are not rejected here.
		 return JNI_PPNature_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	 }
	 public static String PPNature_GetInkPointTime(int  nDeviceID, long lIndex){
		 // Returns a String for each point index, whereas PPNature_GetDecodePacketsData returns a
		 // long. The index is again not bounds-checked in Java.
		 return JNI_PPNature_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	 }
	 public static void PPNature_FreeInkPointTime(int nDeviceID, String pResult){
		 // By name this is the counterpart to PPNature_GetInkPointTime. It takes a String, returns
		 // nothing, and leaves the stored service id unchanged.
		 JNI_PPNature_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	 }
	 
	 public static void PPNature_ActiveTablet(int nDeviceID, long yNatureTabletActivity){
		 // The activity value is forwarded as a long and nothing is returned, so a caller cannot
		 // tell from this call whether the tablet state changed.
		 JNI_PPNature_ActiveTablet(m_dwSignToolServiceID[0], nDeviceID, yNatureTabletActivity);
	 }
	 
	 public static long PPNature_EnableSaveVideoData(int nDeviceID, boolean bEnable){
		 // Returns the native long result, unlike PPNature_ActiveTablet just above, which returns
		 // void.
		 return JNI_PPNature_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }

	 /********************************************************************/
	/************************** Function for PPL398 *********************/
	/********************************************************************/
	public static boolean PPL398_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// Passes the whole shared array, as the PPNature form does, so this call can write the id
		// that later PPL398 calls read. Position and size go in as longs, for example (10, 20,
		// 640, 480), and the boolean result is all the caller learns.
		return JNI_PPL398_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL398_AboutBox(int DeviceID){
		JNI_PPL398_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL398_UnInitialDevice(int DeviceID){
		// Reads slot 0 like every non-initialising wrapper. PPL398_CloseDevice, further down, is a
		// different native call with the same arguments.
		return JNI_PPL398_UnInitialDevice(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL398_SetCanvasSize(int DeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight){
		// PPL398 receives geometry both through PPL398_InitialDevice and here. The four values
		// keep the x, y, width, height order.
		return JNI_PPL398_SetCanvasSize(m_dwSignToolServiceID[0], DeviceID, x, y, ulCanvasWidth, ulCanvasHeight);
	}

	public static long PPL398_SetPenColor(int DeviceID, long ulR, long ulG, long ulB){
		// As in the PPNature form, the three colour parts pass through unclamped.
		return JNI_PPL398_SetPenColor(m_dwSignToolServiceID[0], DeviceID, ulR, ulG, ulB);
	} 
	public static long PPL398_SetPenStyle(int DeviceID, long ulPenID){
		return JNI_PPL398_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, ulPenID);
	}

	
	
	public static long PPL398_Clear(int DeviceID){
		return JNI_PPL398_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPL398_PacketsBase64Encode(int DeviceID, long ulFormat){
		// Returns the encoded String unchanged. The paired PPL398_PacketsBase64EncodeFree is the
		// by-name place to hand a String back.
		return JNI_PPL398_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, ulFormat);
	}

	public static void PPL398_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPL398_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPL398_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// The decode writes to DestFileName and reports through its long result. The decoded
		// counts and entries are then read with the PPL398 getters below.
		return JNI_PPL398_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPL398_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		// lIndex and lGetInkDataType pass through unchecked, so each value read takes one call.
		return JNI_PPL398_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPL398_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPL398_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPL398_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPL398_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPL398_GetProtectValidStatus(int DeviceID){
		return JNI_PPL398_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL398_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPL398_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPL398_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		// Sends only format, path and dpi. The clip options from PPL398_SetSaveCenterImageClip
		// travel in a separate earlier call, never as arguments here.
		return JNI_PPL398_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}
	

	public static long PPL398_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPL398_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}
	 



	public static long PPL398_SaveDeviceData(int DeviceID, String DestFileName, int nIndex){
		// DestFileName and nIndex go through unchanged. PPL398_ReadDeviceData and
		// PPL398_ClearDeviceData use the same int nIndex convention.
		return JNI_PPL398_SaveDeviceData(m_dwSignToolServiceID[0], DeviceID, DestFileName, nIndex);
	}
	public static long PPL398_ReadDeviceData(int DeviceID, String SourceFileName, int nIndex){
		// Reads from SourceFileName, and nothing in Java checks first that the file exists or is
		// readable.
		return JNI_PPL398_ReadDeviceData(m_dwSignToolServiceID[0], DeviceID, SourceFileName, nIndex);
	}
    public static boolean PPL398_SaveDeviceImage(int DeviceID, String DestFileName){
		// Returns a boolean, a plain yes or no, unlike the long result of PPL398_SaveDrawingImage.
		return JNI_PPL398_SaveDeviceImage(m_dwSignToolServiceID[0], DeviceID, DestFileName);
	}
    public static String PPL398_getDeviceInfoS(int DeviceID, int nIndex){
		return JNI_PPL398_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}
	
	public static long PPL398_CloseDevice(int DeviceID){
		// Uses the same service id and device ID as PPL398_UnInitialDevice, and like it leaves
		// slot 0 unchanged.
		return JNI_PPL398_CloseDevice(m_dwSignToolServiceID[0], DeviceID);
	}
    public static String PPL398_GetHWPenID(int DeviceID){
		// Each of the three hardware-id getters here returns the native String directly, with no
		// caching in Java, so each call crosses into native code again.
		return JNI_PPL398_GetHWPenID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL398_GetHWVersionID(int DeviceID){
		return JNI_PPL398_GetHWVersionID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL398_GetHWPadID(int DeviceID){
		return JNI_PPL398_GetHWPadID(m_dwSignToolServiceID[0], DeviceID);
	} 
	
	public static long PPL398_DisplayHWVersion(int DeviceID, boolean bDisplayVersion){
		// bDisplayVersion is a Java boolean and is forwarded as such, and the native long result
		// is returned unchanged.
		return JNI_PPL398_DisplayHWVersion(m_dwSignToolServiceID[0], DeviceID, bDisplayVersion);
	}


	public static long PPL398_CloseLed(int DeviceID){
		// PPL398_CloseLed and PPL398_OpenLed take only the two ids. Calling one does not call the
		// other, and Java keeps no record of the LED state.
		return JNI_PPL398_CloseLed(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static long PPL398_OpenLed(int DeviceID){
		return JNI_PPL398_OpenLed(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL398_ClearDeviceData(int DeviceID, int nIndex){
		// Clears by int nIndex with no range check in Java, the same index scheme as the save and
		// read calls above.
		return JNI_PPL398_ClearDeviceData(m_dwSignToolServiceID[0], DeviceID, nIndex);
	}
	public static long PPL398_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPL398_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPL398_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPL398_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPL398_FreeInkPointTime(int  nDeviceID, String pResult){
		JNI_PPL398_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}
	
	public static long PPL398_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// Both Strings are forwarded exactly as given, class name first and method name second.
		// Neither is checked for null or for naming a class that is loaded.
		return JNI_PPL398_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}
	
	public static long PPL398_RealTimeSignatureDataCallback(int  nDeviceID, String RealTimeSignatureDataCallbackClass, String RealTimeSignatureDataCallbackMethod){
		// The public parameter names say RealTimeSignatureDataCallback, while the native
		// declaration names them SignatureStatusCallback. Only the position matters: class name
		// first, method name second.
		return JNI_PPL398_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], nDeviceID, RealTimeSignatureDataCallbackClass, RealTimeSignatureDataCallbackMethod);
	}
	
	public static long PPL398_EnableSaveVideoData(int nDeviceID, boolean bEnable){
		 // Takes a Java boolean and returns the native long unchanged, matching the other
		 // families' EnableSaveVideoData.
		 return JNI_PPL398_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }
	

	
	/********************************************************************/
	/************************** Function for PPL500 *********************/
	/********************************************************************/
	public static boolean PPL500_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// Same pattern as PPL398_InitialDevice: whichever family writes the shared slot last
		// decides the id that every family's wrappers send from then on.
		return JNI_PPL500_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL500_AboutBox(int DeviceID){
		JNI_PPL500_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL500_UnInitialDevice(int DeviceID){
		// Reads the current slot 0, which may hold an id written by another family's InitialDevice
		// if that ran after PPL500_InitialDevice.
		return JNI_PPL500_UnInitialDevice(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL500_SetCanvasSize(int DeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight){
		// One of the three groups with SetCanvasSize, alongside PPNature and PPL398. Arguments
		// keep the x, y, width, height order.
		return JNI_PPL500_SetCanvasSize(m_dwSignToolServiceID[0], DeviceID, x, y, ulCanvasWidth, ulCanvasHeight);
	}

	public static long PPL500_SetPenColor(int DeviceID, long ulR, long ulG, long ulB){
		return JNI_PPL500_SetPenColor(m_dwSignToolServiceID[0], DeviceID, ulR, ulG, ulB);
	}	
	public static long PPL500_SetPenStyle(int DeviceID, long ulPenID){
		return JNI_PPL500_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, ulPenID);
	}

	
	public static long PPL500_Clear(int DeviceID){
		return JNI_PPL500_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPL500_PacketsBase64Encode(int DeviceID, long ulFormat){
		return JNI_PPL500_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, ulFormat);
	}

	public static void PPL500_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPL500_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPL500_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// EncodeStr and DestFileName are forwarded without null checks, and success shows only in
		// the long result.
		return JNI_PPL500_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPL500_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		// As in the other families, lIndex is not checked against the PPL500 packet counts.
		return JNI_PPL500_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPL500_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPL500_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPL500_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPL500_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPL500_GetProtectValidStatus(int DeviceID){
		return JNI_PPL500_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL500_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPL500_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPL500_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		// Only format, path and dpi are sent here. The PPL500 clip setting, if any, comes from a
		// separate earlier call.
		return JNI_PPL500_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}

	public static long PPL500_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPL500_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}

	public static long PPL500_SaveDeviceData(int DeviceID, String DestFileName, int nIndex){
		// nIndex is forwarded as an int for the PPL500 device-data save, and the same value space
		// is used by read and clear.
		return JNI_PPL500_SaveDeviceData(m_dwSignToolServiceID[0], DeviceID, DestFileName, nIndex);
	}
	public static long PPL500_ReadDeviceData(int DeviceID, String SourceFileName, int nIndex){
		return JNI_PPL500_ReadDeviceData(m_dwSignToolServiceID[0], DeviceID, SourceFileName, nIndex);
	}
    public static boolean PPL500_SaveDeviceImage(int DeviceID, String DestFileName){
		// Returns a boolean rather than the long used by most other PPL500 wrappers.
		return JNI_PPL500_SaveDeviceImage(m_dwSignToolServiceID[0], DeviceID, DestFileName);
	}
    public static String PPL500_getDeviceInfoS(int DeviceID, int nIndex){
		return JNI_PPL500_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}
	
	public static long PPL500_CloseDevice(int DeviceID){
		// Sends the current slot 0 value, and the stored id is still there afterwards.
		return JNI_PPL500_CloseDevice(m_dwSignToolServiceID[0], DeviceID);
	}
    public static String PPL500_GetHWPenID(int DeviceID){
		// The hardware identifier is returned as a fresh native String on every call, since
		// nothing is cached in Java.
		return JNI_PPL500_GetHWPenID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL500_GetHWVersionID(int DeviceID){
		return JNI_PPL500_GetHWVersionID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL500_GetHWPadID(int DeviceID){
		return JNI_PPL500_GetHWPadID(m_dwSignToolServiceID[0], DeviceID);
	} 
	
	public static long PPL500_DisplayHWVersion(int DeviceID, boolean bDisplayVersion){
		return JNI_PPL500_DisplayHWVersion(m_dwSignToolServiceID[0], DeviceID, bDisplayVersion);
	}


	public static long PPL500_CloseLed(int DeviceID){
		// PPL500_CloseLed and PPL500_OpenLed are independent calls, and Java keeps no flag for
		// which was called last.
		return JNI_PPL500_CloseLed(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static long PPL500_OpenLed(int DeviceID){
		return JNI_PPL500_OpenLed(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL500_ClearDeviceData(int DeviceID, int nIndex){
		return JNI_PPL500_ClearDeviceData(m_dwSignToolServiceID[0], DeviceID, nIndex);
	}
	public static long PPL500_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPL500_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPL500_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPL500_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPL500_FreeInkPointTime(int nDeviceID, String pResult){
		JNI_PPL500_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}
	public static long PPL500_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// Both registration Strings go through unchecked, so a misspelt class or method name is
		// not caught when this class compiles.
		return JNI_PPL500_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}
	
	public static long PPL500_RealTimeSignatureDataCallback(int nDeviceID, String RealTimeSignatureDataCallbackClass, String RealTimeSignatureDataCallbackMethod){
		// The public real-time parameter names map by position onto the native parameters: class
		// name first, method name second.
		return JNI_PPL500_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], nDeviceID, RealTimeSignatureDataCallbackClass, RealTimeSignatureDataCallbackMethod);
	}
	
	public static long PPL500_EnableSaveVideoData(int  nDeviceID, boolean bEnable){
		 return JNI_PPL500_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }

	/********************************************************************/
	/************************** Function for PPL501F *********************/
	/********************************************************************/
	public static boolean PPL501F_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// Passes the shared array like every InitialDevice wrapper. PPL501F has no SetCanvasSize,
		// so these four longs are its only way to give position and size.
		return JNI_PPL501F_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL501F_AboutBox(int DeviceID){
		JNI_PPL501F_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL501F_UnInitialDevice(int DeviceID){
		// PPL501F has no CloseDevice, so this is its only shutdown-style call, and it leaves slot
		// 0 unchanged.
		return JNI_PPL501F_UnInitialDevice(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL501F_SetPenColor(int DeviceID, long ulR, long ulG, long ulB){
		return JNI_PPL501F_SetPenColor(m_dwSignToolServiceID[0], DeviceID, ulR, ulG, ulB);
	}	
	public static long PPL501F_SetPenStyle(int DeviceID, long ulPenID){
		return JNI_PPL501F_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, ulPenID);
	}

	
	public static long PPL501F_Clear(int DeviceID){
		return JNI_PPL501F_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPL501F_PacketsBase64Encode(int DeviceID, long ulFormat){
		return JNI_PPL501F_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, ulFormat);
	}

	public static void PPL501F_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPL501F_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPL501F_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// The decode reports only through its long result, and the per-packet values are fetched
		// afterwards by index.
		return JNI_PPL501F_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPL501F_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		return JNI_PPL501F_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPL501F_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPL501F_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPL501F_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPL501F_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPL501F_GetProtectValidStatus(int DeviceID){
		return JNI_PPL501F_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL501F_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPL501F_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPL501F_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		// Format, path and dpi go through unchanged, for example 300 dpi as 300.
		return JNI_PPL501F_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}

	public static long PPL501F_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPL501F_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}

	public static long PPL501F_SaveDeviceData(int DeviceID, String DestFileName, int nIndex){
		// The PPL501F device-data trio keeps the PPL398 argument order: path first, then int
		// nIndex.
		return JNI_PPL501F_SaveDeviceData(m_dwSignToolServiceID[0], DeviceID, DestFileName, nIndex);
	}
	public static long PPL501F_ReadDeviceData(int DeviceID, String SourceFileName, int nIndex){
		return JNI_PPL501F_ReadDeviceData(m_dwSignToolServiceID[0], DeviceID, SourceFileName, nIndex);
	}
    public static boolean PPL501F_SaveDeviceImage(int DeviceID, String DestFileName){
		// Returns a boolean and takes no format or dpi, unlike PPL501F_SaveDrawingImage.
		return JNI_PPL501F_SaveDeviceImage(m_dwSignToolServiceID[0], DeviceID, DestFileName);
	}
    public static String PPL501F_getDeviceInfoS(int DeviceID, int nIndex){
		return JNI_PPL501F_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}
	
	
    public static String PPL501F_GetHWPenID(int DeviceID){
		return JNI_PPL501F_GetHWPenID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL501F_GetHWVersionID(int DeviceID){
		return JNI_PPL501F_GetHWVersionID(m_dwSignToolServiceID[0], DeviceID);
	}
	public static String PPL501F_GetHWPadID(int DeviceID){
		// PPL501F returns all three hardware identifiers as Strings, the same set as PPL398 and
		// PPL500.
		return JNI_PPL501F_GetHWPadID(m_dwSignToolServiceID[0], DeviceID);
	} 
	
	public static long PPL501F_ClearDeviceData(int DeviceID, int nIndex){
		return JNI_PPL501F_ClearDeviceData(m_dwSignToolServiceID[0], DeviceID, nIndex);
	}
	public static long PPL501F_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPL501F_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPL501F_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPL501F_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPL501F_FreeInkPointTime(int nDeviceID, String pResult){
		JNI_PPL501F_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}
	public static long PPL501F_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// Forwards both Strings unchanged, so whatever they name is not checked in Java.
		return JNI_PPL501F_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}
	
	public static long PPL501F_RealTimeSignatureDataCallback(int nDeviceID, String RealTimeSignatureDataCallbackClass, String RealTimeSignatureDataCallbackMethod){
		return JNI_PPL501F_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], nDeviceID, RealTimeSignatureDataCallbackClass, RealTimeSignatureDataCallbackMethod);
	}
	
	public static long PPL501F_EnableSaveVideoData(int  nDeviceID, boolean bEnable){
		 return JNI_PPL501F_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }
	public static long PPL501F_SetDisplayedFPImageAt(int DeviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight){
		// Takes its own hwnd, which need not be the handle given to PPL501F_InitialDevice, plus an
		// int rectangle. For example, (0, 0, 200, 250) arrives as left 0, top 0, width 200 and
		// height 250.
		return JNI_PPL501F_SetDisplayedFPImageAt(m_dwSignToolServiceID[0], DeviceID, hwnd, lFPLeft, lFPTop, lFPWidth, lFPHeight);
	}


	/********************************************************************/
	/************************** Function for PPW300 *********************/
	/********************************************************************/
	public static boolean PPW300_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// PPW300 has no SetCanvasSize, so position and size are given only here.
		return JNI_PPW300_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static long PPW300_UnInitialDevice(int DeviceID){
		// Reads slot 0 by value, so the stored id remains after the call.
		return JNI_PPW300_UnInitialDevice(m_dwSignToolServiceID[0],  DeviceID);
	}

	public static void PPW300_AboutBox(int DeviceID){
		JNI_PPW300_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}
	
	
	public static long PPW300_SetPenColor(int DeviceID, long ulR, long ulG, long ulB){
		// The PPW300 native declaration names these lR, lG and lB. The values pass in the same
		// order and go unclamped.
		return JNI_PPW300_SetPenColor(m_dwSignToolServiceID[0], DeviceID, ulR, ulG, ulB);
	}	
	public static long PPW300_SetPenStyle(int DeviceID, long ulPenID){
		return JNI_PPW300_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, ulPenID);
	}

	
	public static long PPW300_Clear(int DeviceID){
		return JNI_PPW300_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPW300_PacketsBase64Encode(int DeviceID, long ulFormat){
		return JNI_PPW300_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, ulFormat);
	}

	public static void PPW300_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPW300_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPW300_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// As in the other families, the decode writes to DestFileName and returns a long status
		// only.
		return JNI_PPW300_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPW300_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		return JNI_PPW300_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPW300_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPW300_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPW300_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPW300_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPW300_GetProtectValidStatus(int DeviceID){
		return JNI_PPW300_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPW300_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPW300_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPW300_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		// Sends only format, path and dpi. Clip settings arrive through
		// PPW300_SetSaveCenterImageClip in a separate call.
		return JNI_PPW300_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}

	public static long PPW300_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPW300_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}

    public static String PPW300_getDeviceInfoS(int DeviceID, int nIndex){
		// PPW300 has no hardware-id getters, so this index-based String lookup is the
		// device-information call this family offers.
		return JNI_PPW300_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}
	
	public static long PPW300_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPW300_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPW300_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPW300_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPW300_FreeInkPointTime(int nDeviceID, String pResult){
		JNI_PPW300_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}
	public static long PPW300_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// Like the others, the class and method are named as text and checked only outside Java.
		return JNI_PPW300_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}
	
	public static long PPW300_RealTimeSignatureDataCallback(int nDeviceID, String RealTimeSignatureDataCallbackClass, String RealTimeSignatureDataCallbackMethod){
		// PPW300 keeps the real-time callback that PPL1000 lacks, with the same class-name-first
		// order.
		return JNI_PPW300_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], nDeviceID, RealTimeSignatureDataCallbackClass, RealTimeSignatureDataCallbackMethod);
	}
	
	public static long PPW300_EnableSaveVideoData(int  nDeviceID, boolean bEnable){
		 return JNI_PPW300_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }


	/********************************************************************/
	/************************** Function for PPL1000 *********************/
	/********************************************************************/
	public static boolean PPL1000_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// Passes the shared array. Position and size go in as longs, since PPL1000 has no separate
		// canvas-size call.
		return JNI_PPL1000_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL1000_AboutBox(int DeviceID){
		JNI_PPL1000_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL1000_UnInitialDevice(int DeviceID){
		// Leaves slot 0 unchanged, as every UnInitialDevice wrapper does.
		return JNI_PPL1000_UnInitialDevice(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static long PPL1000_SetPenColor(int DeviceID, long ulR, long ulG, long ulB){
		return JNI_PPL1000_SetPenColor(m_dwSignToolServiceID[0], DeviceID, ulR, ulG, ulB);
	}	
	public static long PPL1000_SetPenStyle(int DeviceID, long ulPenID){
		return JNI_PPL1000_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, ulPenID);
	}
	
	public static long PPL1000_Clear(int DeviceID){
		return JNI_PPL1000_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPL1000_PacketsBase64Encode(int DeviceID, long ulFormat){
		return JNI_PPL1000_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, ulFormat);
	}

	public static void PPL1000_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPL1000_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPL1000_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// The decode result is a long status only, and decoded counts and entries come from the
		// PPL1000 getters below.
		return JNI_PPL1000_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPL1000_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		return JNI_PPL1000_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPL1000_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPL1000_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPL1000_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPL1000_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPL1000_GetProtectValidStatus(int DeviceID){
		return JNI_PPL1000_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL1000_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPL1000_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPL1000_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		return JNI_PPL1000_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}

	public static long PPL1000_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPL1000_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}

    public static String PPL1000_getDeviceInfoS(int DeviceID, int nIndex){
		return JNI_PPL1000_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}

	public static String PPL1000_GetHWPadID(int DeviceID){
		// The only hardware identifier PPL1000 offers. It is returned as a String straight from
		// the native call.
		return JNI_PPL1000_GetHWPadID(m_dwSignToolServiceID[0], DeviceID);
	} 
	public static long PPL1000_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPL1000_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPL1000_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPL1000_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPL1000_FreeInkPointTime(int nDeviceID, String pResult){
		JNI_PPL1000_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}

	public static long PPL1000_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// PPL1000 has this status callback but no real-time data callback. The two Strings are
		// forwarded unchecked.
		return JNI_PPL1000_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}

	public static long PPL1000_EnableSaveVideoData(int  nDeviceID, boolean bEnable){
		 return JNI_PPL1000_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);

	 }
	public static long PPL1000_SetCaptureFPImageThresholdValue(int  nDeviceID, int nMinimumScore){
		 // nMinimumScore is an int passed with no range check, so 0, negative or very large scores
		 // all reach native code.
		 return JNI_PPL1000_SetCaptureFPImageThresholdValue(m_dwSignToolServiceID[0], nDeviceID, nMinimumScore);

	 }
	 public static long PPL1000_SetDisplayedFPImageAt(int DeviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight){
		 // Takes a separate hwnd and an int rectangle, the same shape as
		 // PPL501F_SetDisplayedFPImageAt. For example, (10, 10, 160, 200) arrives in left, top,
		 // width, height order.
		 return JNI_PPL1000_SetDisplayedFPImageAt(m_dwSignToolServiceID[0], DeviceID, hwnd, lFPLeft, lFPTop, lFPWidth, lFPHeight);
	 }


	/********************************************************************/
	/************************** Function for PPLC700 *********************/
	/********************************************************************/
	public static boolean PPLC700_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight){
		// Passes the shared array like every InitialDevice wrapper. PPLC700 also takes position
		// and size only here.
		return JNI_PPLC700_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}
	
	
	public static long PPLC700_UnInitialDevice(int DeviceID){
		return JNI_PPLC700_UnInitialDevice(m_dwSignToolServiceID[0], DeviceID);
	}
	public static void PPLC700_AboutBox(int DeviceID){
		JNI_PPLC700_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPLC700_SetPenColor(int DeviceID, long lR, long lG, long lB){
		// The PPLC700 colour parts are named lR, lG and lB but behave like the other families'
		// three unclamped longs.
		return JNI_PPLC700_SetPenColor(m_dwSignToolServiceID[0], DeviceID, lR, lG, lB);
	}
	public static long PPLC700_SetPenStyle(int DeviceID, long lPenID){
		return JNI_PPLC700_SetPenStyle(m_dwSignToolServiceID[0], DeviceID, lPenID);
	}

	
	public static long PPLC700_Clear(int DeviceID){
		return JNI_PPLC700_Clear(m_dwSignToolServiceID[0], DeviceID);
	}
	
	public static String PPLC700_PacketsBase64Encode(int DeviceID, long lFormat){
		return JNI_PPLC700_PacketsBase64Encode(m_dwSignToolServiceID[0],  DeviceID, lFormat);
	}

	public static void PPLC700_PacketsBase64EncodeFree(int DeviceID, String pMem){
		JNI_PPLC700_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], DeviceID, pMem);
	}
	public static long PPLC700_Base64Decode(int DeviceID, long ulFormat, String EncodeStr, String DestFileName){
		// The public parameter is DestFileName while the native one is SaveFileStr. Only the
		// position matters for the path that is passed.
		return JNI_PPLC700_Base64Decode(m_dwSignToolServiceID[0], DeviceID, ulFormat, EncodeStr, DestFileName);
	}
	public static long PPLC700_GetDecodePacketsData(int DeviceID, long lIndex, long lGetInkDataType){
		return JNI_PPLC700_GetDecodePacketsData(m_dwSignToolServiceID[0], DeviceID, lIndex, lGetInkDataType);
	}
	public static long PPLC700_GetTotalDecodePacketsNumber(int DeviceID){
		return JNI_PPLC700_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], DeviceID);
	}
	public static long PPLC700_GetTotalPacketsNumber(int DeviceID){
		return JNI_PPLC700_GetTotalPacketsNumber(m_dwSignToolServiceID[0],  DeviceID);
	}
	public static long PPLC700_GetProtectValidStatus(int DeviceID){
		return JNI_PPLC700_GetProtectValidStatus(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPLC700_SetSaveCenterImageClip(int DeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin){
		return JNI_PPLC700_SetSaveCenterImageClip(m_dwSignToolServiceID[0], DeviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	public static long PPLC700_SaveDrawingImage(int DeviceID, long ulFormat, String DestFileName, long dpi){
		// Sends only format, path and dpi, and the clip setting travels through a separate earlier
		// call.
		return JNI_PPLC700_SaveDrawingImage(m_dwSignToolServiceID[0],  DeviceID, ulFormat, DestFileName, dpi);
	}

	public static long PPLC700_SaveDrawingVideo(int DeviceID, long ulFormat, String displayName, long FPS){
		return JNI_PPLC700_SaveDrawingVideo(m_dwSignToolServiceID[0], DeviceID, ulFormat, displayName, FPS);
	}

    public static String PPLC700_getDeviceInfoS(int DeviceID, int nIndex){
		return JNI_PPLC700_getDeviceInfoS(m_dwSignToolServiceID[0],  DeviceID, nIndex);
	}
	public static long PPLC700_SetPenWidth(int  nDeviceID, long ulWidth){
		return JNI_PPLC700_SetPenWidth(m_dwSignToolServiceID[0], nDeviceID, ulWidth);
	}
	public static String PPLC700_GetInkPointTime(int  nDeviceID, long lIndex){
		return JNI_PPLC700_GetInkPointTime(m_dwSignToolServiceID[0], nDeviceID, lIndex);
	}
	public static void PPLC700_FreeInkPointTime(int nDeviceID, String pResult){
		JNI_PPLC700_FreeInkPointTime(m_dwSignToolServiceID[0], nDeviceID, pResult);
	}
	public static long PPLC700_SignatureStatusCallback(int nDeviceID, String SignatureStatusCallbackClass, String SignatureStatusCallbackMethod){
		// Forwards the class and method names as given, and Java never checks them.
		return JNI_PPLC700_SignatureStatusCallback(m_dwSignToolServiceID[0], nDeviceID, SignatureStatusCallbackClass, SignatureStatusCallbackMethod);
	}
	public static long PPLC700_RealTimeSignatureDataCallback(int nDeviceID, String RealTimeSignatureDataCallbackClass, String RealTimeSignatureDataCallbackMethod){
		// PPLC700 keeps the real-time data callback. The public names map by position onto the
		// native class and method parameters.
		return JNI_PPLC700_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], nDeviceID, RealTimeSignatureDataCallbackClass, RealTimeSignatureDataCallbackMethod);
	}
	public static long PPLC700_EnableSaveVideoData(int  nDeviceID, boolean bEnable){
		 return JNI_PPLC700_EnableSaveVideoData(m_dwSignToolServiceID[0], nDeviceID, bEnable);
		 
	 }
	public static String PPLC700_GetHWPadID(int DeviceID){
		// PPLC700's only hardware identifier getter. It returns the native String without caching.
		return JNI_PPLC700_GetHWPadID(m_dwSignToolServiceID[0], DeviceID);
	} 

    /**
     * Returns an int. Passing it to an InitialDevice hwnd parameter widens it to a long of the
     * same value, for example 4660 stays 4660, so no cast is needed.
     */
    public static int getNativeWindowHandle(Canvas canvas){
		return JNI_getNativeWindowHandle(canvas);
	}

    /**
     * Takes no device ID, does not read or write m_dwSignToolServiceID, and returns nothing, so no
     * failure can be seen from its result.
     */
    public static void InitialJNI(){
		JNI_InitialJNI();
	}

	/**
	 * Does not clear m_dwSignToolServiceID, so slot 0 keeps the last id it held after this call
	 * returns.
	 */
	public static void UninitialJNI(){
		JNI_UninitialJNI();
	}
}
