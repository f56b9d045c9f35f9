package cn.daltefen.paper.lib.audio

/** Marks an Int that holds a feed data-source code (the provider a card's audio comes from). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AudioTypeRegistry
