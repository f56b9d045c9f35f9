package cn.daltefen.paper.ui.main.content.fragment.topic

// Result of a topic list request (VMTopicFragment, VMTopicContFragment): the list or the error.
sealed class RequestState {
    class Success<T>(val data: T) : RequestState()

    class Failure(val error: Throwable) : RequestState()
}
