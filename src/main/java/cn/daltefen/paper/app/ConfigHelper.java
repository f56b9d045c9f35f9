package cn.daltefen.paper.app;

import cn.daltefen.paper.lib.text.ValueUtil;

// HomeChildFirstFragment: a switch value read from the config is "closed" when it is true.
public class ConfigHelper {
    public static boolean isClosed(String switchValue) {
        return ValueUtil.isTrue(switchValue);
    }
}
