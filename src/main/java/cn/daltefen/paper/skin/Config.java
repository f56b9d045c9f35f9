/*
 * Holds skin and theme settings, mostly colors kept as strings, and cleans them up each time they
 * are read. Setters store values exactly as given, so every conversion happens in the getters.
 * Most color getters turn "0x" into "#", trim whitespace and return "" for null. The exceptions
 * are the refresh background, which has a fixed default; the status color and the four secondary
 * colors, which can return null; and the channel focus color, which falls back to the channel
 * normal color. Calls need no particular order.
 */
package cn.daltefen.paper.skin;

import android.text.TextUtils;

public class Config {
	/**
	 * Raw values as stored. These fields are package-private, so code in the same package can
	 * assign them directly; the result is the same as calling the setters, because the setters do
	 * not transform anything.
	 */
	String skin_type_topbar;
	String loading_color;
	String theme_color;
	String channelNormal_color;
	String slogen_line_color;
	String channelFocus_color;
	String channelNormalSecondary_bg_color;
	String channelNormalSecondary_text_color;
	String channelNormalSecondary_border_color;
	String barNormal_color;
	String barFocus_color;
	String barSecondary_bg_color;
	String theme_topBarLineColor_begin;
	String theme_topBarLineColor_end;
	String wode_login_textcolor;
	String wode_integralguidetips_textcolor;
	String wode_integralguidetips_color;
	String wode_yiqiandao_textcolor;
	String wode_qiandao_textcolor;
	String refresh_bg_color;
	String bar_animation;
	String search_bg_color;
	String search_border_color;
	String search_test_color;

	/**
	 * Kept as text, not a number; its getter only trims, so any parsing into a duration is left to
	 * the caller.
	 */
	String bar_animation_duration;

	/**
	 * Defaults to 0 when never set.
	 */
	int bar_imges_count;

	String animation_topbar;
	/**
	 * Defaults to 0.0f when never set; the setter applies no range check.
	 */
	float search_alpha;

	public int getBar_imges_count() {
		return bar_imges_count;
	}

	/**
	 * replace swaps every "0x" in the string, not only a leading one, and trimming happens
	 * afterwards, so " 0xFF00FF " becomes "#FF00FF". A whitespace-only value such as "  " is not
	 * empty, so it takes this branch and trims down to "".
	 */
	public String getSearch_bg_color() {
		if(!TextUtils.isEmpty(search_bg_color)) {
			return search_bg_color.replace("0x", "#").trim();
		}else if(search_bg_color != null){
			return search_bg_color.trim();
		}else {
			return "";
		}
	}

	public void setSearch_bg_color(String search_bg_color) {
		this.search_bg_color = search_bg_color;
	}

	public String getSearch_border_color() {
		if(!TextUtils.isEmpty(search_border_color)) {
			return search_border_color.replace("0x", "#").trim();
		}else if(search_border_color != null){
			return search_border_color.trim();
		}else {
			return "";
		}
	}

	public void setSearch_border_color(String search_border_color) {
		this.search_border_color = search_border_color;
	}

	/**
	 * Trims only; unlike the color getters, a "0x" here is left as it is.
	 */
	public String getBar_animation() {
		if(bar_animation != null){
			return bar_animation.trim();
		}else {
			return "";
		}
	}

	public void setBar_animation(String bar_animation) {
		this.bar_animation = bar_animation;
	}

	/**
	 * Only null gets the default color; an empty string stored through the setter comes back as
	 * "", not as the default.
	 */
	public String getRefresh_bg_color() {
		if(!TextUtils.isEmpty(refresh_bg_color)){
			return refresh_bg_color.replace("0x","#").trim();
		}else if(refresh_bg_color != null){
			return refresh_bg_color.trim();
		}else {
			//填充默认颜色
			return "#FFF7FBFF";
		}
	}

	public void setRefresh_bg_color(String refresh_bg_color) {
		this.refresh_bg_color = refresh_bg_color;
	}

