/*
 * Wraps a VersionInfo in a private field with a getter and no setter, so after construction the
 * held reference can only be read.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.VersionInfo;

public class VersionHolder {

    private VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public VersionHolder(VersionInfo versionInfo) {
        super();
        this.versionInfo = versionInfo;
    }
}
