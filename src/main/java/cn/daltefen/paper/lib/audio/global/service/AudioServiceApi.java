/*
 * Declares the two contracts between the audio service and its handler: AudioServiceCallback,
 * which the service implements for the handler to call back, and CoursePlaybackHandler, which
 * fetches course or list items and handles purchase requests by course id.
 */
package cn.daltefen.paper.lib.audio.global.service;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.bean.VoiceInfo;

import java.util.ArrayList;

public interface AudioServiceApi {

    interface AudioServiceCallback extends ViewAttachable {

        boolean isHashPlaying(String listHashCode);

        void playSingleVoice(VoiceInfo voiceInfo);

        boolean isCourseCurrent(String courseId);

        void markCourseBought(String courseId);

        void resumePlayback();

    }

    interface CoursePlaybackHandler extends Presenter {
        void playCourseContent(String audioId, VoiceInfo current);

        void playListItem(ArrayList<VoiceInfo> playList, VoiceInfo current);

        void requestPurchase(String courseId);
    }
}
