package cn.daltefen.stubserver;

/**
 * The stand-in server's account cancellation notice: the page that the app config's cancellation notice
 * address (loading.jsp's reqAddressInfo.cancellationNoticeUrl, built from this server's address) names,
 * shaped as the notice page reads it (its title and introduction).
 */
final class AccountCancellationEndpoints {

    private AccountCancellationEndpoints() {
    }

    static void install(StubServer server) {
        // the notice the user reads before asking to cancel the account
        server.register("clt/jsp/v6/cancellationNotice.jsp", (request, s) -> s.data("cancellationNotice.json"));
    }
}
