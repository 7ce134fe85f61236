package com.zw.sdk;

public class SwcbApp {

	public static int back = 1;
	public static String closeloading = "0";


	/**
	 * 0 means no exception found. checkExceptionUser sets 1 for root and 3 for a matched app.
	 */
	public static int type = 0;
	public static String aid="";
	public static String mark="";
	public static String key="";
	public static String env="1";
	// 服务器地址 (scheme://host:port); empty means the Const URLs as they are
	public static String server="";

	// 平台id
	public static String platformid = "168005";

	// 包id
	public static String packageid = "qhzl.miaole.pack1";
}
