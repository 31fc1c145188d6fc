/*
 * Gives Java code static access to a native library's device routines, grouped by a name prefix
 * per device family; each public method forwards its arguments unchanged to a private native twin
 * and returns that result untouched. One static one-element array carries the service handle: each
 * InitialDevice wrapper passes the array so native code can write the handle into element 0, and
 * every other per-device wrapper reads element 0 as its first native argument. An InitialDevice
 * call must therefore come before the rest, and since all families share that slot, the latest
 * initialisation decides the handle every later call sends.
 */
package com.zenvetia.ppsigntool;

import java.awt.Canvas;

/**
 * All members are static and the class keeps no instance state, so every caller in the JVM shares
 * the one handle slot below; nothing here synchronizes on it, so any ordering between threads has
 * to come from the caller.
 */
public class PPSignToolSDK {

	/**
	 * A long[] of length 1 rather than a plain long because Java passes primitives by value:
	 * native InitialDevice code can only hand a handle back by writing into an array element. The
	 * UnInitialDevice wrappers never reset it, so it keeps the last value written. Example:
	 * PPL398_InitialDevice stores handle H, then PPL500_InitialDevice stores H2; a later
	 * PPL398_Clear now sends H2, not H.
	 */
	private static long[] m_dwSignToolServiceID = new long[1];
	
