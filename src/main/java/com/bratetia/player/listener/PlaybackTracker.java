package com.bratetia.player.listener;

// SKELETON (issue 7 work in progress)
public interface PlaybackTracker {
}
