package com.bratetia.player;

// SKELETON (issue 7 work in progress)
public class PlayerManager {
}
