/*
 * Turns headset and media-key events into player commands on GlobalAudioManager. register adds
 * this instance as a receiver for wired-headset plug and Bluetooth connection changes, and
 * registers the class as the media-button component; unplugging or disconnecting posts PAUSE.
 * Media-key broadcasts map key-up events to messages, and headset-hook presses are counted for one
 * second to tell single, double and triple clicks apart. Every command goes through
 * MediaKeyHandler, which runs it on the Looper of the thread that created the receiver.
 */
package cn.daltefen.paper.lib.audio.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

/**
 * @描述 监听耳机插拔
 */
public class HeadsetButtonReceiver extends BroadcastReceiver {
    /**
     * Static, so every instance of the receiver shares one count, including any instance created
     * for a media-button broadcast.
     */
    private static int pressCount;
    /**
     * Created with the no-argument Handler constructor, so messages run on the creating thread's
     * Looper.
     */
    private final Handler handler = new MediaKeyHandler();

    public void register(Context context) {
        // The media-button registration is separate from the dynamic receiver below; unregister
        // undoes both.
        registerMediaButton(context);
        IntentFilter intentFilter = new IntentFilter();
        //有线耳机
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        //蓝牙耳机
        intentFilter.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
        context.registerReceiver(this, intentFilter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
        unregisterMediaButton(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("HeadsetButtonReceiver", "----------onReceive------------" + action);
        if (TextUtils.equals(action, "android.intent.action.HEADSET_PLUG")) {
            //1-插入，0-拔出，2-未知
            if (intent.hasExtra("state")) {
                // Only state 0 pauses; plugging in or an unknown state leaves playback as it is.
                int state = intent.getIntExtra("state", 2);
                if (state == 0) {
                    handler.sendEmptyMessage(AudioMessage.PAUSE);
                } else {
                    state = intent.getIntExtra("state", 2);
                }
            }
        } else if (TextUtils.equals(action, "android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED")) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
            // The extra defaults to STATE_DISCONNECTED, so a broadcast without it also pauses.
            if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                handler.sendEmptyMessage(AudioMessage.PAUSE);
            }
        } else if (TextUtils.equals(action, Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            Log.e("HeadsetButtonReceiver", "----------onReceive------------" + event);
            // Only key-up is handled, so each physical press counts once even though both the down
            // and the up event arrive.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    // 统计一段时间内的连续点击次数
                    if (++pressCount == 1) {
                        // Only the first press of a burst schedules the check; later presses
                        // within the second just raise the count.
                        dispatchPendingClicks();
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    handler.sendEmptyMessage(AudioMessage.NEXT);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    handler.sendEmptyMessage(AudioMessage.PREVIOUS);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    handler.sendEmptyMessage(AudioMessage.PAUSE);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    handler.sendEmptyMessage(AudioMessage.PLAY);
                }
            }
        }
    }

    private void dispatchPendingClicks() {
        // After 1000 ms the count decides the command: 1 toggles playback, 2 plays next, and 3 or
        // more plays previous. For example, three quick presses send PREVIOUS once, then the count
        // resets for the next burst.
        RxCacheUtils.postDelayedMillis(1000L, new Runnable() {
            @Override
            public void run() {
                if (pressCount == 1) {
                    //单击
                    HeadsetButtonReceiver.this.handler.sendEmptyMessage(AudioMessage.CLICK);
                } else if (pressCount == 2) {
                    //双击
                    HeadsetButtonReceiver.this.handler.sendEmptyMessage(AudioMessage.NEXT);
                } else if (pressCount >= 3) {
                    //三连击
                    HeadsetButtonReceiver.this.handler.sendEmptyMessage(AudioMessage.PREVIOUS);
                }
                pressCount = 0; // 归0
            }
        });
    }

    /**
     * Registers the class by ComponentName, not this instance.
     */
    public static void registerMediaButton(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    public static void unregisterMediaButton(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    /**
     * 采用 new Handler 内部类形式处理
     */
    static class MediaKeyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception from GlobalAudioManager is printed and dropped, so a failed command
            // does not propagate out of handleMessage.
            try {
                if (msg.what == AudioMessage.CLICK) {
                    GlobalAudioManager.getInstance().togglePlayback();
                } else if (msg.what == AudioMessage.NEXT) {
                    GlobalAudioManager.getInstance().playNext();
                } else if (msg.what == AudioMessage.PREVIOUS) {
                    GlobalAudioManager.getInstance().playPrevious();
                } else if (msg.what == AudioMessage.PAUSE) {
                    GlobalAudioManager.getInstance().pause();
                } else if (msg.what == AudioMessage.PLAY) {
                    GlobalAudioManager.getInstance().play();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
