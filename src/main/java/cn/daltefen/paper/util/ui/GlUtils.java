package cn.daltefen.paper.util.ui;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class GlUtils {

    /**
     * 最大纹理尺寸
     */
    private static int maxTextureSize = 0;

    /**
     * The result is cached in a static after the first call; 0 means not yet probed.
     */
    public static int getMaxTextureSize() {
        if (0 == maxTextureSize) {
            final EGL10 egl = (EGL10) EGLContext.getEGL();
            final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

            // Initialise
            final int[] version = new int[2];
            egl.eglInitialize(display, version);

            // Query total number of configurations
            final int[] totalConfigurations = new int[1];
            // This first call passes no array and only fills in the count, which sizes the list
            // for the second call.
            egl.eglGetConfigs(display, null, 0, totalConfigurations);

            // Query actual list configurations
            final EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
            egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations);

            final int[] textureSize = new int[1];
            // Takes EGL_MAX_PBUFFER_WIDTH of each config and keeps the largest.
            int maximumTextureSize = 0;

            // Iterate through all the configurations to located the maximum texture size
            for (int i = 0; i < totalConfigurations[0]; i++) {
                // Query the maximum pbuffer width of this configuration
                egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);

                // Keep track of the maximum texture size
                if (maximumTextureSize < textureSize[0]) {
                    maximumTextureSize = textureSize[0];
                }

                Log.i("GLHelper", Integer.toString(textureSize[0]));
            }

            // Release
            egl.eglTerminate(display);

            // Return largest texture size found, or default
            Log.i("GLHelper", "Maximum GL texture size: " + maximumTextureSize);
            // If no config reports a width, 20480 is used, so the cache is never left at 0 and the
            // probe is not repeated.
            maxTextureSize = maximumTextureSize == 0 ? 20480 : maximumTextureSize;
        }
        return maxTextureSize;
    }

}
