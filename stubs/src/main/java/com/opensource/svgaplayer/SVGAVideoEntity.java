// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android 2.6, not served): the types the tree uses; this stand-in decodes no SVGA files.
package com.opensource.svgaplayer;

/** A decoded animation. This stand-in never produces one (see {@link SVGAParser}). */
public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
