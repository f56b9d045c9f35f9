package cn.daltefen.paper.config;

public class AppConfig {
    public static String defaultTag = "";
    public static String mainTag = "main";
}
