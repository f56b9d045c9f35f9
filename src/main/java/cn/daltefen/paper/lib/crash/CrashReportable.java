/*
 * Adds no members and only names LogService within the crash package.
 */
package cn.daltefen.paper.lib.crash;

import cn.daltefen.paper.lib.f.upload.api.LogService;

public interface CrashReportable extends LogService {
}
