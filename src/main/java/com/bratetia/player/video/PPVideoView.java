package com.bratetia.player.video;

// SKELETON (issue 7 work in progress)
public abstract class PPVideoView extends com.bratetia.player.IPlayerView {
}
