package com.bratetia.player.util;

// SKELETON (issue 7 work in progress)
public class ContextUtils {
}
