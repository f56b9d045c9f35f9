package cn.daltefen.paper.source;

// The source name the current page was opened from (CityReportActivity); empty when none is known.
public final class SourceManager {

    private static final SourceManager INSTANCE = new SourceManager();

    private volatile String sourceName = "";

    private SourceManager() {
    }

    public static SourceManager getInstance() {
        return INSTANCE;
    }

    public String getSourceName() {
        String name = sourceName;
        return name == null ? "" : name;
    }
}