	/**
	 * Unlike the other color getters, this one does not trim and returns null when the field is
	 * null, so callers must check for null before parsing.
	 */
	public String getStatus_color() {
		if(!TextUtils.isEmpty(status_color)){
			return status_color.replace("0x", "#");
		}
		return status_color;
	}

	public void setStatus_color(String status_color) {
		this.status_color = status_color;
	}

	/**
	 * Declared after its accessors, which Java permits; it is still a normal instance field
	 * defaulting to null.
	 */
	String status_color;

	public String getSkin_type_topbar() {
		if(skin_type_topbar != null){
			return skin_type_topbar.trim();
		}else {
			return "";
		}
	}

	public void setSkin_type_topbar(String skin_type_topbar) {
		this.skin_type_topbar = skin_type_topbar;
	}

	public String getWode_login_textcolor() {
		if(!TextUtils.isEmpty(wode_login_textcolor)){
			return wode_login_textcolor.replace("0x", "#").trim();
		}else if(wode_login_textcolor != null){
			return wode_login_textcolor.trim();
		}else {
			return "";
		}
	}

	public void setWode_login_textcolor(String wode_login_textcolor) {
		this.wode_login_textcolor = wode_login_textcolor;
	}

	public String getWode_integralguidetips_textcolor() {
		if(!TextUtils.isEmpty(wode_integralguidetips_textcolor)){
			return wode_integralguidetips_textcolor.replace("0x", "#").trim();
		}else if(wode_integralguidetips_textcolor != null){
			return wode_integralguidetips_textcolor.trim();
		}else {
			return "";
		}
	}

	public void setWode_integralguidetips_textcolor(String wode_integralguidetips_textcolor) {
		this.wode_integralguidetips_textcolor = wode_integralguidetips_textcolor;
	}

	public String getWode_integralguidetips_color() {
		if(!TextUtils.isEmpty(wode_integralguidetips_color)){
			return wode_integralguidetips_color.replace("0x", "#").trim();
		}else if(wode_integralguidetips_color != null){
			return wode_integralguidetips_color.trim();
		}else {
			return "";
		}
	}

	public void setWode_integralguidetips_color(String wode_integralguidetips_color) {
		this.wode_integralguidetips_color = wode_integralguidetips_color;
	}

	public String getWode_yiqiandao_textcolor() {
		if(!TextUtils.isEmpty(wode_yiqiandao_textcolor)){
			return wode_yiqiandao_textcolor.replace("0x", "#").trim();
		}else if(wode_yiqiandao_textcolor != null){
			return wode_yiqiandao_textcolor.trim();
		}else {
			return "";
		}
	}

	public void setWode_yiqiandao_textcolor(String wode_yiqiandao_textcolor) {
		this.wode_yiqiandao_textcolor = wode_yiqiandao_textcolor;
	}

	public String getWode_qiandao_textcolor() {
		if(!TextUtils.isEmpty(wode_qiandao_textcolor)){
			return wode_qiandao_textcolor.replace("0x", "#").trim();
		}else if(wode_qiandao_textcolor != null){
			return wode_qiandao_textcolor.trim();
		}else {
			return "";
		}
	}

	public void setWode_qiandao_textcolor(String wode_qiandao_textcolor) {
		this.wode_qiandao_textcolor = wode_qiandao_textcolor;
	}

	public String getChannelNormal_color() {
		if(!TextUtils.isEmpty(channelNormal_color)){
			return channelNormal_color.replace("0x", "#").trim();
		}else if(channelNormal_color != null){
			return channelNormal_color.trim();
		}else {
			return "";
		}
	}

	public void setChannelNormal_color(String channelNormal_color) {
		this.channelNormal_color = channelNormal_color;
	}

	public String getLoading_color() {
		if(!TextUtils.isEmpty(loading_color)){
			return loading_color.replace("0x","#").trim();
		}else if(loading_color != null){
			return loading_color.trim();
		}else {
			return "";
		}
	}

	public void setLoading_color(String loading_color) {
		this.loading_color = loading_color;
	}

