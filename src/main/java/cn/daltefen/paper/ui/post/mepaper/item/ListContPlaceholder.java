/*
 * An empty class with no fields, constructors or methods of its own.
 */
package cn.daltefen.paper.ui.post.mepaper.item;

public class ListContPlaceholder {
}
