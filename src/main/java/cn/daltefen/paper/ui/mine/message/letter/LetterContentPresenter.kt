package cn.daltefen.paper.ui.mine.message.letter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.bean.Letter
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable

// Loads one sender's letters page by page (LetterContentActivity): the first page by the sender's id, the
// next ones from the address each page gives. The letters reach the page as LetterBody.
class LetterContentPresenter(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()
    private var letterId: String? = null
    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun setLetterId(letterId: String?) {
        this.letterId = letterId
    }

    fun load(
        isRefresh: Boolean,
        onData: (Boolean, ArrayList<*>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val source = if (isRefresh || nextUrl.isNullOrEmpty()) {
            RemoteDataSource.getInstance().getLetterList(letterId)
        } else {
            RemoteDataSource.getInstance().fetchPersonalLetterByUrl2(nextUrl)
        }
        disposables.add(
            source.subscribe({ page ->
                nextUrl = page.nextUrl
                onData(isRefresh, toBodies(page.letterList), !nextUrl.isNullOrEmpty())
            }, { e -> onError(e.toApiException()) })
        )
    }

    companion object {
        private val gson = Gson()

        // The letter beans carry the same JSON members as the page's LetterBody.
        fun toBody(letter: Letter?): LetterBody? = letter?.let { gson.fromJson(gson.toJson(it), LetterBody::class.java) }

        fun toBodies(letters: List<Letter>?): ArrayList<LetterBody> =
            ArrayList(letters.orEmpty().mapNotNull { toBody(it) })
    }
}
