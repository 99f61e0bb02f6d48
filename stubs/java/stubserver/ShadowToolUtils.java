/*
 * Robolectric shadow standing in for utils.ToolUtils, whose native library (libtool) is not in the
 * project. It loads no library, and getkey() returns the system property stub.key, the key the
 * backend stand-in (Backend) reads too. Registered through robolectric.properties (shadows=).
 */
package stubserver;

import com.jalrivex.jiujiucar.utils.ToolUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ToolUtils.class)
public class ShadowToolUtils {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getkey() {
        String key = System.getProperty(Backend.KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("system property " + Backend.KEY_PROPERTY + " is not set");
        }
        return key;
    }
}
