package com.obteren.tv.coporate;

import android.content.Context;

import com.baidu.cloudtv.signurl.SignURL;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Agent {
	
	private static final String CHANNEL_ID="st06";
	private static final String BAIDUTV_VIDEO_BASE_URL="http://tv.baidu.com/rest/2.0/video/plink";
	
	public static final String F_HLS="hls";
	public static final String F_MP4="mp4";
	
	
    public static String getVideoURL(Context ctx, String source, String videoId, int episode, String rst, String f) throws Exception {
         String content = SignURL.signURL(ctx, "sid=" + videoId + "&ep=" + episode + "&rst="+ rst + "&f="+ f, Agent.CHANNEL_ID);
         byte[] urlByte = sendRequestPost(source ,BAIDUTV_VIDEO_BASE_URL, content);
         
         String ret=new String(urlByte);
         
         System.out.println("ret:"+ret);
         return parseJsonToUrl(ret);
    }
    
    
    private static byte[] sendRequestPost(String source ,String url, String content) throws Exception {
    	DefaultHttpClient client = new DefaultHttpClient();
    	try {
    	HttpPost hp = new HttpPost(url);
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
    	params.add(new BasicNameValuePair("content", content));
    	hp.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
    	HttpResponse response = client.execute(hp);
    	if(response.getStatusLine().getStatusCode() >= 300) throw new Exception("" + response.getStatusLine());
    	InputStream inStream = response.getEntity().getContent();
    	ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    	byte[] buffer = new byte[1024];
    	int len = 0;
    	while((len = inStream.read(buffer)) != -1) {
    	 outStream.write(buffer, 0, len);
    	}
    	byte[] data = outStream.toByteArray();

    	outStream.close();
    	inStream.close();
    	return data;
    	} finally {
    	client.getConnectionManager().shutdown();
    	}
    }
    
    
    private static String parseJsonToUrl(String message) throws JSONException{
         JSONObject object = new JSONObject(message);
         if(object.has("video_source_url")){
              return object.getString("video_source_url");
         }
         return null;
    }
	
}
