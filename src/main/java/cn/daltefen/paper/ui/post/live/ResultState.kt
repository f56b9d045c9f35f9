package cn.daltefen.paper.ui.post.live

/** The outcome of a load, as posted to LiveData: the loaded data or the failure. */
sealed class ResultState<out T> {

    class Success<out T>(val list: T) : ResultState<T>()

    class Error(val throwable: Throwable?) : ResultState<Nothing>()
}
