package cn.daltefen.paper.ui.base.praise.base;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.PraiseResultBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.PaperCheckUtils;

import io.reactivex.Observable;

/**
 * Sends a praise of one praise type through the server's praise endpoints and hands the reply on
 * as an ApiResult: a String of vote times for content (type 1009), else a PraiseResultBody with
 * the praise and oppose counts.
 */
public final class PraiseRequest {

    private PraiseRequest() {
    }

    public static Observable<ApiResult<Object>> requestPraise(int praiseType, String praiseId, String origPraiseNum) {
        return requestPraiseWithType(praiseType, praiseId, origPraiseNum, 1, 1);
    }

    /**
     * count and voteStatus (a long press's progress) are accepted for the callers; each call of
     * these endpoints sends one praise.
     */
    public static Observable<ApiResult<Object>> requestPraiseWithType(int praiseType, String praiseId, String origPraiseNum,
                                                                      int count, int voteStatus) {
        return send(praiseType, praiseId, origPraiseNum).map(result -> toApiResult(praiseType, result));
    }

    private static Observable<PraiseResult> send(int praiseType, String praiseId, String origPraiseNum) {
        RemoteDataSource source = RemoteDataSource.getInstance();
        switch (praiseType) {
            case 2:
                return source.govQuestionPraise(praiseId, origPraiseNum);
            case 5:
                return source.praiseInventory(praiseId, origPraiseNum);
            case 10012:
                return source.optTopicPraise(praiseId, "", origPraiseNum);
            case PraiseTypeUtils.TYPE_OPPOSE:
            case PraiseTypeUtils.TYPE_OPPOSE_DIALOG:
                return source.commentOppose(praiseId, origPraiseNum);
            case 6:
            case 1006:
            case 10010:
                return source.commentPraise(praiseId, origPraiseNum);
            default:
                return source.contPraise(praiseId, origPraiseNum);
        }
    }

    private static ApiResult<Object> toApiResult(int praiseType, PraiseResult result) {
        boolean ok = PaperCheckUtils.isResultSuccess(result);
        Object data = null;
        if (ok) {
            data = PraiseTypeUtils.getCountType(praiseType) == 3
                    ? (TextUtils.isEmpty(result.getVoteTimes()) ? result.getPraiseTimes() : result.getVoteTimes())
                    : new PraiseResultBody(result.getPraiseTimes(), result.getOpposeTimes());
        }
        return new ApiResult<>(ok ? ApiResult.CODE : 0, data, result.getResultMsg(), null, null, new ArrayMap<>());
    }
}
