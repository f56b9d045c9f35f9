package com.bratetia.player.audio;

// SKELETON (issue 7 work in progress)
public class AudioPlayerManager {
}
