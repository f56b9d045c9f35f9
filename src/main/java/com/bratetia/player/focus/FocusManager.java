package com.bratetia.player.focus;

// SKELETON (issue 7 work in progress)
public class FocusManager {
}
