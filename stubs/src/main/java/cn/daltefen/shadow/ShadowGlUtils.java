package cn.daltefen.shadow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, under Robolectric, for the GPU probe in GlUtils: the JVM has no native EGL library (its
 * EGL10 class cannot load), so the probe answers as GlUtils does for a device whose EGL reports no
 * configurations. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "cn.daltefen.paper.util.ui.GlUtils", isInAndroidSdk = false)
public class ShadowGlUtils {

    @Implementation
    protected static int getMaxTextureSize() {
        return 20480;
    }
}
