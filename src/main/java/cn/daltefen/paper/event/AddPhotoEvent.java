/*
 * Carries the list position at which a photo is to be added.
 */
package cn.daltefen.paper.event;

public class AddPhotoEvent {

    public int position;

    public AddPhotoEvent(int position) {
        this.position = position;
    }
}
