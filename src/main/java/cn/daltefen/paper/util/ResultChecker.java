package cn.daltefen.paper.util;

// Serves the media-account application form (PengPaiHaoApplyFragment): the kinds of account it offers are told apart
// by their node's userType, whose codes UserUtils reads from users (0: citizen reporter, 1: media, 2: gov).
public final class ResultChecker {

    private ResultChecker() {
    }

    /** A citizen-video (paike) account, whose application needs pictures of the applicant's work. */
    public static boolean isPaike(String userType) {
        return "0".equals(userType);
    }
}
