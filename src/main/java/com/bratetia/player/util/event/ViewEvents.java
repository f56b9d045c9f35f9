package com.bratetia.player.util.event;

// SKELETON (issue 7 work in progress)
public class ViewEvents {
}
