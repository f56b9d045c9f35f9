package cn.daltefen.paper.html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Serves WebViewContainer: whether an article's HTML uses a given CSS property.
public class StyleUtils {

    private static final Pattern STYLE_BLOCK = Pattern.compile(
            "<style[^>]*>(.*?)</style>|\\bstyle\\s*=\\s*(\"[^\"]*\"|'[^']*')",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    // Looks in <style> blocks and style attributes only, so the word in the text does not count.
    public static boolean containsStyle(String html, String property) {
        if (html == null || property == null || property.isEmpty()) {
            return false;
        }
        Pattern name = Pattern.compile("(^|[^\\w-])" + Pattern.quote(property) + "\\s*:",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = STYLE_BLOCK.matcher(html);
        while (matcher.find()) {
            String css = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            if (css != null && name.matcher(css).find()) {
                return true;
            }
        }
        return false;
    }
}
