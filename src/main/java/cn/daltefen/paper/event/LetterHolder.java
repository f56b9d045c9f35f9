/*
 * Wraps a single Letter object in a public field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.Letter;

public class LetterHolder {
    public Letter letter;

    public LetterHolder(Letter letter) {
        this.letter = letter;
    }
}
