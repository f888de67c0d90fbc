/* Stand-in for the native library signurl, whose binary can't be had: returns the data, the channel
 * and the hex HMAC-SHA256 of both, keyed by BDTVConstants.bdtvid. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>

JNIEXPORT jstring JNICALL Java_com_baidu_cloudtv_signurl_SignURL_HmacDataFromJNI(JNIEnv *env, jclass cls, jobject ctx, jstring videoID, jstring channelID)
{
	jclass c = (*env)->FindClass(env, "com/baidu/cloudtv/BDTVConstants");
	jstring k = (*env)->GetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, "bdtvid", "Ljava/lang/String;"));
	const char *key = (*env)->GetStringUTFChars(env, k, NULL);
	const char *v = (*env)->GetStringUTFChars(env, videoID, NULL);
	const char *ch = (*env)->GetStringUTFChars(env, channelID, NULL);
	size_t n = strlen(v) + strlen(ch) + 10;
	char out[n + 70];
	unsigned char md[32];
	unsigned int len, i;
	snprintf(out, n, "%s&channel=%s", v, ch);
	HMAC(EVP_sha256(), key, strlen(key), (unsigned char *) out, strlen(out), md, &len);
	strcat(out, "&sign=");
	for (i = 0; i < len; i++)
		sprintf(out + strlen(out), "%02x", md[i]);
	(*env)->ReleaseStringUTFChars(env, k, key);
	(*env)->ReleaseStringUTFChars(env, videoID, v);
	(*env)->ReleaseStringUTFChars(env, channelID, ch);
	return (*env)->NewStringUTF(env, out);
}
