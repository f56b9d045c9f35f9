/*
 * Holds skin configuration values as strings, plus an image count and a search alpha. Most colour
 * getters turn "0x" into "#" and trim whitespace on each read, so " 0xFF3366CC " comes back as
 * "#FF3366CC", while null or empty values are returned unchanged. The non-colour string getters
 * only trim and do no null check. Setters store exactly what they are given, so the stored fields
 * keep their raw form.
 */
package cn.daltefen.paper.skin.config;

import com.blankj.utilcode.util.StringUtils;

public  class SkinConfig {
    /**
     * Static nested class, so it can be created without a SkinConfig instance; its fields are
     * package-private and are reached from other packages only through these getters and setters.
     */
    public static class Config {

        String skin_type_topbar;
        String bar_animation;
        String bar_animation_duration;
        String status_color;
        String channelFocus_color;
        String channelNormal_color;
        String barFocus_color;
        String barNormal_color;
        /**
         * Plain int; it reads 0 when never set.
         */
        int bar_imges_count;
        String loading_color;
        String search_test_color;
        String search_border_color;
        /**
         * Stored and returned as given, with no range check.
         */
        float search_alpha;

        /**
         * replace changes every "0x" in the string, not just a leading one, and a whitespace-only
         * value passes the empty check and trims to "".
         */
        public String getSearch_border_color() {
            if (!StringUtils.isEmpty(search_border_color)) {
                return search_border_color.replace("0x", "#").trim();
            }
            return search_border_color;
        }

        public void setSearch_border_color(String search_border_color) {
            this.search_border_color = search_border_color;
        }

        public String getSearch_test_color() {
            if (!StringUtils.isEmpty(search_test_color)) {
                return search_test_color.replace("0x", "#").trim();
            }
            return search_test_color;
        }

        public void setSearch_test_color(String search_test_color) {
            this.search_test_color = search_test_color;
        }

        public float getSearch_alpha() {
            return search_alpha;
        }

        public void setSearch_alpha(float search_alpha) {
            this.search_alpha = search_alpha;
        }

        /**
         * Calls trim without a null check, so reading this before it is set throws
         * NullPointerException.
         */
        public String getSkin_type_topbar() {
            return skin_type_topbar.trim();
        }

        public void setSkin_type_topbar(String skin_type_topbar) {
            this.skin_type_topbar = skin_type_topbar;
        }

        public int getBar_imges_count() {
            return bar_imges_count;
        }

        public void setBar_imges_count(int bar_imges_count) {
            this.bar_imges_count = bar_imges_count;
        }

        public String getBar_animation() {
            return bar_animation.trim();
        }

        public void setBar_animation(String bar_animation) {
            this.bar_animation = bar_animation;
        }

        /**
         * Returned as trimmed text, not a number; any numeric use must parse it.
         */
        public String getBar_animation_duration() {
            return bar_animation_duration.trim();
        }

        public void setBar_animation_duration(String bar_animation_duration) {
            this.bar_animation_duration = bar_animation_duration;
        }

        /**
         * Unlike the other colour getters this one does not trim: "0xFF000000 " returns "#FF000000
         * " with the trailing space kept.
         */
        public String getStatus_color() {
            if (!StringUtils.isEmpty(status_color)) {
                return status_color.replace("0x", "#");
            }
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        /**
         * Same conversion as the other colour getters: "0xFFFF0000" becomes "#FFFF0000", and null
         * is returned as null.
         */
        public String getChannelFocus_color() {
            if (!StringUtils.isEmpty(channelFocus_color)) {
                return channelFocus_color.replace("0x", "#").trim();
            }
            return channelFocus_color;
        }

        public void setChannelFocus_color(String channelFocus_color) {
            this.channelFocus_color = channelFocus_color;
        }

        public String getChannelNormal_color() {
            if (!StringUtils.isEmpty(channelNormal_color)) {
                return channelNormal_color.replace("0x", "#").trim();
            }
            return channelNormal_color;
        }

        public void setChannelNormal_color(String channelNormal_color) {
            this.channelNormal_color = channelNormal_color;
        }

        public String getBarFocus_color() {
            if (!StringUtils.isEmpty(barFocus_color)) {
                return barFocus_color.replace("0x", "#").trim();
            }
            return barFocus_color;
        }

        public void setBarFocus_color(String barFocus_color) {
            this.barFocus_color = barFocus_color;
        }

        /**
         * A value already written as "#FF000000" contains no "0x" and passes through unchanged
         * apart from trimming.
         */
        public String getBarNormal_color() {
            if (!StringUtils.isEmpty(barNormal_color)) {
                return barNormal_color.replace("0x", "#").trim();
            }
            return barNormal_color;
        }

        public void setBarNormal_color(String barNormal_color) {
            this.barNormal_color = barNormal_color;
        }

        /**
         * Converted on every call; the stored field keeps its "0x" form.
         */
        public String getLoading_color() {
            if (!StringUtils.isEmpty(loading_color)) {
                return loading_color.replace("0x", "#").trim();
            }
            return loading_color;
        }

        public void setLoading_color(String loading_color) {
            this.loading_color = loading_color;
        }
    }
}
