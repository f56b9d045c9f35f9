/*
 * Event with no fields, so only its type carries meaning.
 */
package cn.daltefen.paper.event

import androidx.annotation.Keep

@Keep
class CourseBoutiqueEvent