	/**
	 * Each native method binds to a C symbol built from the package, class and method name, with
	 * every underscore in the method name escaped as _1, so this one resolves to a name ending in
	 * JNI_1PPL398_1InitialDevice; renaming the class, its package or any native method breaks that
	 * link, and the call then throws UnsatisfiedLinkError. The last parameter receives the array
	 * object itself.
	 */
	private native static boolean JNI_PPL398_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pdwSignToolServiceID);
	/**
	 * Unlike InitialDevice, this and the other per-device natives take the handle first and the
	 * device ID second, so a wrapper must keep that argument order when forwarding.
	 */
	private native static void JNI_PPL398_AboutBox(long dwSignToolServiceID, int DeviceID);
	private native static long JNI_PPL398_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);
	/**
	 * SetCanvasSize is declared only for the PPL398 and PPL500 prefixes; the other families have
	 * no way in this class to change placement after InitialDevice.
	 */
	private native static long JNI_PPL398_SetCanvasSize(long dwSignToolServiceID, int nDeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight);
	private native static long JNI_PPL398_SetPenColor(long dwSignToolServiceID, int nDeviceID, long ulR, long ulG, long ulB); 
	private native static long JNI_PPL398_SetPenStyle(long dwSignToolServiceID, int nDeviceID, long ulPenID);  
	private native static long JNI_PPL398_Clear(long dwSignToolServiceID, int nDeviceID); 
	/**
	 * Returns a Java String made on the native side; ulFormat picks the output and is not checked
	 * in Java, so any long value reaches native code.
	 */
	private native static String JNI_PPL398_PacketsBase64Encode(long dwSignToolServiceID, int nDeviceID, long ulFormat);
	private native static void JNI_PPL398_PacketsBase64EncodeFree(long dwSignToolServiceID, int nDeviceID, String pMem);
	private native static long JNI_PPL398_Base64Decode(long dwSignToolServiceID, int nDeviceID, long ulFormat, String EncodeStr, String DestFileName);
	/**
	 * Returns one long per call, chosen by a packet index and an ink data type, so reading many
	 * entries takes one native call per index and type.
	 */
	private native static long JNI_PPL398_GetDecodePacketsData(long dwSignToolServiceID, int nDeviceID, long lIndex, long lGetInkDataType);
	private native static long JNI_PPL398_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL398_GetTotalPacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL398_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
	/**
	 * bClipBlank is declared as a long, not a boolean, in every family that has this call, so
	 * callers pass a number rather than true or false.
	 */
	private native static long JNI_PPL398_SetSaveCenterImageClip(long dwSignToolServiceID, int nDeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private native static long JNI_PPL398_SaveDrawingImage(long dwSignToolServiceID, int nDeviceID, long ulFormat, String DestFileName, long dpi);
	private native static long JNI_PPL398_SaveDrawingVideo(long dwSignToolServiceID, int nDeviceID, long ulFormat, String fullName, long FPS); 
	/**
	 * The slot index here is an int, while packet and ink-point indices elsewhere in this group
	 * are longs; the two kinds are not interchangeable without a cast.
	 */
	private native static long JNI_PPL398_SaveDeviceData(long dwSignToolServiceID, int nDeviceID, String DestFileName, int nIndex);
	private native static long JNI_PPL398_ReadDeviceData(long dwSignToolServiceID, int nDeviceID, String SourceFileName, int nIndex);
	/**
	 * lFlag is an int whose meaning is defined by the native library; the Java side forwards it as
	 * is, with no range check.
	 */
	private native static String JNI_PPL398_getDeviceInfoS(long dwSignToolServiceID, int nDeviceID, int lFlag);
	private native static long JNI_PPL398_CloseDevice(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL398_GetHWPenID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL398_GetHWVersionID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL398_GetHWPadID(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL398_DisplayHWVersion(long dwSignToolServiceID, int nDeviceID, boolean bDisplay);
	private native static long JNI_PPL398_CloseLed(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL398_OpenLed(long dwSignToolServiceID, int nDeviceID);
	/**
	 * Takes the same int index shape as SaveDeviceData and ReadDeviceData above, so the three can
	 * be driven from one int counter.
	 */
	private native static long JNI_PPL398_ClearDeviceData(long dwSignToolServiceID, int nDeviceID, int nIndex);
	private native static long JNI_PPL398_SetPenWidth(long dwSignToolServiceID, int nDeviceID, long ulWidth); 
	private native static String JNI_PPL398_GetInkPointTime(long dwSignToolServiceID, int nDeviceID, long lIndex); 
	private native static void JNI_PPL398_FreeInkPointTime(long dwSignToolServiceID, int nDeviceID, String pResult); 
	/**
	 * The callback target is given as plain class and method name strings, so the compiler never
	 * checks that they exist; renaming the target class or method leaves these strings stale
	 * without any build error.
	 */
	private native static long JNI_PPL398_SignatureStatusCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName); 
	private native static long JNI_PPL398_RealTimeSignatureDataCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName);
	private native static long JNI_PPL398_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);

	/**
	 * The PPL500 natives mirror the PPL398 ones member for member and parameter for parameter, so
	 * the matching public wrappers differ only in prefix; a signature change in one group does not
	 * carry over to the other.
	 */
	private native static boolean JNI_PPL500_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pdwSignToolServiceID);
	private native static void JNI_PPL500_AboutBox(long dwSignToolServiceID, int DeviceID);
	private native static long JNI_PPL500_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_SetCanvasSize(long dwSignToolServiceID, int nDeviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight);
	private native static long JNI_PPL500_SetPenColor(long dwSignToolServiceID, int nDeviceID, long ulR, long ulG, long ulB); 
	private native static long JNI_PPL500_SetPenStyle(long dwSignToolServiceID, int nDeviceID, long ulPenID);  
	private native static long JNI_PPL500_Clear(long dwSignToolServiceID, int nDeviceID); 
	private native static String JNI_PPL500_PacketsBase64Encode(long dwSignToolServiceID, int nDeviceID, long ulFormat);
	private native static void JNI_PPL500_PacketsBase64EncodeFree(long dwSignToolServiceID, int nDeviceID, String pMem);
	private native static long JNI_PPL500_Base64Decode(long dwSignToolServiceID, int nDeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private native static long JNI_PPL500_GetDecodePacketsData(long dwSignToolServiceID, int nDeviceID, long lIndex, long lGetInkDataType);
	private native static long JNI_PPL500_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_GetTotalPacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_SetSaveCenterImageClip(long dwSignToolServiceID, int nDeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private native static long JNI_PPL500_SaveDrawingImage(long dwSignToolServiceID, int nDeviceID, long ulFormat, String DestFileName, long dpi);
	private native static long JNI_PPL500_SaveDrawingVideo(long dwSignToolServiceID, int nDeviceID, long ulFormat, String fullName, long FPS); 
	private native static long JNI_PPL500_SaveDeviceData(long dwSignToolServiceID, int nDeviceID, String DestFileName, int nIndex);
	private native static long JNI_PPL500_ReadDeviceData(long dwSignToolServiceID, int nDeviceID, String SourceFileName, int nIndex);
	private native static String JNI_PPL500_getDeviceInfoS(long dwSignToolServiceID, int nDeviceID, int lFlag);
	private native static long JNI_PPL500_CloseDevice(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL500_GetHWPenID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL500_GetHWVersionID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL500_GetHWPadID(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_DisplayHWVersion(long dwSignToolServiceID, int nDeviceID, boolean bDisplay);
	private native static long JNI_PPL500_CloseLed(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_OpenLed(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL500_ClearDeviceData(long dwSignToolServiceID, int nDeviceID, int nIndex);
	private native static long JNI_PPL500_SetPenWidth(long dwSignToolServiceID, int nDeviceID, long ulWidth); 
	private native static String JNI_PPL500_GetInkPointTime(long dwSignToolServiceID, int nDeviceID, long lIndex); 
	private native static void JNI_PPL500_FreeInkPointTime(long dwSignToolServiceID, int nDeviceID, String pResult); 
	private native static long JNI_PPL500_SignatureStatusCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName); 
	private native static long JNI_PPL500_RealTimeSignatureDataCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName);
	private native static long JNI_PPL500_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);
	
	/**
	 * The PPLC700 natives form a narrower set than the PPL398 group: there is no SetCanvasSize,
	 * device-data save, read or clear, CloseDevice, pen or version ID read, version display or LED
	 * call, so code that switches families must check that a method exists for the chosen prefix.
	 */
	private native static boolean JNI_PPLC700_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pdwSignToolServiceID);
	private native static void JNI_PPLC700_AboutBox(long dwSignToolServiceID, int DeviceID);
	private native static long JNI_PPLC700_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPLC700_SetPenColor(long dwSignToolServiceID, int nDeviceID, long ulR, long ulG, long ulB); 
	private native static long JNI_PPLC700_SetPenStyle(long dwSignToolServiceID, int nDeviceID, long ulPenID);  
	private native static long JNI_PPLC700_Clear(long dwSignToolServiceID, int nDeviceID); 
	private native static String JNI_PPLC700_PacketsBase64Encode(long dwSignToolServiceID, int nDeviceID, long ulFormat);
	private native static void JNI_PPLC700_PacketsBase64EncodeFree(long dwSignToolServiceID, int nDeviceID, String pMem);
	private native static long JNI_PPLC700_Base64Decode(long dwSignToolServiceID, int nDeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private native static long JNI_PPLC700_GetDecodePacketsData(long dwSignToolServiceID, int nDeviceID, long lIndex, long lGetInkDataType);
	private native static long JNI_PPLC700_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPLC700_GetTotalPacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPLC700_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPLC700_SetSaveCenterImageClip(long dwSignToolServiceID, int nDeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private native static long JNI_PPLC700_SaveDrawingImage(long dwSignToolServiceID, int nDeviceID, long ulFormat, String DestFileName, long dpi);
	private native static long JNI_PPLC700_SaveDrawingVideo(long dwSignToolServiceID, int nDeviceID, long ulFormat, String fullName, long FPS); 
	private native static String JNI_PPLC700_getDeviceInfoS(long dwSignToolServiceID, int nDeviceID, int lFlag);
	private native static String JNI_PPLC700_GetHWPadID(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPLC700_SetPenWidth(long dwSignToolServiceID, int nDeviceID, long ulWidth); 
	/**
	 * Index parameter is a long, like the ink-point index of every other family, so callers can
	 * share one loop variable across families.
	 */
	private native static String JNI_PPLC700_GetInkPointTime(long dwSignToolServiceID, int nDeviceID, long lIndex); 
	private native static void JNI_PPLC700_FreeInkPointTime(long dwSignToolServiceID, int nDeviceID, String pResult); 
	private native static long JNI_PPLC700_SignatureStatusCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName); 
	private native static long JNI_PPLC700_RealTimeSignatureDataCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName);
	private native static long JNI_PPLC700_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);
	
	/**
	 * The PPE640 natives have exactly the same members and parameter lists as the PPLC700 group
	 * above.
	 */
	private native static boolean JNI_PPE640_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pdwSignToolServiceID);
	private native static void JNI_PPE640_AboutBox(long dwSignToolServiceID, int DeviceID);
	private native static long JNI_PPE640_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPE640_SetPenColor(long dwSignToolServiceID, int nDeviceID, long ulR, long ulG, long ulB); 
	private native static long JNI_PPE640_SetPenStyle(long dwSignToolServiceID, int nDeviceID, long ulPenID);  
	private native static long JNI_PPE640_Clear(long dwSignToolServiceID, int nDeviceID); 
	private native static String JNI_PPE640_PacketsBase64Encode(long dwSignToolServiceID, int nDeviceID, long ulFormat);
	private native static void JNI_PPE640_PacketsBase64EncodeFree(long dwSignToolServiceID, int nDeviceID, String pMem);
	private native static long JNI_PPE640_Base64Decode(long dwSignToolServiceID, int nDeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private native static long JNI_PPE640_GetDecodePacketsData(long dwSignToolServiceID, int nDeviceID, long lIndex, long lGetInkDataType);
	private native static long JNI_PPE640_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPE640_GetTotalPacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPE640_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPE640_SetSaveCenterImageClip(long dwSignToolServiceID, int nDeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private native static long JNI_PPE640_SaveDrawingImage(long dwSignToolServiceID, int nDeviceID, long ulFormat, String DestFileName, long dpi);
	private native static long JNI_PPE640_SaveDrawingVideo(long dwSignToolServiceID, int nDeviceID, long ulFormat, String fullName, long FPS); 
	private native static String JNI_PPE640_getDeviceInfoS(long dwSignToolServiceID, int nDeviceID, int lFlag);
	private native static String JNI_PPE640_GetHWPadID(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPE640_SetPenWidth(long dwSignToolServiceID, int nDeviceID, long ulWidth); 
	private native static String JNI_PPE640_GetInkPointTime(long dwSignToolServiceID, int nDeviceID, long lIndex); 
	private native static void JNI_PPE640_FreeInkPointTime(long dwSignToolServiceID, int nDeviceID, String pResult); 
	private native static long JNI_PPE640_SignatureStatusCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName); 
	private native static long JNI_PPE640_RealTimeSignatureDataCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName);
	private native static long JNI_PPE640_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);

	/**
	 * The PPL401F natives keep the PPLC700 set plus the pen and version ID reads, and add
	 * SetDisplayedFPImageAt, GetFPFeatureBase64Data, FreeFPFeatureBase64Data and SendTextToDevice
	 * at the end of the group.
	 */
	private native static boolean JNI_PPL401F_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight, long[] pdwSignToolServiceID);
	private native static void JNI_PPL401F_AboutBox(long dwSignToolServiceID, int DeviceID);
	private native static long JNI_PPL401F_UnInitialDevice(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL401F_SetPenColor(long dwSignToolServiceID, int nDeviceID, long ulR, long ulG, long ulB); 
	private native static long JNI_PPL401F_SetPenStyle(long dwSignToolServiceID, int nDeviceID, long ulPenID);  
	private native static long JNI_PPL401F_Clear(long dwSignToolServiceID, int nDeviceID); 
	private native static String JNI_PPL401F_PacketsBase64Encode(long dwSignToolServiceID, int nDeviceID, long ulFormat);
	private native static void JNI_PPL401F_PacketsBase64EncodeFree(long dwSignToolServiceID, int nDeviceID, String pMem);
	private native static long JNI_PPL401F_Base64Decode(long dwSignToolServiceID, int nDeviceID, long ulFormat, String EncodeStr, String DestFileName);
	private native static long JNI_PPL401F_GetDecodePacketsData(long dwSignToolServiceID, int nDeviceID, long lIndex, long lGetInkDataType);
	private native static long JNI_PPL401F_GetTotalDecodePacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL401F_GetTotalPacketsNumber(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL401F_GetProtectValidStatus(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL401F_SetSaveCenterImageClip(long dwSignToolServiceID, int nDeviceID, long bClipBlank, long ulHorMargin, long ulVerMargin);
	private native static long JNI_PPL401F_SaveDrawingImage(long dwSignToolServiceID, int nDeviceID, long ulFormat, String DestFileName, long dpi);
	private native static long JNI_PPL401F_SaveDrawingVideo(long dwSignToolServiceID, int nDeviceID, long ulFormat, String fullName, long FPS); 
	private native static String JNI_PPL401F_getDeviceInfoS(long dwSignToolServiceID, int nDeviceID, int lFlag);
	private native static String JNI_PPL401F_GetHWPenID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL401F_GetHWVersionID(long dwSignToolServiceID, int nDeviceID);
	private native static String JNI_PPL401F_GetHWPadID(long dwSignToolServiceID, int nDeviceID);
	private native static long JNI_PPL401F_SetPenWidth(long dwSignToolServiceID, int nDeviceID, long ulWidth); 
	private native static String JNI_PPL401F_GetInkPointTime(long dwSignToolServiceID, int nDeviceID, long lIndex); 
	private native static void JNI_PPL401F_FreeInkPointTime(long dwSignToolServiceID, int nDeviceID, String pResult); 
	private native static long JNI_PPL401F_SignatureStatusCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName); 
	private native static long JNI_PPL401F_RealTimeSignatureDataCallback(long dwSignToolServiceID, int nDeviceID, String strClassName, String strMethodName);
    private native static long JNI_PPL401F_EnableSaveVideoData(long dwSignToolServiceID, int nDeviceID, boolean bEnable);
	/**
	 * Takes its own window handle as a long and four int geometry values, separate from the hwnd
	 * and long geometry given at PPL401F_InitialDevice, so this placement can target a different
	 * window or rectangle.
	 */
	private native static long JNI_PPL401F_SetDisplayedFPImageAt(long dwSignToolServiceID, int nDeviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight);
	private native static String JNI_PPL401F_GetFPFeatureBase64Data(long dwSignToolServiceID, int nDeviceID); 
	private native static void JNI_PPL401F_FreeFPFeatureBase64Data(long dwSignToolServiceID, int nDeviceID, String pResult); 
	/**
	 * The only native here that takes Java arrays; each of the three arrays is handed over as one
	 * JNI array reference, and the colour arrives as three signed Java bytes.
	 */
	private native static long JNI_PPL401F_SendTextToDevice(long dwSignToolServiceID, int nDeviceID, String[] pStrMultiLineText, int[] pAlignments, int[] pTextFontSize, byte cbR, byte cbG, byte cbB);

	/**
	 * Returns an int, while every hwnd parameter in this class is a long; passing the result there
	 * widens it by sign extension, so an int of -2 arrives as the long -2, not 4294967294.
	 */
	private native static int JNI_getNativeWindowHandle(Canvas canvas); 
    /**
     * These two take no handle or device ID, so neither reads nor writes the handle slot.
     */
    private native static void JNI_InitialJNI(); 
    private native static void JNI_UninitialJNI();
    
    /**
     * Passes the whole array, not element 0, so the native side can store the new handle; the Java
     * side writes nothing to the slot itself, whatever the boolean result.
     */
    public static boolean PPL398_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight)
	{
		return JNI_PPL398_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL398_AboutBox(int DeviceID)
	{
	   	// The handle goes first and the caller's DeviceID second; swapping them while editing
	   	// would send the handle where native code expects the device ID.
	   	JNI_PPL398_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	/**
	 * Returns the native status unchanged and leaves element 0 holding its last value, so any
	 * PPL398 call made after this still sends that same handle.
	 */
	public static long PPL398_UnInitialDevice(int deviceID) 
	{
		return JNI_PPL398_UnInitialDevice(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * All four values are longs forwarded without range checks, so negative or oversized values
	 * reach native code exactly as given.
	 */
	public static long PPL398_SetCanvasSize(int deviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight) 
	{
		return JNI_PPL398_SetCanvasSize(m_dwSignToolServiceID[0], deviceID, x, y, ulCanvasWidth, ulCanvasHeight);
	}
	
	/**
	 * The three colour components travel as separate longs with no clamping, so a value such as
	 * 300 for ulR is forwarded as 300; any limit on the range is up to native code.
	 */
	public static long PPL398_SetPenColor(int deviceID, long ulR, long ulG, long ulB) 
	{
		return JNI_PPL398_SetPenColor(m_dwSignToolServiceID[0], deviceID, ulR, ulG, ulB);
	}
	
	/**
	 * ulPenID is forwarded as a long without validation; its valid values are set by the native
	 * library.
	 */
	public static long PPL398_SetPenStyle(int deviceID, long ulPenID) 
	{
		return JNI_PPL398_SetPenStyle(m_dwSignToolServiceID[0], deviceID, ulPenID);
	}
	
	public static long PPL398_Clear(int deviceID) 
	{
		return JNI_PPL398_Clear(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * The returned String comes from native code; PPL398_PacketsBase64EncodeFree below takes a
	 * String parameter, so this same object can be handed back to it when the caller is done.
	 */
	public static String PPL398_PacketsBase64Encode(int deviceID, long ulFormat) 
	{
		return JNI_PPL398_PacketsBase64Encode(m_dwSignToolServiceID[0], deviceID, ulFormat);
	}
	
	/**
	 * Sends element 0 as it is at call time; if another InitialDevice ran between the encode and
	 * this call, the handle sent here differs from the one used to produce the string.
	 */
	public static void PPL398_PacketsBase64EncodeFree(int deviceID, String pMem) 
	{
		JNI_PPL398_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], deviceID, pMem);
	}
	
	/**
	 * Both strings are forwarded as given; a null for either reaches native code as a null
	 * jstring, since nothing here checks for it.
	 */
	public static long PPL398_Base64Decode(int deviceID, long ulFormat, String EncodeStr, String DestFileName) 
	{
		return JNI_PPL398_Base64Decode(m_dwSignToolServiceID[0], deviceID, ulFormat, EncodeStr, DestFileName);
	}
	
	/**
	 * lIndex and lGetInkDataType are not checked against either total below, so an out-of-range
	 * index reaches native code as given.
	 */
	public static long PPL398_GetDecodePacketsData(int deviceID, long lIndex, long lGetInkDataType)
	{
		return JNI_PPL398_GetDecodePacketsData(m_dwSignToolServiceID[0], deviceID, lIndex, lGetInkDataType);
	}
	
	/**
	 * The count comes straight from native code; the Java layer keeps no count of its own to
	 * compare with.
	 */
	public static long PPL398_GetTotalDecodePacketsNumber(int deviceID) 
	{
		return JNI_PPL398_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * A separate native total from the decoded one above; nothing in Java relates the two values.
	 */
	public static long PPL398_GetTotalPacketsNumber(int deviceID) 
	{
		return JNI_PPL398_GetTotalPacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * The status is a raw long; no mapping to an enum or exception happens here, so the caller
	 * interprets the value.
	 */
	public static long PPL398_GetProtectValidStatus(int deviceID)
	{
		return JNI_PPL398_GetProtectValidStatus(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * bClipBlank is numeric, so a caller passes something like 1 or 0; the two margins follow in
	 * horizontal-then-vertical order, matching the native parameter order.
	 */
	public static long PPL398_SetSaveCenterImageClip(int deviceID, long bClipBlank, long ulHorMargin, long ulVerMargin)
	{
		return JNI_PPL398_SetSaveCenterImageClip(m_dwSignToolServiceID[0], deviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	
	/**
	 * dpi and ulFormat pass through unchanged; the wrapper adds no error handling of its own, so a
	 * failed save shows only through what native code returns or throws.
	 */
	public static long PPL398_SaveDrawingImage(int deviceID, long ulFormat, String DestFileName, long dpi)
	{
		return JNI_PPL398_SaveDrawingImage(m_dwSignToolServiceID[0], deviceID, ulFormat, DestFileName, dpi);
	}
	
	/**
	 * FPS is forwarded as a long, so a zero or negative frame rate is not rejected in Java.
	 */
	public static long PPL398_SaveDrawingVideo(int deviceID, long ulFormat, String fullName, long FPS)
	{
		return JNI_PPL398_SaveDrawingVideo(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, FPS);
	}
	
	/**
	 * nIndex is an int slot number, forwarded together with the file name in the same order the
	 * native declaration uses.
	 */
	public static long PPL398_SaveDeviceData(int deviceID, String DestFileName, int nIndex)
	{
		return JNI_PPL398_SaveDeviceData(m_dwSignToolServiceID[0], deviceID, DestFileName, nIndex);
	}
	
	/**
	 * Takes the same file name and int index shape as PPL398_SaveDeviceData above.
	 */
	public static long PPL398_ReadDeviceData(int deviceID, String SourceFileName, int nIndex)
	{
		return JNI_PPL398_ReadDeviceData(m_dwSignToolServiceID[0], deviceID, SourceFileName, nIndex);
	}
	
	public static String PPL398_getDeviceInfoS(int deviceID, int lFlag) 
	{
		return JNI_PPL398_getDeviceInfoS(m_dwSignToolServiceID[0], deviceID, lFlag);
	}
	
	/**
	 * CloseDevice and UnInitialDevice are separate native calls; neither wrapper changes the
	 * handle slot, so their relative order is left to the caller.
	 */
	public static long PPL398_CloseDevice(int deviceID) 
	{
		return JNI_PPL398_CloseDevice(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * The pen, version and pad ID reads each return a native-made String; GetHWPadID is the only
	 * one of the three available under every prefix.
	 */
	public static String PPL398_GetHWPenID(int deviceID) 
	{
		return JNI_PPL398_GetHWPenID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL398_GetHWVersionID(int deviceID) 
	{
		return JNI_PPL398_GetHWVersionID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL398_GetHWPadID(int deviceID) 
	{
		return JNI_PPL398_GetHWPadID(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * The public parameter dis is forwarded as the native bDisplay flag; DisplayHWVersion exists
	 * only under the PPL398 and PPL500 prefixes.
	 */
	public static long PPL398_DisplayHWVersion(int deviceID, boolean dis) 
	{
		return JNI_PPL398_DisplayHWVersion(m_dwSignToolServiceID[0], deviceID, dis);
	}
	
	/**
	 * CloseLed and OpenLed exist only for the PPL398 and PPL500 prefixes; each sends just the
	 * handle and device ID.
	 */
	public static long PPL398_CloseLed(int deviceID) 
	{
		return JNI_PPL398_CloseLed(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL398_OpenLed(int deviceID) 
	{
		return JNI_PPL398_OpenLed(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * index is an int; nothing in Java ties it to an index previously given to SaveDeviceData or
	 * ReadDeviceData.
	 */
	public static long PPL398_ClearDeviceData(int deviceID, int index) 
	{
		return JNI_PPL398_ClearDeviceData(m_dwSignToolServiceID[0], deviceID, index);
	}
	
	/**
	 * ulWidth is a long with no lower bound in Java, so zero or a negative width is sent as given.
	 */
	public static long PPL398_SetPenWidth(int deviceID, long ulWidth)
	{
		return JNI_PPL398_SetPenWidth(m_dwSignToolServiceID[0], deviceID, ulWidth);
	}
	
	/**
	 * lIndex is a long here, matching GetDecodePacketsData rather than the int slot index of
	 * SaveDeviceData; the returned String is the type FreeInkPointTime below accepts.
	 */
	public static String PPL398_GetInkPointTime(int deviceID, long lIndex)
	{
		return JNI_PPL398_GetInkPointTime(m_dwSignToolServiceID[0], deviceID, lIndex);
	}
	
	/**
	 * Uses the handle current at call time, not necessarily the one in effect when pResult was
	 * produced.
	 */
	public static void PPL398_FreeInkPointTime(int deviceID, String pResult)
	{
		JNI_PPL398_FreeInkPointTime(m_dwSignToolServiceID[0], deviceID, pResult);
	}
	
	/**
	 * strClassName and strMethodName pass through untouched; Java neither loads the class nor
	 * looks up the method, so a misspelt name is not detected here.
	 */
	public static long PPL398_SignatureStatusCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL398_SignatureStatusCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}
	
	/**
	 * Takes the same class and method name pair as SignatureStatusCallback but reaches a separate
	 * native entry point, so each registration needs its own call.
	 */
	public static long PPL398_RealTimeSignatureDataCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL398_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}

	/**
	 * bEnable is a plain Java boolean, unlike the long flag taken by SetSaveCenterImageClip.
	 */
	public static long PPL398_EnableSaveVideoData(int deviceID, boolean bEnable) 
	{
		return JNI_PPL398_EnableSaveVideoData(m_dwSignToolServiceID[0], deviceID, bEnable);
	}
	
	/**
	 * Writes into the same slot as the PPL398 initialiser, so once native code stores a handle
	 * here, every PPL398 wrapper also sends this PPL500 handle.
	 */
	public static boolean PPL500_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight)
	{
		return JNI_PPL500_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL500_AboutBox(int DeviceID)
	{
	   	JNI_PPL500_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	public static long PPL500_UnInitialDevice(int deviceID) 
	{
		return JNI_PPL500_UnInitialDevice(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * PPL500 is the only family besides PPL398 with SetCanvasSize; x and y come before width and
	 * height, matching the native order.
	 */
	public static long PPL500_SetCanvasSize(int deviceID, long x, long y, long ulCanvasWidth, long ulCanvasHeight) 
	{
		return JNI_PPL500_SetCanvasSize(m_dwSignToolServiceID[0], deviceID, x, y, ulCanvasWidth, ulCanvasHeight);
	}
	
	public static long PPL500_SetPenColor(int deviceID, long ulR, long ulG, long ulB) 
	{
		return JNI_PPL500_SetPenColor(m_dwSignToolServiceID[0], deviceID, ulR, ulG, ulB);
	}
	
	public static long PPL500_SetPenStyle(int deviceID, long ulPenID) 
	{
		return JNI_PPL500_SetPenStyle(m_dwSignToolServiceID[0], deviceID, ulPenID);
	}
	
	public static long PPL500_Clear(int deviceID) 
	{
		return JNI_PPL500_Clear(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL500_PacketsBase64Encode(int deviceID, long ulFormat) 
	{
		return JNI_PPL500_PacketsBase64Encode(m_dwSignToolServiceID[0], deviceID, ulFormat);
	}
	
	public static void PPL500_PacketsBase64EncodeFree(int deviceID, String pMem) 
	{
		JNI_PPL500_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], deviceID, pMem);
	}
	
	/**
	 * The handle sent is whichever initialiser last wrote the slot, not necessarily
	 * PPL500_InitialDevice.
	 */
	public static long PPL500_Base64Decode(int deviceID, long ulFormat, String EncodeStr, String DestFileName) 
	{
		return JNI_PPL500_Base64Decode(m_dwSignToolServiceID[0], deviceID, ulFormat, EncodeStr, DestFileName);
	}
	
	public static long PPL500_GetDecodePacketsData(int deviceID, long lIndex, long lGetInkDataType)
	{
		return JNI_PPL500_GetDecodePacketsData(m_dwSignToolServiceID[0], deviceID, lIndex, lGetInkDataType);
	}
	
	public static long PPL500_GetTotalDecodePacketsNumber(int deviceID) 
	{
		return JNI_PPL500_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_GetTotalPacketsNumber(int deviceID) 
	{
		return JNI_PPL500_GetTotalPacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_GetProtectValidStatus(int deviceID)
	{
		return JNI_PPL500_GetProtectValidStatus(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_SetSaveCenterImageClip(int deviceID, long bClipBlank, long ulHorMargin, long ulVerMargin)
	{
		return JNI_PPL500_SetSaveCenterImageClip(m_dwSignToolServiceID[0], deviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	
	public static long PPL500_SaveDrawingImage(int deviceID, long ulFormat, String DestFileName, long dpi)
	{
		return JNI_PPL500_SaveDrawingImage(m_dwSignToolServiceID[0], deviceID, ulFormat, DestFileName, dpi);
	}
	
	public static long PPL500_SaveDrawingVideo(int deviceID, long ulFormat, String fullName, long FPS)
	{
		return JNI_PPL500_SaveDrawingVideo(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, FPS);
	}
	
	public static long PPL500_SaveDeviceData(int deviceID, String DestFileName, int nIndex)
	{
		return JNI_PPL500_SaveDeviceData(m_dwSignToolServiceID[0], deviceID, DestFileName, nIndex);
	}
	
	/**
	 * Same file name and int index shape as PPL500_SaveDeviceData above.
	 */
	public static long PPL500_ReadDeviceData(int deviceID, String SourceFileName, int nIndex)
	{
		return JNI_PPL500_ReadDeviceData(m_dwSignToolServiceID[0], deviceID, SourceFileName, nIndex);
	}
	
	public static String PPL500_getDeviceInfoS(int deviceID, int lFlag) 
	{
		return JNI_PPL500_getDeviceInfoS(m_dwSignToolServiceID[0], deviceID, lFlag);
	}
	
	public static long PPL500_CloseDevice(int deviceID) 
	{
		return JNI_PPL500_CloseDevice(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * Pen ID reads exist for the PPL398, PPL500 and PPL401F prefixes only.
	 */
	public static String PPL500_GetHWPenID(int deviceID) 
	{
		return JNI_PPL500_GetHWPenID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL500_GetHWVersionID(int deviceID) 
	{
		return JNI_PPL500_GetHWVersionID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL500_GetHWPadID(int deviceID) 
	{
		return JNI_PPL500_GetHWPadID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_DisplayHWVersion(int deviceID, boolean dis) 
	{
		return JNI_PPL500_DisplayHWVersion(m_dwSignToolServiceID[0], deviceID, dis);
	}
	
	public static long PPL500_CloseLed(int deviceID) 
	{
		return JNI_PPL500_CloseLed(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_OpenLed(int deviceID) 
	{
		return JNI_PPL500_OpenLed(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL500_ClearDeviceData(int deviceID, int index) 
	{
		return JNI_PPL500_ClearDeviceData(m_dwSignToolServiceID[0], deviceID, index);
	}
	
	/**
	 * Forwarded unchanged, like every other width setter in this class.
	 */
	public static long PPL500_SetPenWidth(int deviceID, long ulWidth)
	{
		return JNI_PPL500_SetPenWidth(m_dwSignToolServiceID[0], deviceID, ulWidth);
	}
	
	public static String PPL500_GetInkPointTime(int deviceID, long lIndex)
	{
		return JNI_PPL500_GetInkPointTime(m_dwSignToolServiceID[0], deviceID, lIndex);
	}
	
	public static void PPL500_FreeInkPointTime(int deviceID, String pResult)
	{
		JNI_PPL500_FreeInkPointTime(m_dwSignToolServiceID[0], deviceID, pResult);
	}
	
	/**
	 * The class and method names are plain strings, so the compiler does not verify them.
	 */
	public static long PPL500_SignatureStatusCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL500_SignatureStatusCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}
	
	public static long PPL500_RealTimeSignatureDataCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL500_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}

	public static long PPL500_EnableSaveVideoData(int deviceID, boolean bEnable) 
	{
		return JNI_PPL500_EnableSaveVideoData(m_dwSignToolServiceID[0], deviceID, bEnable);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// for PPL-401F
	public static boolean PPL401F_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight)
	{
		// Fills the same shared slot. Example: PPL401F_InitialDevice followed by
		// PPLC700_InitialDevice leaves the PPLC700 handle in element 0, so a later
		// PPL401F_SendTextToDevice forwards that value.
		return JNI_PPL401F_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static void PPL401F_AboutBox(int DeviceID)
	{
	   	JNI_PPL401F_AboutBox(m_dwSignToolServiceID[0], DeviceID);
	}

	/**
	 * Like the other families, leaves element 0 as it was after un-initialising.
	 */
	public static long PPL401F_UnInitialDevice(int deviceID) 
	{
		return JNI_PPL401F_UnInitialDevice(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL401F_SetPenColor(int deviceID, long ulR, long ulG, long ulB) 
	{
		return JNI_PPL401F_SetPenColor(m_dwSignToolServiceID[0], deviceID, ulR, ulG, ulB);
	}
	
	public static long PPL401F_SetPenStyle(int deviceID, long ulPenID) 
	{
		return JNI_PPL401F_SetPenStyle(m_dwSignToolServiceID[0], deviceID, ulPenID);
	}
	
	public static long PPL401F_Clear(int deviceID) 
	{
		return JNI_PPL401F_Clear(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL401F_PacketsBase64Encode(int deviceID, long ulFormat) 
	{
		return JNI_PPL401F_PacketsBase64Encode(m_dwSignToolServiceID[0], deviceID, ulFormat);
	}
	
	public static void PPL401F_PacketsBase64EncodeFree(int deviceID, String pMem) 
	{
		JNI_PPL401F_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], deviceID, pMem);
	}
	
	/**
	 * Same four-argument decode shape as the PPL398 and PPL500 groups.
	 */
	public static long PPL401F_Base64Decode(int deviceID, long ulFormat, String EncodeStr, String DestFileName) 
	{
		return JNI_PPL401F_Base64Decode(m_dwSignToolServiceID[0], deviceID, ulFormat, EncodeStr, DestFileName);
	}
	
	public static long PPL401F_GetDecodePacketsData(int deviceID, long lIndex, long lGetInkDataType)
	{
		return JNI_PPL401F_GetDecodePacketsData(m_dwSignToolServiceID[0], deviceID, lIndex, lGetInkDataType);
	}
	
	public static long PPL401F_GetTotalDecodePacketsNumber(int deviceID) 
	{
		return JNI_PPL401F_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL401F_GetTotalPacketsNumber(int deviceID) 
	{
		return JNI_PPL401F_GetTotalPacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL401F_GetProtectValidStatus(int deviceID)
	{
		return JNI_PPL401F_GetProtectValidStatus(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL401F_SetSaveCenterImageClip(int deviceID, long bClipBlank, long ulHorMargin, long ulVerMargin)
	{
		return JNI_PPL401F_SetSaveCenterImageClip(m_dwSignToolServiceID[0], deviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	
	public static long PPL401F_SaveDrawingImage(int deviceID, long ulFormat, String DestFileName, long dpi)
	{
		return JNI_PPL401F_SaveDrawingImage(m_dwSignToolServiceID[0], deviceID, ulFormat, DestFileName, dpi);
	}
	
	public static long PPL401F_SaveDrawingVideo(int deviceID, long ulFormat, String fullName, long FPS)
	{
		return JNI_PPL401F_SaveDrawingVideo(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, FPS);
	}
	
	public static String PPL401F_getDeviceInfoS(int deviceID, int lFlag) 
	{
		return JNI_PPL401F_getDeviceInfoS(m_dwSignToolServiceID[0], deviceID, lFlag);
	}
	
	/**
	 * PPL401F keeps the pen and version ID reads that PPLC700 and PPE640 do not have.
	 */
	public static String PPL401F_GetHWPenID(int deviceID) 
	{
		return JNI_PPL401F_GetHWPenID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL401F_GetHWVersionID(int deviceID) 
	{
		return JNI_PPL401F_GetHWVersionID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPL401F_GetHWPadID(int deviceID) 
	{
		return JNI_PPL401F_GetHWPadID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPL401F_SetPenWidth(int deviceID, long ulWidth)
	{
		return JNI_PPL401F_SetPenWidth(m_dwSignToolServiceID[0], deviceID, ulWidth);
	}
	
	public static String PPL401F_GetInkPointTime(int deviceID, long lIndex)
	{
		return JNI_PPL401F_GetInkPointTime(m_dwSignToolServiceID[0], deviceID, lIndex);
	}
	
	public static void PPL401F_FreeInkPointTime(int deviceID, String pResult)
	{
		JNI_PPL401F_FreeInkPointTime(m_dwSignToolServiceID[0], deviceID, pResult);
	}
	
	public static long PPL401F_SignatureStatusCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL401F_SignatureStatusCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}
	
	public static long PPL401F_RealTimeSignatureDataCallback(int deviceID, String strClassName, String strMethodName) 
	{
		return JNI_PPL401F_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}

	public static long PPL401F_EnableSaveVideoData(int deviceID, boolean bEnable) 
	{
		return JNI_PPL401F_EnableSaveVideoData(m_dwSignToolServiceID[0], deviceID, bEnable);
	}
	
	/**
	 * hwnd is a long like InitialDevice's, while the four geometry values are ints instead of
	 * longs; an int from getNativeWindowHandle can be passed directly and widens to long.
	 */
	public static long PPL401F_SetDisplayedFPImageAt(int deviceID, long hwnd, int lFPLeft, int lFPTop, int lFPWidth, int lFPHeight) 
	{
		return JNI_PPL401F_SetDisplayedFPImageAt(m_dwSignToolServiceID[0], deviceID, hwnd, lFPLeft, lFPTop, lFPWidth, lFPHeight);
	}

	/**
	 * Returns a native-made String; PPL401F_FreeFPFeatureBase64Data below takes a String back with
	 * the current handle.
	 */
	public static String PPL401F_GetFPFeatureBase64Data(int deviceID)
	{
		return JNI_PPL401F_GetFPFeatureBase64Data(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * Forwards pResult together with element 0 as it is at call time.
	 */
	public static void PPL401F_FreeFPFeatureBase64Data(int deviceID, String pResult)
	{
		JNI_PPL401F_FreeFPFeatureBase64Data(m_dwSignToolServiceID[0], deviceID, pResult);
	}
		
	/**
	 * Java bytes are signed, so colour components above 127 must be cast: (byte) 200 is -56 in
	 * Java and reaches native code with the same bit pattern, 0xC8. Nothing here checks that
	 * pStrText, pAlignment and pTextFontSize have the same length.
	 */
	public static long PPL401F_SendTextToDevice(int deviceID, String[] pStrText, int[] pAlignment, int[] pTextFontSize, byte cbR, byte cbG, byte cbB)
	{
		return JNI_PPL401F_SendTextToDevice(m_dwSignToolServiceID[0], deviceID, pStrText, pAlignment, pTextFontSize, cbR, cbG, cbB);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// for PPLC700
	public static boolean PPLC700_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight)
	{
		// The PPLC700 group has no SetCanvasSize, so nX, nY, nWidth and nHeight given here are the
		// only placement values this class can send for it.
		return JNI_PPLC700_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static long PPLC700_UnInitialDevice(int deviceID) 
	{
		return JNI_PPLC700_UnInitialDevice(m_dwSignToolServiceID[0], deviceID);
	}

	public static void PPLC700_AboutBox(int deviceID)
	{
	   	JNI_PPLC700_AboutBox(m_dwSignToolServiceID[0], deviceID);
	}

	/**
	 * The parameters are named lR, lG, lB here but are the same three unclamped longs as in the
	 * other families.
	 */
	public static long PPLC700_SetPenColor(int deviceID, long lR, long lG, long lB)
	{
		return JNI_PPLC700_SetPenColor(m_dwSignToolServiceID[0], deviceID, lR, lG, lB);
	}
	
	public static long PPLC700_SetPenStyle(int deviceID, long lPenID)
	{
		return JNI_PPLC700_SetPenStyle(m_dwSignToolServiceID[0], deviceID, lPenID);
	}

	public static long PPLC700_Clear(int deviceID)
	{
		return JNI_PPLC700_Clear(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * lFormat is forwarded as is, like ulFormat in the other families.
	 */
	public static String PPLC700_PacketsBase64Encode(int deviceID, long lFormat)
	{
		return JNI_PPLC700_PacketsBase64Encode(m_dwSignToolServiceID[0], deviceID, lFormat);
	}

	public static void PPLC700_PacketsBase64EncodeFree(int deviceID, String pMem)
	{
		JNI_PPLC700_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], deviceID, pMem);
	}
	
	/**
	 * The last parameter is named SaveFileStr but sits in the same position as DestFileName in the
	 * PPL398 and PPL500 decode wrappers.
	 */
	public static long PPLC700_Base64Decode(int deviceID, long ulFormat, String EncodeStr, String SaveFileStr)
	{
		return JNI_PPLC700_Base64Decode(m_dwSignToolServiceID[0], deviceID, ulFormat, EncodeStr, SaveFileStr);
	}

	/**
	 * No bounds check against the PPLC700 totals happens in Java.
	 */
	public static long PPLC700_GetDecodePacketsData(int deviceID, long lIndex, long lGetInkDataType)
	{
		return JNI_PPLC700_GetDecodePacketsData(m_dwSignToolServiceID[0], deviceID, lIndex, lGetInkDataType);
	}
	
	public static long PPLC700_GetTotalDecodePacketsNumber(int deviceID)
	{
		return JNI_PPLC700_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPLC700_GetTotalPacketsNumber(int deviceID)
	{
		return JNI_PPLC700_GetTotalPacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPLC700_GetProtectValidStatus(int deviceID)
	{
		return JNI_PPLC700_GetProtectValidStatus(m_dwSignToolServiceID[0], deviceID);
	}
		
	public static long PPLC700_SetSaveCenterImageClip(int deviceID, long bClipBlank, long ulHorMargin, long ulVerMargin)
	{
		return JNI_PPLC700_SetSaveCenterImageClip(m_dwSignToolServiceID[0], deviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	
	/**
	 * fullName is forwarded unchanged as the output name, in the same position as DestFileName
	 * elsewhere.
	 */
	public static long PPLC700_SaveDrawingImage(int deviceID, long ulFormat, String fullName, long dpi)
	{
		return JNI_PPLC700_SaveDrawingImage(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, dpi);
	}
	
	public static long PPLC700_SaveDrawingVideo(int deviceID, long ulFormat, String fullName, long FPS)
	{
		return JNI_PPLC700_SaveDrawingVideo(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, FPS);
	}

	public static String PPLC700_getDeviceInfoS(int deviceID, int lFlag)
	{
		return JNI_PPLC700_getDeviceInfoS(m_dwSignToolServiceID[0], deviceID, lFlag);
	}

	/**
	 * The only hardware ID read that the PPLC700 group offers.
	 */
	public static String PPLC700_GetHWPadID(int deviceID)
	{
		return JNI_PPLC700_GetHWPadID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPLC700_SetPenWidth(int deviceID, long ulWidth)
	{
		return JNI_PPLC700_SetPenWidth(m_dwSignToolServiceID[0], deviceID, ulWidth);
	}
	
	public static String PPLC700_GetInkPointTime(int deviceID, long lIndex)
	{
		return JNI_PPLC700_GetInkPointTime(m_dwSignToolServiceID[0], deviceID, lIndex);
	}
	
	public static void PPLC700_FreeInkPointTime(int deviceID, String pResult)
	{
		JNI_PPLC700_FreeInkPointTime(m_dwSignToolServiceID[0], deviceID, pResult);
	}
	
	/**
	 * The names are forwarded as given; the Java side does not resolve them.
	 */
	public static long PPLC700_SignatureStatusCallback(int deviceID, String strClassName, String strMethodName)
	{
		return JNI_PPLC700_SignatureStatusCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName); 
	}
	
	public static long PPLC700_RealTimeSignatureDataCallback(int deviceID, String strClassName, String strMethodName)
	{
		return JNI_PPLC700_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}
	
	public static long PPLC700_EnableSaveVideoData(int deviceID, boolean bEnable)
	{
		return JNI_PPLC700_EnableSaveVideoData(m_dwSignToolServiceID[0], deviceID, bEnable);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// for PPE640
	public static boolean PPE640_InitialDevice(int DeviceID, long hwnd, long nX, long nY, long nWidth, long nHeight)
	{
		// PPE640 initialisation overwrites the shared slot too, and as with PPLC700 this is the
		// only call in its group that takes window geometry.
		return JNI_PPE640_InitialDevice(DeviceID, hwnd, nX, nY, nWidth, nHeight, m_dwSignToolServiceID);
	}

	public static long PPE640_UnInitialDevice(int deviceID) 
	{
		return JNI_PPE640_UnInitialDevice(m_dwSignToolServiceID[0], deviceID);
	}

	public static void PPE640_AboutBox(int deviceID)
	{
	   	JNI_PPE640_AboutBox(m_dwSignToolServiceID[0], deviceID);
	}

	/**
	 * Colour values are forwarded with no clamping.
	 */
	public static long PPE640_SetPenColor(int deviceID, long lR, long lG, long lB)
	{
		return JNI_PPE640_SetPenColor(m_dwSignToolServiceID[0], deviceID, lR, lG, lB);
	}
	
	public static long PPE640_SetPenStyle(int deviceID, long lPenID)
	{
		return JNI_PPE640_SetPenStyle(m_dwSignToolServiceID[0], deviceID, lPenID);
	}

	public static long PPE640_Clear(int deviceID)
	{
		return JNI_PPE640_Clear(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static String PPE640_PacketsBase64Encode(int deviceID, long lFormat)
	{
		return JNI_PPE640_PacketsBase64Encode(m_dwSignToolServiceID[0], deviceID, lFormat);
	}

	public static void PPE640_PacketsBase64EncodeFree(int deviceID, String pMem)
	{
		JNI_PPE640_PacketsBase64EncodeFree(m_dwSignToolServiceID[0], deviceID, pMem);
	}
	
	/**
	 * SaveFileStr occupies the same position as DestFileName in other families.
	 */
	public static long PPE640_Base64Decode(int deviceID, long ulFormat, String EncodeStr, String SaveFileStr)
	{
		return JNI_PPE640_Base64Decode(m_dwSignToolServiceID[0], deviceID, ulFormat, EncodeStr, SaveFileStr);
	}

	public static long PPE640_GetDecodePacketsData(int deviceID, long lIndex, long lGetInkDataType)
	{
		return JNI_PPE640_GetDecodePacketsData(m_dwSignToolServiceID[0], deviceID, lIndex, lGetInkDataType);
	}
	
	public static long PPE640_GetTotalDecodePacketsNumber(int deviceID)
	{
		return JNI_PPE640_GetTotalDecodePacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	/**
	 * Comes straight from native code; no Java-side count exists.
	 */
	public static long PPE640_GetTotalPacketsNumber(int deviceID)
	{
		return JNI_PPE640_GetTotalPacketsNumber(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPE640_GetProtectValidStatus(int deviceID)
	{
		return JNI_PPE640_GetProtectValidStatus(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPE640_SetSaveCenterImageClip(int deviceID, long bClipBlank, long ulHorMargin, long ulVerMargin)
	{
		return JNI_PPE640_SetSaveCenterImageClip(m_dwSignToolServiceID[0], deviceID, bClipBlank, ulHorMargin, ulVerMargin);
	}
	
	/**
	 * fullName and dpi are forwarded unchanged.
	 */
	public static long PPE640_SaveDrawingImage(int deviceID, long ulFormat, String fullName, long dpi)
	{
		return JNI_PPE640_SaveDrawingImage(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, dpi);
	}
	
	public static long PPE640_SaveDrawingVideo(int deviceID, long ulFormat, String fullName, long FPS)
	{
		return JNI_PPE640_SaveDrawingVideo(m_dwSignToolServiceID[0], deviceID, ulFormat, fullName, FPS);
	}

	public static String PPE640_getDeviceInfoS(int deviceID, int lFlag)
	{
		return JNI_PPE640_getDeviceInfoS(m_dwSignToolServiceID[0], deviceID, lFlag);
	}

	/**
	 * The only hardware ID read in the PPE640 group.
	 */
	public static String PPE640_GetHWPadID(int deviceID)
	{
		return JNI_PPE640_GetHWPadID(m_dwSignToolServiceID[0], deviceID);
	}
	
	public static long PPE640_SetPenWidth(int deviceID, long ulWidth)
	{
		return JNI_PPE640_SetPenWidth(m_dwSignToolServiceID[0], deviceID, ulWidth);
	}
	
	public static String PPE640_GetInkPointTime(int deviceID, long lIndex)
	{
		return JNI_PPE640_GetInkPointTime(m_dwSignToolServiceID[0], deviceID, lIndex);
	}
	
	public static void PPE640_FreeInkPointTime(int deviceID, String pResult)
	{
		JNI_PPE640_FreeInkPointTime(m_dwSignToolServiceID[0], deviceID, pResult);
	}
	
	/**
	 * The target strings are unchecked at compile time.
	 */
	public static long PPE640_SignatureStatusCallback(int deviceID, String strClassName, String strMethodName)
	{
		return JNI_PPE640_SignatureStatusCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName); 
	}
	
	public static long PPE640_RealTimeSignatureDataCallback(int deviceID, String strClassName, String strMethodName)
	{
		return JNI_PPE640_RealTimeSignatureDataCallback(m_dwSignToolServiceID[0], deviceID, strClassName, strMethodName);
	}
	
	public static long PPE640_EnableSaveVideoData(int deviceID, boolean bEnable)
	{
		return JNI_PPE640_EnableSaveVideoData(m_dwSignToolServiceID[0], deviceID, bEnable);
	}

	/**
	 * The Canvas is passed as an object; the int result can go to any InitialDevice or to
	 * PPL401F_SetDisplayedFPImageAt, widening to long.
	 */
	public static int getNativeWindowHandle(Canvas canvas) {
		return JNI_getNativeWindowHandle(canvas);
	}
	
	public static void InitialJNI() 
	{
		// Forwards with no handle or device ID; nothing in this class calls it, so the caller
		// decides when it runs relative to InitialDevice.
		JNI_InitialJNI();
	}
	
	
	public static void UninitialJNI() 
	{
		// Takes no handle, so element 0 keeps its stored value and a later device call still sends
		// it.
		JNI_UninitialJNI();
	}
}
