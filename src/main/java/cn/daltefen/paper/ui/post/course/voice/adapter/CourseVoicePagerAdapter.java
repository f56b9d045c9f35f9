/*
 * A two-page fragment pager for a voice course. Page 0 is a voice-content fragment built from the
 * course id, chapter id and open-from values in the bundle passed to the constructor. Page 1 is a
 * text fragment. getItem also stores each fragment it creates, so callers can reach the current
 * instances through the two getters.
 */
package cn.daltefen.paper.ui.post.course.voice.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.ui.post.course.voice.textcont.CourseVoiceTextFragment;
import cn.daltefen.paper.ui.post.course.voice.voicecont.CourseVoiceContFragment;

import com.calnolor.paper.R;

public class CourseVoicePagerAdapter extends SafeFragmentStatePagerAdapter {

  private final Context context;
  private final Bundle args;

  private CourseVoiceContFragment contFragment;
  private CourseVoiceTextFragment textFragment;

  public CourseVoicePagerAdapter(Context context, Bundle args, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.context = context;
    this.args = args;
  }

  /**
   * Returns the fragment from the latest getItem(0) call, or null if getItem has not created it
   * yet.
   */
  public CourseVoiceContFragment getContFragment() {
    return contFragment;
  }

  public CourseVoiceTextFragment getTextFragment() {
    return textFragment;
  }

  @Override
  public Fragment getItem(int position) {
    // The keys are read on every call, and a missing key yields null, which is passed on
    // unchanged.
    String courseId = this.args.getString("key_course_id");
    String chapterId = this.args.getString("key_chapterId_id");
    String openFrom = this.args.getString("open_from");
    switch (position) {
      case 0:
        contFragment = CourseVoiceContFragment.newInstance(courseId, chapterId, openFrom);
        return contFragment;
      case 1:
        textFragment = CourseVoiceTextFragment.newInstance();
        return textFragment;
      default:
        break;
    }
    return null;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // Position 0 gets the voice title, and any other position gets the text title.
    return context.getString(position < 1 ? R.string.voice : R.string.text);
  }

  @Override
  public int getCount() {
    // Fixed at 2, matching the two cases handled in getItem.
    return 2;
  }
}
