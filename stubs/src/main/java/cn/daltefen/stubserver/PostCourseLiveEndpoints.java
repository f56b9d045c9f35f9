package cn.daltefen.stubserver;

/**
 * The stand-in server's course and live pages of ui/post (course subjects, course columns, lesson
 * comments, live collections and introductions, the live page's lives, the vertical video page's videos, series tags
 * and visits, the health lists): each read from its data file, keyed by the id the app sends; a record this server does
 * not hold is a miss, a list of one it does not hold is empty.
 */
final class PostCourseLiveEndpoints {

    private PostCourseLiveEndpoints() {
    }

    static void install(StubServer server) {
        // a course subject node: its special info and its courses
        server.register("clt/course/subject/list",
                (request, s) -> AppEndpoints.byId(s, "courseSubjectList", request.params.get("nodeId")));
        // a course classification's courses (one page), and a course's comments
        server.register("clt/course/classify/list",
                (request, s) -> AppEndpoints.listById(s, "courseClassifyList", request.params.get("classifyId"), "data.courseList.list"));
        server.register("clt/course/comment/list", CommentEndpoints::courseCommentList);
        // the live page's lives from the live it opened with (the JSON body's startContId), one page
        server.register("clt/jsp/v6/liveDetailList.jsp",
                (request, s) -> AppEndpoints.restListById(s, "liveDetailList", request.params.get("startContId"), "data.list"));
        // the vertical video page's videos from the video it opened with (one page), a video's series tags, a video visit
        server.register("clt/jsp/v6/verticalVideoList.jsp",
                (request, s) -> AppEndpoints.listById(s, "verticalVideoList", request.params.get("contId"), "list"));
        server.register("clt/jsp/v6/seriesRecContList.jsp",
                (request, s) -> AppEndpoints.restListById(s, "seriesRecContList", request.params.get("contId"), "data.list"));
        server.register("clt/jsp/v6/contVisitReport.jsp", (request, s) -> s.data("contVisitReport.json"));
        // the health subject list of a content id, and the AI health daily of a content id with its calendar month
        server.register("clt/jsp/v6/healthSubjectList.jsp",
                (request, s) -> AppEndpoints.restListById(s, "healthSubjectList", request.params.get("c"), "data.pageInfo.list"));
        server.register("clt/jsp/v6/aiHealthDaily.jsp",
                (request, s) -> AppEndpoints.byId(s, "aiHealthDaily", request.params.get("c")));
        server.register("clt/jsp/v6/aiHealthDailyCalendar.jsp",
                (request, s) -> AppEndpoints.restListById(s, "aiHealthDailyCalendar", request.params.get("c"), "data.calendar"));
        // the AI float's recommended questions (module ai_ask)
        server.register("clt/jsp/v6/getScriptList.jsp", (request, s) -> s.data("getScriptList.json"));
    }
}
