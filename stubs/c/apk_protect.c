/* Stand-in for the channel SDK's native library apk-protect: an empty library, so that
 * ThirdSdkApplication's System.loadLibrary("apk-protect") finds a real file. */
void apk_protect_stand_in(void) {}