	public String getTheme_color() {
		if(!TextUtils.isEmpty(theme_color)){
			return theme_color.replace("0x", "#").trim();
		}else if(theme_color != null){
			return theme_color.trim();
		}else {
			return "";
		}
	}

	public void setTheme_color(String theme_color) {
		this.theme_color = theme_color;
	}

	public String getSlogen_line_color() {
		if(!TextUtils.isEmpty(slogen_line_color)){
			return slogen_line_color.replace("0x", "#").trim();
		}else if(slogen_line_color != null){
			return slogen_line_color.trim();
		}else {
			return "";
		}
	}

	public void setSlogen_line_color(String slogen_line_color) {
		this.slogen_line_color = slogen_line_color;
	}

	/**
	 * When channelFocus_color is null or empty, this returns getChannelNormal_color()
	 * instead, or "" if that is null too, so focus and normal tabs then share one color.
	 */
	public String getChannelFocus_color() {
		if(!TextUtils.isEmpty(channelFocus_color)){
			return channelFocus_color.replace("0x", "#").trim();
		}else if(channelNormal_color != null){
			// The fallback goes through the same 0x conversion and trimming, so a null focus color
			// with a normal color of " 0x333333" yields "#333333". If the normal color is "", this
			// also returns "".
			return getChannelNormal_color();
		}else {
			return "";
		}
	}

	public void setChannelFocus_color(String channelFocus_color) {
		this.channelFocus_color = channelFocus_color;
	}

	/**
	 * Conversion only happens when the raw value starts with "0x", and the check runs before
	 * trimming. So " 0xAA" fails the check and comes back as "0xAA", with the prefix kept. Null
	 * and "" are returned unchanged, which means this can return null.
	 */
	public String getChannelNormalSecondary_bg_color() {
		if(!TextUtils.isEmpty(channelNormalSecondary_bg_color) && channelNormalSecondary_bg_color.startsWith("0x")){
			return channelNormalSecondary_bg_color.replace("0x", "#").trim();
		}else if(!TextUtils.isEmpty(channelNormalSecondary_bg_color)){
			return channelNormalSecondary_bg_color.trim();
		}else {
			return channelNormalSecondary_bg_color;
		}
	}

	public void setChannelNormalSecondary_bg_color(String channelNormalSecondary_bg_color) {
		this.channelNormalSecondary_bg_color = channelNormalSecondary_bg_color;
	}

	/**
	 * Follows the same rules as getChannelNormalSecondary_bg_color: the 0x check runs before
	 * trimming, and null or "" is passed through.
	 */
	public String getChannelNormalSecondary_text_color() {
		if(!TextUtils.isEmpty(channelNormalSecondary_text_color) && channelNormalSecondary_text_color.startsWith("0x")){
			return channelNormalSecondary_text_color.replace("0x", "#").trim();
		}else if(!TextUtils.isEmpty(channelNormalSecondary_text_color)){
			return channelNormalSecondary_text_color.trim();
		}else {
			return channelNormalSecondary_text_color;
		}
	}

	public void setChannelNormalSecondary_text_color(String channelNormalSecondary_text_color) {
		this.channelNormalSecondary_text_color = channelNormalSecondary_text_color;
	}

	/**
	 * Follows the same rules as the other secondary getters, so callers may receive null.
	 */
	public String getChannelNormalSecondary_border_color() {
		if(!TextUtils.isEmpty(channelNormalSecondary_border_color) && channelNormalSecondary_border_color.startsWith("0x")){
			return channelNormalSecondary_border_color.replace("0x", "#").trim();
		}else if(!TextUtils.isEmpty(channelNormalSecondary_border_color)){
			return channelNormalSecondary_border_color.trim();
		}else {
			return channelNormalSecondary_border_color;
		}
	}

	public void setChannelNormalSecondary_border_color(String channelNormalSecondary_border_color) {
		this.channelNormalSecondary_border_color = channelNormalSecondary_border_color;
	}

