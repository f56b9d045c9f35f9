/*
 * Declares an empty public class with no fields or methods.
 */
package cn.daltefen.network.response.body;

public class CourseBody_$$ExternalSynthetic0 {
}
