/* Stand-in for the maker's libshortcut.so: returns this project's local settings from Java system properties. */
#include <jni.h>

static jstring prop(JNIEnv *env, const char *name, const char *def) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, sys, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, def));
}

JNIEXPORT jstring JNICALL Java_com_renririo_themeiconpack_api_ApiUtils_getAPIKey(JNIEnv *env, jobject o) {
    return prop(env, "shortcut.api", "http://127.0.0.1:8080/");
}

JNIEXPORT jstring JNICALL Java_com_renririo_themeiconpack_api_ApiUtils_getSecretKey(JNIEnv *env, jobject o) {
    return prop(env, "shortcut.secret", "local-secret");
}

JNIEXPORT jstring JNICALL Java_com_renririo_themeiconpack_api_ApiUtils_getAPIWallpaper(JNIEnv *env, jobject o) {
    return prop(env, "shortcut.wallpaper", "http://127.0.0.1:8080/");
}

JNIEXPORT jstring JNICALL Java_com_renririo_themeiconpack_api_ApiUtils_getSecretWallpaper(JNIEnv *env, jobject o) {
    return prop(env, "shortcut.secretWallpaper", "local-secret");
}

JNIEXPORT jstring JNICALL Java_com_renririo_themeiconpack_util_FileUtils_getKeyZip(JNIEnv *env, jobject o) {
    return prop(env, "shortcut.zipKey", "local-zip-key");
}
