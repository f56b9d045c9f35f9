package cn.daltefen.stubserver;

/**
 * The stand-in server's course synopsis (ui/post course pages): the courses recommended with a course, read from
 * its data file by course id, with the folder's "default" file for other ids.
 */
final class CourseVideoEndpoints {

    private CourseVideoEndpoints() {
    }

    static void install(StubServer server) {
        // the courses recommended on a course's synopsis page
        server.register("clt/course/recommend/more/list",
                (request, s) -> AppEndpoints.listById(s, "courseRecommendMoreList", request.params.get("courseId"), "data.list"));
    }
}
