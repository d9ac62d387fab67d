package com.quanetia.android.biometric.module.fingerprintreader;

import com.quanetia.zkfinger.FingerprintService;
import com.quanetia.zkfinger.ZKFingerConfig;


/**
 * Static facade over FingerprintService. Every method except version first checks only-capture
 * mode. In that mode it returns -1 (or "" for the machine code) and never calls the native
 * service.
 */
public class ZKFingerService
{
	
	public static final int LIC_TYPE_HARDWARE     = 0;//硬件锁
	public static final int LIC_TYPE_HARDWARE2    = 1;//硬件锁2
	public static final int LIC_TYPE_SENSOR       = 2;//硬件特征码
	public static final int LIC_TYPE_LIMIT        = 3;//限量版
	
	/**
	 * 清空特征库
	 * 
	 * @return 仅采集模式下返回 -1
	 * */
	public static int clear()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.clear();
	}
	
	/**
	 * 转换指纹模板
	 * 
	 * @param template 输入特征值
	 * @param templateExtract The converted fingerprint template
	 * @return 仅采集模式下返回 -1
	 */
	public static int convertTemplate( byte[] template, byte[] templateExtract )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.convertTemplate(template, templateExtract);
	}
	
	/**
	 * 获取已用的指纹数量
	 * 
	 * @return 仅采集模式下返回 -1
	 */
	public static int count()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.count();
	}
	
	/**
	 * 删除
	 * @param id
	 * @return 仅采集模式下返回 -1
	 */
	public static int del( String id )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.del(id);
	}
	
	
	/**
	 * 从指纹图像生成指纹模板 Extract a template from the fingerprint image
	 * 
	 * @param imgBuffer image data
	 * @param width image width - 指纹图像宽度
	 * @param height image height - 指纹图像高度
	 * @param outBuffer The fingerprint template extracted from imgBuffer(out)
	 * @param size 模板的大小
	 * @return 仅采集模式下返回 -1
	 */
	public static int extract( byte[] imgBuffer, int width, int height, byte[] outBuffer, int[] size )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.extract(imgBuffer, width, height, outBuffer, size);
	}
	
	/**
	 * 关闭指纹服务；未初始化时返回 0
	 * 
	 * @return 仅采集模式下返回 -1
	 * */
	public static int free()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		// Close only when initialized, so free() can be called repeatedly. A second call returns 0
		// and does not close again.
		if (bInitialized)
		{
			int nRet = FingerprintService.close();
			// Resetting both fields lets a later init() reach the native init again. The limit
			// stays -1 until that init succeeds.
			bInitialized = false;
			fingerLimitCount = -1;
			return nRet;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * 根据ID获取指纹模板
	 * @param template
	 * @param id
	 * @return 仅采集模式下返回 -1
	 */
	public static int get( byte[] template, String id )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.get(template, id);
	}
	
	/**
	 *获取 fingerLimitCount
	 *
	 *@return fingerLimitCount
	 */
	public static int getFPLimitCount()
	{
		// Stays -1 before a successful init() and again after free().
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return fingerLimitCount;
	}
	
	/**
	 * 获取当前使用的加密锁的类型，限量版、硬件锁、硬件特征码
	 * @return
	 * <ul>
	 * 	<li> LIC_TYPE_HARDWARE = 0 	//硬件锁 	
	 * 	<li> LIC_TYPE_HARDWARE2= 1 	//硬件锁2 
	 * 	<li> LIC_TYPE_SENSOR   = 2  //硬件特征码  
	 * 	<li> LIC_TYPE_LIMIT    = 3 	//限量版
	 * 	<li> -1: 异常错误 
	 * </ul>
	 */
	public static int getLicenseType()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.getLicenseType();
	}
	
	/**
	 * 获取机器码，用于离线注册
	 *
	 * @return 机器码的字符串
	 */
	public static String getMachineCode()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return "";
		return FingerprintService.getMachineCode();
	}
	
	/**
	 * 获取模板长度
	 * @param template
	 * @return 仅采集模式下返回 -1
	 */
	public static int getTemplateLength( byte[] template )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.getTemplateLength(template);
	}
	
	/**
	 * 输入模板数据，返回这个模板数据的图像质量
	 * @param template 存入的数据
	 * @return 图像的质量的指标
	 */
	public static int getTemplateQuality( byte[] template )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.getTemplateQuality(template);
	}
	
	// identify sampling
	public static int identify( byte[] temp1, byte[] temp2, int nThreshold, int nCount )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.identify(temp1, temp2, nThreshold, nCount);
	}
	
	/**
	 * 初始化算法；已初始化时直接返回 0
	 * 
	 * @return 0 表示成功
	 */
	public static int init()
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		
		// Repeat calls do nothing, so the limit from the first successful init is kept.
		if (bInitialized)
			return 0;
		
		int nRet = 0;
		// The one-element array is an out-parameter that the native init fills with the limit.
		int[] nLimitCount = new int[1];
		nRet = FingerprintService.init(nLimitCount);
		// State changes only on success. After a nonzero code the flag stays false, so a retry
		// calls the native init again.
		if (nRet == 0)
		{
			fingerLimitCount = nLimitCount[0];
			bInitialized = true;
		}
		return nRet;
	}
	
	/**
	 * 融合指纹 合并成一个指纹模板
	 * 
	 * @param temp1	register1
	 * @param temp2	register2
	 * @param temp3	register3
	 * @param tempMerge Merged template buffer
	 * @return 仅采集模式下返回 -1
	 */
	public static int merge( byte[] temp1, byte[] temp2, byte[] temp3, byte[] tempMerge )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.merge(temp1, temp2, temp3, tempMerge);
	}
	
	/**
	 * 通过ID把用户注册信息保存到数据库
	 * 
	 * @param template
	 * @param id
	 * @return 仅采集模式下返回 -1
	 */
	public static int save( byte[] template, String id )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.save(template, id);
	}
	
	// set parameter 参数设置
	public static int setParameter( int nParaNo, int nValue )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.setParameter(nParaNo, nValue);
	}
	
	/**
	 * 比对指纹模板
	 * 
	 * @param temp1	Template data
	 * @param temp2	Template data
	 * @return 相似度；仅采集模式下返回 -1
	 * */
	public static int verify( byte[] temp1, byte[] temp2 )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.verify(temp1, temp2);
	}
	
	/**
	 * 比对指纹ID 和模板数据
	 * @param template 存入的模板数据
	 * @param id 指纹模板ID
	 * @return 仅采集模式下返回 -1
	 */
	public static int verifyId( byte[] template, String id )
	{
		if (ZKFingerConfig.isOnlyCapture())
			return -1;
		return FingerprintService.verifyId(template, id);
	}
	
	/**
	 * 获取版本
	 * 
	 * @param version 版本输出缓冲
	 * */
	public static void version(byte[] version)
	{
		// No only-capture check here, so this reaches the native service in either mode.
		FingerprintService.version(version);
	}
	
	private static boolean bInitialized = false; // algorithm has been initialized
	private static int fingerLimitCount = -1; // the maximum number of available fingerprint
}
