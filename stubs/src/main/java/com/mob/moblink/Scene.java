// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob.moblink;

import java.util.HashMap;

/** A link scene to restore: a path and its parameters. */
public class Scene {
    private final String path;
    private final HashMap<String, Object> params;

    public Scene(String path, HashMap<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "Scene{path=" + path + ", params=" + params + "}";
    }
}
