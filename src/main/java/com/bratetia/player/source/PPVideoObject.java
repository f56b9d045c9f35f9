package com.bratetia.player.source;

// SKELETON (issue 7 work in progress)
public class PPVideoObject {
}
