package com.baidu.cloudtv.signurl;

import android.content.Context;

import java.util.Map;

public class SignURL {
	
	public static String signURL(Context ctx, final String videoID, final String channelID){
		
		return HmacDataFromJNI(ctx.getApplicationContext(), videoID, channelID);
	}
	
	
	public static String callCommand(Context ctx, final long videoID, final long episode ,final Map<String,String> channelID ,final boolean isRealTime){
		return "";
	}
	
	private native String stringFromJNI();//定义方法,实现在jni中:stringFromJNI
	
	private static native String HmacDataFromJNI(Context ctx, String videoID, String channelID);//定义方法,实现在jni中:HmacDataFromJNI


	static 
	{
		
		System.loadLibrary("signurl");
		
	}
}