	public String getBarNormal_color() {
		if(!TextUtils.isEmpty(barNormal_color)){
			return barNormal_color.replace("0x", "#").trim();
		}else if(barNormal_color != null){
			return barNormal_color.trim();
		}else {
			return "";
		}
	}

	public void setBarNormal_color(String barNormal_color) {
		this.barNormal_color = barNormal_color;
	}

	public String getBarFocus_color() {
		if(!TextUtils.isEmpty(barFocus_color)){
			return barFocus_color.replace("0x", "#").trim();
		}else if(barFocus_color != null){
			return barFocus_color.trim();
		}else {
			return "";
		}
	}

	public void setBarFocus_color(String barFocus_color) {
		this.barFocus_color = barFocus_color;
	}

	/**
	 * Follows the same prefix-before-trim rule as the secondary channel colors; a null field
	 * returns null rather than "".
	 */
	public String getBarSecondary_bg_color() {
		if(!TextUtils.isEmpty(barSecondary_bg_color) && barSecondary_bg_color.startsWith("0x")){
			return barSecondary_bg_color.replace("0x", "#").trim();
		}else if(!TextUtils.isEmpty(barSecondary_bg_color)){
			return barSecondary_bg_color.trim();
		}else {
			return barSecondary_bg_color;
		}
	}

	public void setBarSecondary_bg_color(String barSecondary_bg_color) {
		this.barSecondary_bg_color = barSecondary_bg_color;
	}

	public String getTheme_topBarLineColor_begin() {
		if(!TextUtils.isEmpty(theme_topBarLineColor_begin)){
			return theme_topBarLineColor_begin.replace("0x", "#").trim();
		}else if(theme_topBarLineColor_begin != null){
			return theme_topBarLineColor_begin.trim();
		}else {
			return "";
		}
	}

	public void setTheme_topBarLineColor_begin(String theme_topBarLineColor_begin) {
		this.theme_topBarLineColor_begin = theme_topBarLineColor_begin;
	}

	public String getTheme_topBarLineColor_end() {
		if(!TextUtils.isEmpty(theme_topBarLineColor_end)){
			return theme_topBarLineColor_end.replace("0x", "#").trim();
		}else if(theme_topBarLineColor_end != null){
			return theme_topBarLineColor_end.trim();
		}else {
			return "";
		}
	}

	public void setTheme_topBarLineColor_end(String theme_topBarLineColor_end) {
		this.theme_topBarLineColor_end = theme_topBarLineColor_end;
	}

	public String getSearch_test_color() {
		if(!TextUtils.isEmpty(search_test_color)){
			return search_test_color.replace("0x", "#").trim();
		}else if(search_test_color != null){
			return search_test_color.trim();
		}else {
			return "";
		}
	}

	public void setSearch_test_color(String search_test_color) {
		this.search_test_color = search_test_color;
	}

	/**
	 * Returns "" for null; non-numeric text is passed through trimmed, without validation.
	 */
	public String getBar_animation_duration() {
		if(bar_animation_duration != null){
			return bar_animation_duration.trim();
		}else {
			return "";
		}
	}

	public void setBar_animation_duration(String bar_animation_duration) {
		this.bar_animation_duration = bar_animation_duration;
	}

	/**
	 * Stores the value without validation, so zero or negative counts are kept as given.
	 */
	public void setBar_imges_count(int bar_imges_count) {
		this.bar_imges_count = bar_imges_count;
	}

	/**
	 * Returned raw, unlike skin_type_topbar: it can be null and is not trimmed.
	 */
	public String getAnimation_topbar() {
		return animation_topbar;
	}

	public void setAnimation_topbar(String animation_topbar) {
		this.animation_topbar = animation_topbar;
	}

	/**
	 * Returns the stored float as is; no clamping is applied here.
	 */
	public float getSearch_alpha() {
		return search_alpha;
	}

	public void setSearch_alpha(float search_alpha) {
		this.search_alpha = search_alpha;
	}
}
