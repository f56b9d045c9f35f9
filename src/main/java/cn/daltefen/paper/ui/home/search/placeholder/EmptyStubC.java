/*
 * Declares an empty public class with no declared members.
 */
package cn.daltefen.paper.ui.home.search.placeholder;

public class EmptyStubC {
}
