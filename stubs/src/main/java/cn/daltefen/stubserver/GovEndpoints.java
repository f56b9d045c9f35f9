package cn.daltefen.stubserver;

/**
 * Endpoints of the gov affairs pages (ui/main/content/fragment/politics, ui/politics), answered from the data files
 * under resources/stubserver/ as AppEndpoints does.
 */
final class GovEndpoints {

    private GovEndpoints() {
    }

    static void install(StubServer server) {
        // the gov subscriptions panel: the local accounts, the provinces with theirs, the ministries, the followed
        server.register("clt/jsp/v6/govSubscribeList.jsp", (request, s) -> s.data("govSubscribeList.json"));
        // a place's or a ministry's further accounts: page 2 by node id (none for a node without more); other pages
        // are empty
        server.register("clt/jsp/v6/govAffairNumList.jsp", (request, s) -> "2".equals(request.params.get("pageNum"))
                ? AppEndpoints.listById(s, "govAffairNumList", request.params.get("n"), "nodeList")
                : "{\"resultCode\":\"1\",\"resultMsg\":\"成功\",\"nodeList\":[]}");
        // the gov menu of the media-account page: the gov nodes with their index letters
        server.register("clt/jsp/v6/allGovUsers.jsp", (request, s) -> s.data("allGovUsers.json"));
        // the gov accounts the logged-in user follows
        server.register("clt/jsp/v6/govOrderList.jsp",
                (request, s) -> AppEndpoints.user(request, s) == null ? null : s.data("govOrderList.json"));
    }
}
