/*
 * Holds six-step font size tables: one list of slogan string resources naming each step, and
 * twelve lists of float sizes for different text roles. A static block fills all of them in the
 * same order, so position i in every list belongs to the same step.
 */
package cn.daltefen.paper.config;

import cn.daltefen.paper.R;

import java.util.ArrayList;

/**
 * 字号修改配置
 */
public class FontSizeConfig {
    /**
     * The lists are public, static and mutable, so all readers share them and a change made
     * anywhere reaches every reader. They are filled once, when FontSizes is first used.
     */
    public static class FontSizes {
        public static ArrayList<Integer> sloganResIds = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To22Heading = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To22Body = new ArrayList<>(6);
        public static ArrayList<Float> sizes10To18Caption = new ArrayList<>(6);
        public static ArrayList<Float> sizes16To25Title = new ArrayList<>(6);
        public static ArrayList<Float> sizes18To27Large = new ArrayList<>(6);
        public static ArrayList<Float> sizes18To27Display = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To22Subtitle = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To20Small = new ArrayList<>(6);
        public static ArrayList<Float> sizes12To18Fine = new ArrayList<>(6);
        public static ArrayList<Float> sizes15To24Wide = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To22Alt = new ArrayList<>(6);
        public static ArrayList<Float> sizes14To22Plain = new ArrayList<>(6);
        /**
         * Matches the six entries the static block adds to each list.
         */
        public static int sizeHint = 6;

        static {
            // The slogan at index i labels the sizes at index i of every other list.
            sloganResIds.add(R.string.slogan_extra_small_font);
            sloganResIds.add(R.string.slogan_fine_print);
            sloganResIds.add(R.string.slogan_standard_font);
            sloganResIds.add(R.string.slogan_large_letters);
            sloganResIds.add(R.string.slogan_oversize_font);
            sloganResIds.add(R.string.slogan_extra_big_font);

            // Each size list's name gives its first and last value, and steps 0 and 1 are equal in
            // every list. This list and the body, alt and plain lists then rise by 2 per step.
            // Example: step 3 yields 18 here, 14 for captions and 19 for titles.
            sizes14To22Heading.add(14f);
            sizes14To22Heading.add(14f);
            sizes14To22Heading.add(16f);
            sizes14To22Heading.add(18f);
            sizes14To22Heading.add(20f);
            sizes14To22Heading.add(22f);

            sizes14To22Body.add(14f);
            sizes14To22Body.add(14f);
            sizes14To22Body.add(16f);
            sizes14To22Body.add(18f);
            sizes14To22Body.add(20f);
            sizes14To22Body.add(22f);

            sizes10To18Caption.add(10f);
            sizes10To18Caption.add(10f);
            sizes10To18Caption.add(12f);
            sizes10To18Caption.add(14f);
            sizes10To18Caption.add(16f);
            sizes10To18Caption.add(18f);

            // The title, large, display and wide lists stay flat for three steps and then rise by
            // 3 per step, e.g. 16, 16, 16, 19, 22, 25.
            sizes16To25Title.add(16f);
            sizes16To25Title.add(16f);
            sizes16To25Title.add(16f);
            sizes16To25Title.add(19f);
            sizes16To25Title.add(22f);
            sizes16To25Title.add(25f);

            sizes18To27Large.add(18f);
            sizes18To27Large.add(18f);
            sizes18To27Large.add(18f);
            sizes18To27Large.add(21f);
            sizes18To27Large.add(24f);
            sizes18To27Large.add(27f);

            sizes18To27Display.add(18f);
            sizes18To27Display.add(18f);
            sizes18To27Display.add(18f);
            sizes18To27Display.add(21f);
            sizes18To27Display.add(24f);
            sizes18To27Display.add(27f);

            // The subtitle list rises 14 → 16 → 19 → 22 after step 2, while the small and fine
            // lists rise by 2 per step after step 2.
            sizes14To22Subtitle.add(14f);
            sizes14To22Subtitle.add(14f);
            sizes14To22Subtitle.add(14f);
            sizes14To22Subtitle.add(16f);
            sizes14To22Subtitle.add(19f);
            sizes14To22Subtitle.add(22f);

            sizes14To20Small.add(14f);
            sizes14To20Small.add(14f);
            sizes14To20Small.add(14f);
            sizes14To20Small.add(16f);
            sizes14To20Small.add(18f);
            sizes14To20Small.add(20f);

            sizes12To18Fine.add(12f);
            sizes12To18Fine.add(12f);
            sizes12To18Fine.add(12f);
            sizes12To18Fine.add(14f);
            sizes12To18Fine.add(16f);
            sizes12To18Fine.add(18f);

            sizes15To24Wide.add(15f);
            sizes15To24Wide.add(15f);
            sizes15To24Wide.add(15f);
            sizes15To24Wide.add(18f);
            sizes15To24Wide.add(21f);
            sizes15To24Wide.add(24f);

            sizes14To22Alt.add(14f);
            sizes14To22Alt.add(14f);
            sizes14To22Alt.add(16f);
            sizes14To22Alt.add(18f);
            sizes14To22Alt.add(20f);
            sizes14To22Alt.add(22f);

            sizes14To22Plain.add(14f);
            sizes14To22Plain.add(14f);
            sizes14To22Plain.add(16f);
            sizes14To22Plain.add(18f);
            sizes14To22Plain.add(20f);
            sizes14To22Plain.add(22f);
        }
    }
}
